package com.zx.box.bbs.ui.activity

import androidx.databinding.ViewDataBinding
import com.zx.box.common.base.BaseActivity

/**
 * A community screen.
 */
abstract class BaseBBSActivity<VB : ViewDataBinding> : BaseActivity<VB>()
