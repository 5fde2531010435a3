/*
 * Shows two gift lists, each in a vertical RecyclerView with its own MenuGiftGainAdapter, and
 * binds the layout to a CloudGameViewModel. Both adapters get the same item-click handler, which
 * branches on the tapped item's receiveStatus. One status copies the item's giftId to the
 * clipboard as plain text, and status 2 opens a web page through an ACTION_VIEW intent. Any other
 * status is ignored.
 */
package com.zx.cloudgame.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameFragmentMenuGiftListBinding
import com.zx.cloudgame.model.ButtonState

class GameMenuGiftFragment : BaseFragment<GameFragmentMenuGiftListBinding>() {


    /**
     * Created with the fragment as owner, so this ViewModel is scoped to this fragment. Lazy
     * creation defers it until initView first reads it.
     */
    private val giftViewModel by lazy {
        ViewModelProvider(this).get(CloudGameViewModel::class.java)
    }

    /**
     * Each list gets its own adapter instance so its rows stay separate, while both share the item
     * layout and the click handling below.
     */
    private val giftAdapter by lazy {
        MenuGiftGainAdapter()
    }

    private val downloadAdapter by lazy {
        MenuGiftGainAdapter()
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_menu_gift_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // mBinding is nullable, so when it is null the binding and both RecyclerView setups are
        // skipped without error.
        mBinding?.data = giftViewModel
        setItemClickEvent(giftAdapter)
        setItemClickEvent(downloadAdapter)
        mBinding?.rvGiftGainAtOnce?.run {
            adapter = giftAdapter
            layoutManager = LinearLayoutManager(context)

        }
        mBinding?.rvGiftGainDownload?.run {
            adapter = downloadAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    private fun setItemClickEvent(adapter: MenuGiftGainAdapter) {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // This when has no else branch, so a status that matches neither branch leaves the
            // click with no effect.
            when (item.receiveStatus) {
                ButtonState.VIEW.code -> {
                    // 复制礼包码
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                    // The copied text is the item's giftId under a fixed label, so pasting yields
                    // exactly that id.
                    val clip: ClipData =
                        ClipData.newPlainText("label", adapter.getItem(position).giftId)
                    clipboard.setPrimaryClip(clip)

                }
                2 -> {
                    // 下载游戏
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.giftsite.example/")))
                }
            }
        }
    }


}
