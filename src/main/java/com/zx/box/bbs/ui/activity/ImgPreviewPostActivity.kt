/*
 * A full-screen image preview for a post, built on GPreviewActivity, that adds save, comment and
 * like buttons backed by ImgPreviewPostViewModel. initData reads the post id from the intent extra
 * "id". loadData then hands that id to the view model before loading the post, so id must be set
 * before loadData runs. The buttons are shown only after the enter transition ends and are hidden
 * when the exit transition starts. Choosing comment sets a flag and leaves the screen, and finish
 * then posts a delayed comment event carrying the post id.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.box.module_event.BoxBusCommonEventISubject
import com.previewlibrary.GPreviewActivity
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityImgPreviewPostBinding
import com.zx.box.bbs.vm.ImgPreviewPostViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.UserInfoUtils

class ImgPreviewPostActivity : GPreviewActivity() {
    /**
     * 公共bind
     */
    lateinit var mBinding: BbsActivityImgPreviewPostBinding

    /**
     * vm
     */
    private val viewModel: ImgPreviewPostViewModel by lazy {
        // The view model is scoped to this activity and created on first access.
        ViewModelProvider(this).get(ImgPreviewPostViewModel::class.java)
    }

    /**
     * 布局文件
     */
    override fun setContentLayout() = R.layout.bbs_activity_img_preview_post

    /**
     * 设置布局
     */
    override fun setContentView() {
        // Inflates the layout through data binding, so mBinding is ready before initView uses it.
        mBinding = DataBindingUtil.setContentView(
            this,
            setContentLayout()
        )
        // Lets LiveData in the binding update the views. Registering on the decor view lets views
        // inside it look up this lifecycle.
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)
    }

    /**
     * 初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
    }

    /**
     * 绑定点击事件
     */
    override fun setEvent() {
        super.setEvent()
        // Each handler disables its view around the call, then restores the enabled state it had
        // before rather than forcing it to true.
        mBinding.tvSave.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            viewModel.saveImg(getCurrentImgUrl())
            v.isEnabled = enabled
        }

        mBinding.tvComment.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            // finish reads this flag to decide whether to post the comment event.
            viewModel.isGotoComment = true
            onBackPressed()
            v.isEnabled = enabled
        }

        mBinding.tvLike.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            // A logged-out user is sent through checkLogin, whose block refreshes user info and
            // reloads the post. Only a logged-in user reports the "D05"/"D0527" point and sends
            // the like.
            if (UserInfoUtils.isNotLogin()) {
                v.checkLogin {
                    viewModel.updateUserInfo()
                    viewModel.loadPost()
                }
            } else {
                BuryPointUtils.reportBuryPoint(this, "D05", "D0527")
                viewModel.userLiked()
            }
            v.isEnabled = enabled
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        // If the extra is missing, id stays 0.
        id = intent.getLongExtra("id", 0L)
    }

    /**
     * 绑定 livedata
     */
    override fun observeLiveData() {
        super.observeLiveData()
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        super.loadData()
        // The id must be set before loadPost so that the request targets this post.
        viewModel.postId.value = id
        viewModel.loadPost()
    }

    override fun onTransformInEnd() {
        super.onTransformInEnd()
        // Buttons appear only once the enter animation has finished.
        viewModel.isShowBt.value = true
    }

    override fun onTransformOutStart() {
        super.onTransformOutStart()
        viewModel.isShowBt.value = false
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(). When comment was chosen, it posts BBS_POST_COMMENT_EVENT with
        // the post id, delayed by 800 ms.
        if (viewModel.isGotoComment) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .BBS_POST_COMMENT_EVENT().postDelay(id, 800L)
        }
    }

    private var id: Long = 0
}
