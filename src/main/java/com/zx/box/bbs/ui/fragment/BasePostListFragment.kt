/*
 * Wires a post list page to its view model. The RecyclerView gets a vertical layout manager and
 * one PostAdapter. Each list from the view model replaces the adapter's data, and its two position
 * LiveData redraw one row each. initData loads the first page, and scrolling to the bottom loads
 * the next one.
 */
package com.zx.box.bbs.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.databinding.BbsFragmentPostListBinding
import com.zx.box.bbs.vm.BasePostViewModel
import com.zx.box.common.model.LoadState

/**
 * A page listing posts with [PostAdapter]: loads the first page when shown, the next one at the
 * end of the list.
 */
abstract class BasePostListFragment<VM : BasePostViewModel> :
    BasePostFragment<BbsFragmentPostListBinding, VM, PostAdapter>() {
    private val postAdapter = PostAdapter()

    override fun getPostAdapter() = postAdapter

    override fun setLayout() = R.layout.bbs_fragment_post_list

    override fun initMyView() {
        super.initMyView()
        mBinding.rvPost.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvPost.adapter = postAdapter
        mBinding.rvPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When canScrollVertically(1) is false the bottom has been reached. The SUCCESS
                // check means no other load state triggers a further page.
                if (!recyclerView.canScrollVertically(1) && getViewModel().loadState.value == LoadState.SUCCESS) {
                    getViewModel().loadMore()
                }
            }
        })
    }

    override fun observeLiveData() {
        getViewModel().list.observe(viewLifecycleOwner) { postAdapter.setList(it) }
        // Both only redraw the given row; the view model has already changed that item's fields in
        // place.
        getViewModel().updateFollowStatus.observe(viewLifecycleOwner) { postAdapter.notifyItemChanged(it) }
        getViewModel().updatePostStatus.observe(viewLifecycleOwner) { postAdapter.notifyItemChanged(it) }
    }

    override fun initData() {
        getViewModel().refresh()
    }
}
