/*
 * Shows one reply, loaded by id, with actions to like it, reply to it, preview its images, open
 * its post or show a more menu. The router supplies the id, which is injected into the field and
 * then copied into the view model's replyId before loadData triggers loadReply. The layout binding
 * reads from the view model. The activity closes itself when the view model's loadDialog emits
 * request code 19.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityReplyPraiseBinding
import com.zx.box.bbs.vm.ReplyPraiseViewModel
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.bbs.BbsPostView
import com.zx.box.router.BoxRouter

@Route(path = "/bbs_module/activity/reply_praise")
class ReplyPraiseActivity : BaseInfoActivity<BbsActivityReplyPraiseBinding>() {

    /**
     * Filled by the router from the launch arguments and keeps the default 0 when nothing was
     * passed.
     */
    @Autowired
    @JvmField
    var replyId = 0L

    private val viewModel by lazy { ViewModelProvider(this)[ReplyPraiseViewModel::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before replyId is copied below, otherwise the view model receives the default
        // 0.
        BoxRouter.inject(this)
        mBinding.data = viewModel
        viewModel.replyId.value = replyId
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvViewOriginalPost.setOnClickListener {
            // The earlier enabled state is saved and put back afterwards, so a view that was
            // already disabled stays disabled after the click.
            val enabled = it.isEnabled
            it.isEnabled = false
            // Nothing happens while the reply has not loaded yet.
            viewModel.reply.value?.let { data ->
                RouterHelper.BBS.jump2PostDetail(data.postId)
            }
            it.isEnabled = enabled
        }
        mBinding.layoutReplyInfo.tvLike.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            viewModel.userLikedReply()
            it.isEnabled = enabled
        }
        mBinding.layoutReplyInfo.clInfo.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            showCommentReplyDialog(reply = viewModel.reply.value)
            it.isEnabled = enabled
        }
        mBinding.layoutReplyInfo.rdvContent.setOnImgClickListener(object :
            BbsPostView.OnImgClickListener {
            override fun onClick(iv: ImageView, position: Int, imagePreviewList: List<ImagePreviewInfo>) {
                ImagePreviewUtil.showImagePreview(this@ReplyPraiseActivity, imagePreviewList, position)
            }
        })
        mBinding.layoutReplyInfo.ivMore.setOnClickListener {
            showMorePop(
                mBinding.layoutReplyInfo.ivMore,
                reply = viewModel.reply.value,
                userId = viewModel.myUserId.value!!
            )
        }
    }

    override fun loadData() {
        super.loadData()
        onRefresh()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            // Only request code 19 closes the screen, and other loadDialog events are ignored
            // here.
            if (it.requestCode == 19) {
                finish()
            }
        }
    }

    fun onRefresh() {
        viewModel.loadReply()
    }

    override fun setLayout(): Int {
        return R.layout.bbs_activity_reply_praise
    }
}
