/*
 * Declares Retrofit POST calls whose full endpoint URL is passed per call through @Url, each
 * sending a JSON body and returning a ResultVo.
 */
package com.zx.cloudgame.net

import com.google.gson.JsonObject
import com.zx.cloudgame.model.GiftVoItem
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CloudGameApiService {
    @POST
    suspend fun giftList(@Url url: String, @Body jsonObject: JsonObject): ResultVo<List<GiftVoItem>>

    @POST
    suspend fun getCloudGameInfo(@Url url: String, @Body data: JsonObject): ResultVo<Any>
}
