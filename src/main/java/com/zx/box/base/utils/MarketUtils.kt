package com.zx.box.base.utils

import com.zx.box.R

/** Whether this is a market (app store) build, as the app's settings say (bool market_build). */
object MarketUtils {
    fun isMarket() = AppCore.appContext.resources.getBoolean(R.bool.market_build)
}
