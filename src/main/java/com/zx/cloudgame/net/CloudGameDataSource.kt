/*
 * Builds the JSON request bodies and full URLs for the cloud game endpoints, prefixing each path
 * with the game center domain read from ServerConfig at the moment of the call.
 */
package com.zx.cloudgame.net

import com.google.gson.JsonObject
import com.zx.cloudgame.model.GiftVoItem
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig

class CloudGameDataSource {
    /**
     * Created on first use, so NetEngine is only asked for the service when the first request is
     * made.
     */
    private val gameService: CloudGameApiService by lazy {
        NetEngine.getInstance().create(CloudGameApiService::class.java)
    }

    suspend fun getGiftList(): ResultVo<List<GiftVoItem>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("gameId", 18)

        return gameService.giftList(
            ServerConfig.initVo.gameCenterDomain + "/api/api/gift/giftInfoList",
            jsonObject
        )
    }

    suspend fun getCloudGameInfo(gameCloudId: Long): ResultVo<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("gameCloudId", gameCloudId)

        return gameService.getCloudGameInfo(
            ServerConfig.initVo.gameCenterDomain + "/api/gameCloud/info",
            jsonObject
        )
    }
}
