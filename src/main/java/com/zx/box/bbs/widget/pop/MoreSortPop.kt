/*
 * Builds a popup of post sort choices on top of MorePopList, using PopPlateMoreAdapter, one
 * options background for both right-side placements and 5dp vertical list padding. The companion
 * factory creates the options, flags the one matching the requested sort, then passes the list to
 * the constructor.
 */
package com.zx.box.bbs.widget.pop

import android.content.Context
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PopPlateMoreAdapter
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.pop.MorePopList

class MoreSortPop(context: Context, data: List<PostSortVo>) :
    MorePopList<PostSortVo>(context, data, PopPlateMoreAdapter()) {

    override fun getBgRightTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgRightBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getRecyclerViewPaddingTop(): Int {
        return DensityUtil.dp2pxInt(5f)
    }

    override fun getRecyclerViewPaddingBottom(): Int {
        return DensityUtil.dp2pxInt(5f)
    }

    companion object {
        // Builds the sort options popup, marking the option matching defaultSort as selected
        @Synchronized
        fun createMorePop(context: Context, defaultSort: Int = 0): MoreSortPop {
            // Insertion order sets the display order: hot first, then release.
            val options = ArrayList<PostSortVo>()
            options.add(
                PostSortVo(
                    PostSortVo.SORT_TYPE_HOT,
                    context.getString(R.string.bbs_sort_type_hot)
                )
            )
            options.add(
                PostSortVo(
                    PostSortVo.SORT_TYPE_RELEASE,
                    context.getString(R.string.bbs_sort_type_release)
                )
            )
            // If defaultSort matches no option, none is marked selected.
            for (option in options) {
                if (option.sort == defaultSort) {
                    option.selected = true
                }
            }
            // Flags are set before construction, so the adapter receives them with the data.
            return MoreSortPop(context, options)
        }
    }
}
