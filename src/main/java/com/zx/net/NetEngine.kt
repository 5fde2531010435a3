package com.zx.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit over OkHttp with Gson, for the server at the base address of the app's settings
 * (set by [com.zx.net.init.util.ServerConfig.init]). Each request carries the signed-in user's
 * token (from [tokenProvider]) in the `token` header.
 */
object NetEngine {
    /** Gives the signed-in user's token, or null when nobody is signed in. */
    var tokenProvider: () -> String? = { null }

    private lateinit var retrofit: Retrofit

    fun init(baseUrl: String) {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = tokenProvider()
            val request = chain.request()
            chain.proceed(
                if (token.isNullOrEmpty()) request
                else request.newBuilder().header("token", token).build()
            )
        }.build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getInstance(): Retrofit = retrofit
}
