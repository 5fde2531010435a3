/*
 * Screen jumps are grouped by feature module into nested objects. Each method builds an optional
 * Bundle and passes it to BoxRouter.start with a route path, so the target screen must read the
 * same extra keys and types, e.g. a Long under postId.
 */
package com.zx.box.common.util

import android.os.Bundle
import com.zx.box.router.BoxRouter

/**
 * The app's jumps to other screens, each through [BoxRouter] by the screen's route path, its
 * parameters as extras under the names the screen reads them.
 */
object RouterHelper {
    object BBS {
        fun jump2PostDetail(postId: Long) {
            BoxRouter.start("/bbs_module/activity/post_detail", Bundle().apply { putLong("postId", postId) })
        }

        fun jump2BbsSearch() {
            BoxRouter.start("/bbs_module/activity/search")
        }

        fun jump2UserCenter(userId: Long) {
            BoxRouter.start("/bbs_module/activity/user_center", Bundle().apply { putLong("userId", userId) })
        }
    }

    object Game {
        fun jump2GameDetail(gameId: Long, source: Int) {
            // Both extras share one Bundle: gameId as a Long and source as an Int.
            BoxRouter.start("/game_module/activity/game_detail", Bundle().apply {
                putLong("gameId", gameId)
                putInt("source", source)
            })
        }
    }

    object Mine {
        /**
         * Because tab defaults to 0, a caller that gives no tab still passes an Int extra rather
         * than leaving it absent.
         */
        fun jump2MyMessage(tab: Int = 0) {
            BoxRouter.start("/mine_module/activity/my_message", Bundle().apply { putInt("tab", tab) })
        }
    }

    object VM {
        fun jump2PostCloudBuy2() {
            BoxRouter.start("/vm_module/activity/cloud_buy")
        }
    }

    object Login {
        fun jump2Login() {
            BoxRouter.start("/login_module/activity/login")
        }
    }

    object Main {
        fun jump2Main(tab: Int) {
            BoxRouter.start("/app/activity/main", Bundle().apply { putInt("tab", tab) })
        }
    }
}
