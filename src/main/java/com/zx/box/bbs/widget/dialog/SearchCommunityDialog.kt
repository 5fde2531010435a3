/*
 * Shows a full-screen, bottom-anchored dialog with three lists: recently played communities, more
 * communities, and search results. The chosen community is passed to a listener. initView resets
 * the state for each showing, copies the view model's user forum tabs into tempBBS, creates fresh
 * adapters and then calls initListener, which attaches its handlers to those adapters. In edit
 * mode, deleting a tab changes the view model's shared list and records the removed id. On
 * dismiss, the copy is compared with the current list to decide whether to save the tabs. The
 * dismiss listener then receives that result and whether an item was clicked.
 */
package com.zx.box.bbs.widget.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.CommunitySearchResultAdapter
import com.zx.box.bbs.adapter.LatelyPlayCommunityAdapter
import com.zx.box.bbs.adapter.MoreCommunityAdapter
import com.zx.box.bbs.databinding.BbsDialogSearchCommunityBinding
import com.zx.box.bbs.util.decoration.LatelyDecoration
import com.zx.box.bbs.vm.NewBBSViewModel2
import com.zx.box.common.bean.ForumInfoVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.widget.dialog.BaseDialog

class SearchCommunityDialog<T : ForumTabVo?> private constructor() :
    BaseDialog<BbsDialogSearchCommunityBinding>() {
    /**
     * Scoped to the host activity, so the tab list edited here is the one other screens using that
     * activity's view model see. It is null when there is no activity, and then every view model
     * read and write is skipped.
     */
    private val viewModel: NewBBSViewModel2? by lazy {
        activity?.let {
            ViewModelProvider(it)[NewBBSViewModel2::class.java]
        }
    }
    private var latelyPlayCommunityAdapter: LatelyPlayCommunityAdapter? = null
    private var moreCommunityAdapter: MoreCommunityAdapter? = null
    private var resultCommunityAdapter: CommunitySearchResultAdapter? = null
    private var showDelCommunity = false

    /**
     * 是否点击了pop跳转界面
     */
    private var mClickJumpItem = false
    /**
     * Snapshot of the user forum tabs taken in initView before any deletion; isNeedUpdateTab
     * compares the live list against it.
     */
    private val tempBBS: MutableList<ForumTabVo> = arrayListOf()
    /**
     * A null name or icon becomes an empty string, so the more list and the search results both
     * hand the listener a ForumTabVo.
     */
    private fun forumInfo2ForumTab(forumInfoVo: ForumInfoVo) =
        ForumTabVo(forumInfoVo.id, forumInfoVo.name ?: "", forumInfoVo.icon ?: "")

    private var listener: OnSelectItemListener<ForumTabVo>? = null
    private var dismissListener: DismissListener? = null

    /**
     * 需要处理的社区
     */
    private var dealCommunityIdList: ArrayList<Long> = ArrayList()

    /**
     * Adapter listeners are attached to the adapter fields, so this must run after initView has
     * assigned them, as it does at the end of initView.
     */
    private fun initListener() {
        mBinding?.flContainer?.setOnClickListener { dismiss() }
        mBinding?.sclSearchCommunityRoot?.setOnClickListener {}
        //点击编辑或者完成
        mBinding?.includeDefaultCommunity?.tvEditLatelyCommunity?.setOnClickListener {
            // Adapter and binding get the same flag so the delete icons and the edit/done label
            // switch together.
            showDelCommunity = showDelCommunity.not()
            latelyPlayCommunityAdapter?.showDeleteItem(showDelCommunity)
            mBinding?.includeDefaultCommunity?.showDelCommunity = showDelCommunity
        }
        //删除按钮
        latelyPlayCommunityAdapter?.addChildClickViewIds(R.id.iv_delete_community)
        latelyPlayCommunityAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete_community) {
                // The tab's id is recorded before removal, and the same list is reassigned to
                // userForumTab.value so its observers are notified. The size check ignores a
                // position past the end, e.g. position 3 in a list of 3.
                @Suppress("UNCHECKED_CAST")
                (viewModel?.userForumTab?.value as? MutableList<ForumTabVo>)
                    ?.apply {
                        if (size > position) {
                            dealCommunityIdList.add(get(position).id)
                            removeAt(position)
                            viewModel?.userForumTab?.value = this
                        }
                    }
            }
        }
        //默认-点击搜索框
        mBinding?.includeDefaultCommunity?.slSearchDefaultRoot?.setOnClickListener {
            showCommunityResult(true)
        }
        //结果-关闭搜索结果
        mBinding?.includeResultCommunity?.tvCloseSearchResult?.setOnClickListener {
            showCommunityResult(false)
            // Emptying searchGameBBS stops old results showing when the search panel is opened
            // again.
            viewModel?.searchGameBBS?.value = arrayListOf()
        }
        //结果-查询
        mBinding?.includeResultCommunity?.etSearchCommunity?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Every change queries page 1 with the whole current text, so typing "ab" sends a
                // search for "a" and then for "ab". Empty text clears the results and hides the
                // clear icon.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mBinding?.includeResultCommunity?.showDel =
                        s?.toString().orEmpty().isEmpty().not()
                    if (s?.toString().orEmpty().isEmpty()) {
                        viewModel?.searchGameBBS?.value = arrayListOf()
                    } else {
                        viewModel?.getSearchForumList(1, s?.toString().orEmpty())
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )
        //结果-清空搜索词汇
        mBinding?.includeResultCommunity?.ivClearSearchResult?.setOnClickListener {
            // Setting empty text fires onTextChanged, which clears the results and hides this
            // button.
            mBinding?.includeResultCommunity?.etSearchCommunity?.setText("")
        }
        //最近玩过-项点击
        latelyPlayCommunityAdapter?.setOnItemClickListener { _, _, position ->
            if (showDelCommunity.not()) {
                val item = latelyPlayCommunityAdapter?.getItem(position)
                item?.apply {
                    // This runs only outside edit mode, so tapping a tile to delete it never
                    // selects it. The flag is set before notifying, so the dismiss callback later
                    // reports that a jump was chosen.
                    mClickJumpItem = true
                    listener?.select(this, dealCommunityIdList)
                }

            }
        }
        //更多-项点击
        moreCommunityAdapter?.setOnItemClickListener { _, _, position ->
            val item = moreCommunityAdapter?.getItem(position)
            item?.apply {
                mClickJumpItem = true
                // The listener also gets the ids deleted so far in this showing, so the receiver
                // can act on them together with the selection.
                listener?.select(forumInfo2ForumTab(this), dealCommunityIdList)
            }
        }
        //结果-点击
        resultCommunityAdapter?.setOnItemClickListener { _, _, position ->
            val item = resultCommunityAdapter?.getItem(position)
            item?.apply {
                mClickJumpItem = true
                listener?.select(forumInfo2ForumTab(this), dealCommunityIdList)
            }
        }
        super.getCancelOutside()
    }

    /**
     * 是否需要更新常用tab
     */
    private fun isNeedUpdateTab(): Boolean {

        //如果流程正常持有的引用不为空，而且内容为空，不再处理
        if (viewModel?.userForumTab?.value?.isEmpty() == true && tempBBS.isEmpty()) {
            // Both lists being empty means nothing can have changed. If the view model is null,
            // this test fails and the size check below treats the current size as 0.
            return false
        }

        //大小是否改变了
        if (tempBBS.size != (viewModel?.userForumTab?.value?.size ?: 0)) {
            // A size change means tabs were deleted, e.g. a snapshot of 5 against a current list
            // of 4 returns true.
            return true
        }

        // With equal sizes, ids are compared position by position, so any changed id at the same
        // index counts as an update.
        repeat(tempBBS.size) {
            //内容是否一致
            if (viewModel?.userForumTab?.value?.get(it)?.id != tempBBS[it].id) {
                return true
            }

        }
        return false
    }

    /**
     * Toggles between the default panel and the search panel. Opening search focuses the input and
     * shows the keyboard; closing it clears focus and hides the keyboard.
     */
    private fun showCommunityResult(show: Boolean) {
        mBinding?.includeResultCommunity?.clCommunityResultRoot?.visibility =
            if (show) View.VISIBLE else View.GONE
        mBinding?.includeDefaultCommunity?.clSearchDefaultRoot?.visibility =
            if (show) View.GONE else View.VISIBLE
        if (show) {
            mBinding?.includeResultCommunity?.etSearchCommunity?.requestFocus()
            EditTextUtils.showSoftKeyboard(mBinding?.includeResultCommunity?.etSearchCommunity)
        } else {
            mBinding?.includeResultCommunity?.etSearchCommunity?.apply {
                clearFocus()
                EditTextUtils.hideSoftKeyboard(
                    requireContext(), this
                )
            }
        }
    }

    /**
     * Both included layouts get the view model so their binding expressions can read its lists.
     */
    override fun initData() {
        mBinding?.includeResultCommunity?.showDel = false
        mBinding?.includeDefaultCommunity?.viewModel = viewModel
        mBinding?.includeResultCommunity?.viewModel = viewModel

    }

    /**
     * Runs for each view creation. It resets edit mode, the jump flag and the deleted ids, and
     * takes the tab snapshot before the user can delete anything.
     */
    override fun initView(v: View?) {
        showDelCommunity = false
        mClickJumpItem = false
        dealCommunityIdList.clear()
        tempBBS.clear()
        tempBBS.addAll(viewModel?.userForumTab?.value.orEmpty())
        mBinding?.includeDefaultCommunity?.showDelCommunity = showDelCommunity
        mBinding?.includeDefaultCommunity?.ivCloseSearchDialog?.setOnClickListener {
            dismiss()
        }
        mBinding?.includeDefaultCommunity?.rvLatelyPlayCommunity?.apply {
            adapter = LatelyPlayCommunityAdapter().also {
                latelyPlayCommunityAdapter = it
            }
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            //保持一致，移除掉其他的
            (0 until itemDecorationCount).forEach {
                removeItemDecorationAt(it)
            }
            // 8 dp converted to pixels is passed as both arguments of LatelyDecoration.
            DensityUtil.dp2pxInt(requireContext(), 8F).apply {
                addItemDecoration(LatelyDecoration(this, this))
            }
        }
        mBinding?.includeDefaultCommunity?.rvMoreCommunity?.apply {
            adapter = MoreCommunityAdapter().also {
                moreCommunityAdapter = it
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
        mBinding?.includeResultCommunity?.rvSearchCommunity?.apply {
            adapter = CommunitySearchResultAdapter().also {
                resultCommunityAdapter = it
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
        // New adapters are created each time, so all three lists are scrolled back to the first
        // item.
        mBinding?.includeResultCommunity?.rvSearchCommunity?.layoutManager?.scrollToPosition(0)
        mBinding?.includeDefaultCommunity?.rvMoreCommunity?.layoutManager?.scrollToPosition(0)
        mBinding?.includeDefaultCommunity?.rvLatelyPlayCommunity?.layoutManager?.scrollToPosition(0)
        initListener()
    }

    override fun gravity() = Gravity.BOTTOM

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isFullScreen() = true

    /**
     * First clears the search results, then decides whether the tabs changed. If they did, the
     * current list is passed to setUserCommonForum and forum2MarkTab2. The listener is called
     * after the base dismiss handling, and the jump flag is then reset so a later dismiss does not
     * report it again.
     */
    override fun onDialogDismiss() {
        viewModel?.searchGameBBS?.value = arrayListOf()
        val needUpdateTab = isNeedUpdateTab()
        if (needUpdateTab) {
            viewModel?.apply {
                setUserCommonForum(userForumTab.value)
                forum2MarkTab2(userForumTab.value)
            }
        }
        super.onDialogDismiss()
        dismissListener?.dismiss(needUpdateTab,mClickJumpItem)
        mClickJumpItem=false
    }

    override fun setLayout() = R.layout.bbs_dialog_search_community

    override fun animtionsBottom() = true
    fun setOnSelectItemListener(listener: OnSelectItemListener<ForumTabVo>) {
        this.listener = listener
    }

    /**
     * Called with the chosen tab and the ids of tabs deleted during this showing.
     */
    interface OnSelectItemListener<T> {
        fun select(t: T, dealCommunityIdList: ArrayList<Long>)
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    /**
     * Receives whether the tab list changed and whether an item was clicked before closing.
     */
    interface DismissListener {
        /**
         * 关闭回调
         * @param canUpdate 是否需要更新列表
         */
        fun dismiss(canUpdate: Boolean,canJumpReplaceFragment:Boolean)
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here, always typed with
         * ForumTabVo.
         */
        fun newInstance(): SearchCommunityDialog<ForumTabVo> {
            return SearchCommunityDialog()
        }
    }
}
