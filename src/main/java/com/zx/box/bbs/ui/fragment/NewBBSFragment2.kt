/*
 * Shows the forum communities in a ViewPager2 with one forum page per tab, using a
 * NewBBSViewModel2 shared at activity level, a community search dialog, and a recent-communities
 * list saved in MMKV as JSON. When the view model's communityNavList changes, the pager adapter is
 * rebuilt. Selecting a page runs setBG, which records the current community id and adds that
 * community to the recent list. Login, logout and token events only set flags, so the next
 * onResume fetches the forum lists again. Picking a community in the dialog first posts
 * scroll-to-top, then 50 ms later sets Common.forumTabVo and calls updateTab.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsFragmentNewBbs2Binding
import com.zx.box.bbs.vm.NewBBSViewModel2
import com.zx.box.bbs.widget.dialog.SearchCommunityDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.common.Common
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.RouterHelper
import kotlinx.coroutines.delay
import java.lang.reflect.Type

class NewBBSFragment2 : BaseFragment<BbsFragmentNewBbs2Binding>() {
    // 是否要强制更新所有论坛列表数据
    private var forceUpdateAllForumList = true

    // 当前社区
    private var currentCommunityId: Long = -1

    // 搜索社区
    private var searchCommunityDialog: SearchCommunityDialog<ForumTabVo>? = null

    /**
     * Scoped to the activity, so other fragments of that activity share the same instance; lazy
     * caches the first result, so a first access before attach stays null.
     */
    private val viewModel : NewBBSViewModel2? by lazy {
        activity?.let {
            ViewModelProvider(it)[NewBBSViewModel2::class.java]
        }
    }

    /**
     * Kept in a field so initVPAdapter can unregister this same instance before registering it
     * again.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setBG(position)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setStatusBarDarkFont(true)

        initMyView()
    }

    override fun observeLiveData() {
        // Position changes and app bar state changes both rerun checkIsShowForum.
        viewModel?.currentPosition?.observe(viewLifecycleOwner) {
            viewModel?.checkIsShowForum()
        }
        // A new background picture reruns setBG for the current page, or page 0 if no position is
        // set yet.
        viewModel?.backgroundPic?.observe(viewLifecycleOwner) {
            val position = viewModel?.currentPosition?.value ?: 0
            setBG(position)
        }
        viewModel?.appBarState?.observe(viewLifecycleOwner) {
            viewModel?.checkIsShowForum()
        }
        viewModel?.communityNavList?.observe(viewLifecycleOwner) {
            // Every change to the nav list replaces the adapter, which recreates all pages.
            initVPAdapter()
            // 发现帖子切换社区
            if (viewModel?.toComeBBSPosition ?: -1 >= 0) {
                // A pending position is used only if it lies in range; for example, with 3 nav
                // entries, position 2 is selected but position 3 is ignored.
                if ((viewModel?.toComeBBSPosition ?: 0) < (viewModel?.communityNavList?.value?.size ?: 0)) {
                    mBinding.vpCommunity.setCurrentItem(viewModel?.toComeBBSPosition ?: 0)
                    if (Common.bms != null) {
                        // The switch event goes out 500 ms after setCurrentItem, on the IO scope,
                        // and reads Common.bms again at the moment it is posted.
                        scopeIo {
                            delay(500)
                            BoxBus.get()
                                .of<BoxBusCommonEventISubject>()
                                .BBS_MODULE_SWITCH()
                                .post(Common.bms)
                        }
                    }
                }
            }
        }
        // Each of the auth handlers below only invalidates state by clearing hasTabData and
        // setting the force flag; the refetch itself happens in onResume.
        BoxBus.get()
            .of<BoxBusBaseEventISubject>()
            .TOKEN_ERROR_EVENT()
            .observeSticky(viewLifecycleOwner) {
                viewModel?.hasTabData = false
                forceUpdateAllForumList = true
            }
        BoxBus.get()
            .of<BoxBusCommonEventISubject>()
            .LOGOUT_EVENT()
            .observe(viewLifecycleOwner) {
                if (it) {
                    viewModel?.hasTabData = false
                    forceUpdateAllForumList = true
                }
            }
        BoxBus.get()
            .of<BoxBusCommonEventISubject>()
            .LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                if (it) {
                    viewModel?.hasTabData = false
                    forceUpdateAllForumList = true
                }
            }
        BoxBus.get()
            .of<BoxBusCommonEventISubject>()
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                if (it) {
                    viewModel?.hasTabData = false
                    forceUpdateAllForumList = true
                    // 当前可见时立即刷新
                    if (isShowing()) {
                        // Calling onResume directly runs the whole refresh, including the bury
                        // point report and isOnBBS(true).
                        onResume()
                    }
                }
            }
        BoxBus.get()
            .of<BoxBusCommonEventISubject>()
            .LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) {
                if (it) {
                    viewModel?.hasTabData = false
                    forceUpdateAllForumList = true
                }
            }
        BoxBus.get()
            .of<BoxBusCommonEventISubject>()
            .BBS_COMMUNITY_INFO()
            .observe(viewLifecycleOwner) {
                // postValue hands the community info to the main thread even when the bus delivers
                // it from another thread.
                viewModel?.communityForum?.postValue(it)
            }

    }

    override fun onPause() {
        super.onPause()
        OnlineTimeUtils.isOnBBS(false)
    }

    override fun onResume() {
        super.onResume()

        BuryPointUtils.reportBuryPoint(this@NewBBSFragment2, "D01", "D0121")

        // 如果没有itemList
        if (viewModel?.gameBBS?.value.isNullOrEmpty() || forceUpdateAllForumList) {
            // 初始化时判断有无论坛
            forceUpdateAllForumList = false
            // The flag is cleared before the fetch starts, so a login event that arrives during
            // the fetch sets it again for the next resume.
            viewModel?.getAllForumList()
        }
        OnlineTimeUtils.isOnBBS(true)
        // Tabs and user info are refreshed on every resume, whether or not the forum list was
        // refetched.
        viewModel?.updateTab()
        viewModel?.updateUserInfo()
    }

    override fun setEvent() {
        super.setEvent()

        mBinding.ivSearch.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this@NewBBSFragment2, "D01", "D0122")
            RouterHelper.BBS.jump2BbsSearch()
        }

        mBinding.llChangeCommunity.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this@NewBBSFragment2, "D01", "D0125")
            // An already visible dialog is dismissed before show is called again.
            searchCommunityDialog?.apply {
                if (isShowing) this.dismiss()
            }

            searchCommunityDialog?.show(childFragmentManager)
        }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_new_bbs2
    }

    /**
     * 添加到最近访问的社区列表
     * @param forumTabVo ForumTabVo
     */
    private fun beanToJson(forumTabVo: ForumTabVo) {
        // Keeps the list newest first, removes duplicates by id and caps it at 10. With 10 stored
        // items and a new id, the list grows to 11 and subList(0, 10) drops the oldest. An id that
        // is already stored causes no write, so the order stays the same. Parse errors are caught,
        // and then nothing is written.
        try {
            val json = mutableListOf<ForumTabVo>()
            // 如果本地有保存的，添加进去
            var isHasData = true
            val s = MMKVUtils.getString("key_community_lately", "")
            if (!s.isNullOrEmpty()) {
                val type: Type = object : TypeToken<List<ForumTabVo>>() {}.type
                val localBeans: List<ForumTabVo> = Gson().fromJson(s, type)
                // 如果已经添加过，就不要了
                isHasData = localBeans.none { community ->
                    community.id == forumTabVo.id
                }

                if (isHasData) {
                    json.add(forumTabVo)
                    json.addAll(localBeans)
                }
            } else {
                json.add(forumTabVo)
            }

            if (isHasData) {
                var jsonStr = ""
                // 如果有数据，且大于设定值
                if (json.isNotEmpty() && json.size > 10) {
                    jsonStr = Gson().toJson(json.subList(0, 10))
                } else {
                    jsonStr = Gson().toJson(json)
                }
                if (jsonStr.isNotEmpty()) {
                    MMKVUtils.setString("key_community_lately", jsonStr)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    private fun initMyView() {
        mBinding.bbs = viewModel

        // 初始化社区搜索
        val searchCommunityDialog =
            SearchCommunityDialog.newInstance().apply {
                // A refresh happens only if the chosen community differs from the current one, or
                // if the current id is in dealCommunityIdList.
                setOnSelectItemListener(object : SearchCommunityDialog.OnSelectItemListener<ForumTabVo> {
                    override fun select(
                        model: ForumTabVo,
                        dealCommunityIdList: ArrayList<Long>
                    ) {
                        // 只有在社区切换的时候才刷新
                        if (currentCommunityId != model.id || dealCommunityIdList.contains(currentCommunityId)) {
                            // 先移动到顶部
                            BoxBus.get().of<BoxBusCommonEventISubject>().BBS_SCROLL_TO_TOP().post(true)
                            // The delay runs on the dialog's root view, so the switch happens only
                            // while the dialog's binding is non-null.
                            this@apply.mBinding?.root?.rootView?.postDelayed({
                                // 再延迟切换社区
                                Common.forumTabVo = model
                                viewModel?.updateTab()
                            }, 50)

                        }
                        // Updated even when no refresh happened, so picking the same community
                        // again does nothing unless it was changed in the dialog.
                        currentCommunityId = model.id
                        this@NewBBSFragment2.searchCommunityDialog?.dismiss()
                    }
                })
                setDismissListener(object : SearchCommunityDialog.DismissListener {
                    override fun dismiss(
                        canUpdate: Boolean,
                        canJumpReplaceFragment: Boolean
                    ) {
                        // 操作过社区才更新本地导航
                        if (canUpdate) {
                            // The pager is rebuilt only if communities were changed in the dialog;
                            // if no tab is left and canJumpReplaceFragment is false, the default
                            // fragment is requested.
                            initVPAdapter()
                            // 如果没有一个可显示的论坛，跳转到默认
                            if ((viewModel?.userForumTab?.value ?: arrayListOf<ForumTabVo>()).isEmpty() && !canJumpReplaceFragment) {
                                BoxBus.get().of<BoxBusCommonEventISubject>().BBS_SHOW_DEFAULT_FRAGMENT().post(true)
                            }
                        }
                    }
                })
            }
        // Stored only after both listeners are set, so the click handler in setEvent opens a fully
        // configured dialog.
        this@NewBBSFragment2.searchCommunityDialog = searchCommunityDialog

        // 初始化VP
        initVP()
    }

    private fun initVP() {
        // Swiping is turned off, so pages change only through setCurrentItem.
        mBinding.vpCommunity.isUserInputEnabled = false
        initVPAdapter()
    }
    private fun initVPAdapter() {

        // Removing the callback before adding it keeps repeated rebuilds from stacking duplicate
        // callbacks.
        mBinding.vpCommunity.unregisterOnPageChangeCallback(pageChangeCallback)
        // Keeps one neighbouring page on each side alive.
        mBinding.vpCommunity.offscreenPageLimit = 1
        mBinding.vpCommunity.apply {
            // Uses the child fragment manager and this fragment's lifecycle, so page fragments
            // live and die with this fragment.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // The item count comes from communityNavList, but pages are built from
                    // userForumTab; for example, with 3 nav entries and 2 tabs, position 2 gets a
                    // blank Fragment.
                    return if (viewModel?.userForumTab?.value?.size ?: -1 > position) {
                        val forumTab = viewModel?.userForumTab?.value?.get(position)
                        if (forumTab != null) {
                            ForumForumFragment2.newInstance(forumTab.id, forumTab.name ?: "")
                        } else {
                            Fragment()
                        }
                    } else {
                        Fragment()
                    }
                }

                override fun getItemCount(): Int {
                    // With no nav list, the count is 0 and the pager is empty.
                    return viewModel?.communityNavList?.value?.size ?: 0
                }
            }
        }
        mBinding.vpCommunity.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 记录当前社区并加入最近访问列表
     *
     * @param i Int
     */
    private fun setBG(i: Int) {
        // 判断userForumTab在不在
        val userForumTab = viewModel?.userForumTab?.value
        // Out-of-range or missing tab data is ignored, which leaves currentCommunityId and the
        // recent list unchanged.
        if (userForumTab != null && userForumTab.isNotEmpty() && userForumTab.size > i) {
            currentCommunityId = userForumTab[i].id
            beanToJson(userForumTab[i])
        }
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the shared view model.
         */
        fun newInstance(): NewBBSFragment2 {
            return NewBBSFragment2()
        }
    }
}
