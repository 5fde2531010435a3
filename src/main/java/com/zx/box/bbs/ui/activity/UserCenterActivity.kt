/*
 * Shows one user's profile screen for the routed userId. initData asks UserCenterViewModel to load
 * the profile and the played-game list. initView fills userId, binds the view model to the layout,
 * sets up a horizontal played-game list, and rebuilds the tab pager each time the honor flag
 * changes. setEvent fades the toolbar views as the app bar collapses. It also sends both follow
 * buttons to followUser, which either follows the user or asks the user to confirm unfollowing.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.HavePlayedGameAdapter
import com.zx.box.bbs.databinding.BbsActivityUserCenterBinding
import com.zx.box.bbs.ui.fragment.HonorFragment
import com.zx.box.bbs.ui.fragment.UserPostFragment
import com.zx.box.bbs.ui.fragment.UserReplyFragment
import com.zx.box.bbs.vm.UserCenterViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField
import kotlin.math.abs
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 用户中心
 */
@Route(path = "/bbs_module/activity/user_center")
class UserCenterActivity : BaseBBSActivity<BbsActivityUserCenterBinding>() {

    /**
     * Route argument. It is a plain JVM field so the router can write it, and it stays 0 until
     * injection runs.
     */
    @JvmField
    @Autowired
    var userId: Long = 0
    /**
     * Created on first access and scoped to this activity, so both the layout binding and the
     * callbacks share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UserCenterViewModel::class.java] }
    private lateinit var mAdapter: HavePlayedGameAdapter
    /**
     * Kept so the mediator from an earlier pager build can be detached before a new one is
     * attached.
     */
    private var tabMediator: TabLayoutMediator? = null
    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * Both requests use the current userId, so they depend on injection having filled it.
     */
    override fun initData() {
        super.initData()
        viewModel.run {
            viewUserInfo(userId)
            getHavePlayedGameList(userId)
        }
    }

    override fun setLayout() = R.layout.bbs_activity_user_center
    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired userId from the route extras.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel

        // 用户中心曝光
        BuryPointUtils.reportBuryPoint(this, "D09", "D0901")

        mAdapter = HavePlayedGameAdapter()
        mBinding.recyclerViewGame.apply {
            // Items are cast to GameVo. A missing id is sent to game detail as 0.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position]
                data as GameVo
                RouterHelper.Game.jump2GameDetail(data.id ?: 0, 2)
            }
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Every honor emission rebuilds the pager. A value of 1 adds the honor tab. Any other
        // value leaves only two tabs.
        viewModel.honor.observe(this) {
            initViewPager(it == 1)
        }
    }

    /**
     * The item count follows markTabs, so it is 2 or 3. Positions map to replies (0), posts (1)
     * and honor (2), in the same order as the tab titles.
     */
    private fun initViewPager(hasHonor: Boolean) {
        val markTabs = ArrayList<MarkTab>()
        markTabs.add(MarkTab(ResourceUtils.getString(R.string.bbs_user_center_tab_interactive)))
        markTabs.add(MarkTab(ResourceUtils.getString(R.string.bbs_user_center_tab_post)))
        if (hasHonor) {
            markTabs.add(MarkTab(ResourceUtils.getString(R.string.bbs_user_center_tab_honor)))
        }

        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return markTabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> UserReplyFragment.newInstance(userId)
                    1 -> UserPostFragment.newInstance(userId)
                    2 -> HonorFragment.newInstance(userId)
                    else -> Fragment()
                }
            }
        }
        // Detaching first keeps the tab layout synced only with the adapter just created.
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setDataMark(markTabs, mBinding.vp)
    }

    override fun setEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alphaValue = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            mBinding.ivTopBg.alpha = alphaValue
            mBinding.ivToolbarAvatar.alpha = alphaValue
            mBinding.ivToolbarFrame.alpha = alphaValue
            mBinding.tvToolbarName.alpha = alphaValue
            mBinding.btnTopFollow.alpha = alphaValue
        })

        mBinding.btnFollow.setOnClickListener {
            followUser(it)
        }

        mBinding.btnTopFollow.setOnClickListener {
            followUser(it)
        }
    }

    /**
     * The follow decision runs inside checkLogin. An isFollow of 0 means a direct follow. Any
     * other value, including missing user info, opens the unfollow confirmation.
     */
    private fun followUser(view: View) {
        view.checkLogin({
            if (viewModel.viewUserInfo.value?.isFollow == 0) {
                BuryPointUtils.reportBuryPoint(this, "D09", "D0902")
                viewModel.follow()
            } else {
                showCancelFollowDialog()
            }
        })
    }

    private var cancelFollowDialog: ConfirmDialog? = null

    /**
     * Returns early while a dialog is already showing, so repeated taps on either follow button do
     * not stack dialogs.
     */
    @Synchronized
    private fun showCancelFollowDialog() {
        if (cancelFollowDialog != null && cancelFollowDialog?.isShowing == true) {
            return
        }

        val title = getString(R.string.cancel_follow_title)
        val nickName = viewModel.viewUserInfo.value?.nickName
        // The nickname is formatted into the hint even when it is null.
        val cancelFollowHint = getString(R.string.cancel_follow_hint, nickName)

        cancelFollowDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(cancelFollowHint)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, content: String?) {
                }

                // This button only reports a tracking event. It leaves the follow state unchanged.
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this@UserCenterActivity, "D09", "D0903")
                }

                // Only this button calls cancelFollow, after reporting its own tracking event.
                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(this@UserCenterActivity, "D09", "D0904")
                    viewModel.cancelFollow()
                }
            })
            .build() as ConfirmDialog
        cancelFollowDialog?.show(supportFragmentManager)
    }

}
