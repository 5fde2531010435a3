package com.zx.box.bbs.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.model.PostInfoVo

/**
 * A list of posts; each row binds its own layout.
 */
abstract class BasePostAdapter(layoutResId: Int) : BaseBbsImgAdapter<PostInfoVo, BaseViewHolder>(layoutResId)
