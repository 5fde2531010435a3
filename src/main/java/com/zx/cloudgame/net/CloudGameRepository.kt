/*
 * Moves each data source call onto the IO dispatcher and turns its ResultVo into a
 * RequestLoadState with convertResultVo2RequestState.
 */
package com.zx.cloudgame.net

import com.zx.cloudgame.model.GiftVoItem
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudGameRepository : BaseRepository() {
    val cloudGameDataSource = CloudGameDataSource()

    suspend fun getGiftList(): RequestLoadState<List<GiftVoItem>> {
        // Both the network call and the conversion run inside the IO context, and the suspended
        // caller resumes on its own dispatcher with the converted result.
        return withContext(Dispatchers.IO) {
            cloudGameDataSource.getGiftList().convertResultVo2RequestState()
        }
    }

    suspend fun getCloudGameInfo(gameCloudId: Long): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            cloudGameDataSource.getCloudGameInfo(gameCloudId).convertResultVo2RequestState()
        }
    }
}
