/*
 * Gift summary that pairs the free-gift values with its GiftListItem entries.
 */
package com.zx.cloudgame.model

data class GiftVoItem(val freeFlag: Int, val freeGiftNum: Int, val list: List<GiftListItem>)
