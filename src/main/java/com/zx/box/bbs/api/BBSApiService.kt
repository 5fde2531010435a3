package com.zx.box.bbs.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The community's server: every request is a POST of a JSON body to the endpoint's address. */
interface BBSApiService {
    @POST
    suspend fun post(@Url url: String, @Body body: JsonObject): ResultVo<JsonElement>
}
