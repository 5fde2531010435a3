/*
 * Hosts the in-game menu, with a list of menu actions beside a child panel area that shows the
 * settings or gift panel. Clicking a row clears every selected flag, runs the action registered
 * under that row's position, then marks the clicked row selected. Clicks only take effect once
 * initData has filled actionPanelList. The exit button leaves the queue, dismisses the floating
 * point service and finishes the activity. The pack-up view hides the menu through the
 * activity-scoped view model.
 */
package com.zx.cloudgame.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.service.FloatPointViewService
import com.zx.box.common.util.RouterHelper
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameMenuFragmentBinding
import com.zx.cloudgame.model.CloudGameMenuActionVo

class GameMenuFragment : BaseFragment<GameMenuFragmentBinding>() {


    private val cloudMenuActionAdapter: CloudMenuActionAdapter by lazy {
        CloudMenuActionAdapter()
    }

    override fun setLayout(): Int {
        return R.layout.game_menu_fragment
    }

    /**
     * Scoped to the activity, so this fragment shares one CloudGameViewModel with the activity and
     * its other fragments. It is null if the fragment is not attached when first accessed.
     */
    private val cloudMenuViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CloudGameViewModel::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {


        mBinding.viewModel = cloudMenuViewModel

        cloudMenuActionAdapter.setOnItemClickListener { adapter, view, position ->
            val cloudGameMenuActionVo = adapter.data[position] as CloudGameMenuActionVo
            adapter.data.forEach {
                if (it is CloudGameMenuActionVo) {
                    if (it.isSelected.get()) {
                        it.isSelected.set(false)
                    }
                }
            }
            // The row position is used as the action id, so row 1 runs ActionCmd(1) and opens the
            // gift panel.
            executeAction(position)
            cloudGameMenuActionVo.isSelected.set(true);
        }

        mBinding.rcvAction.apply {
            adapter = cloudMenuActionAdapter
            layoutManager = LinearLayoutManager(context)
        }

        mBinding.llExit.setOnClickListener {
            CGClient.exitQueue()
            (requireActivity() as? CloudGameActivity)?.service?.let {
                if (it is FloatPointViewService) {
                    it.dismiss()
                }
            }
            requireActivity().finish()
        }

        mBinding.viewPackUp.setOnClickListener {
            cloudMenuViewModel?.isMenuShow?.postValue(false)
        }


        // 默认进来就是SettingFragment
        switchActionPanel(GameMenuSettingFragment())
    }

    override fun initData() {
        super.initData()
        loadActionPanel()
    }


    private fun switchActionPanel(fragment: Fragment) {
        val beginTransaction = childFragmentManager.beginTransaction()
        val width = resources.getDimensionPixelSize(R.dimen.dp_430)

        fragment.view?.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        beginTransaction.replace(R.id.fragment_action, fragment)
        // Each switch goes onto the back stack, so pressing back returns to the panel shown
        // before.
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()
    }

    private val actionPanelList: ArrayList<ActionCmd> = ArrayList()


    /**
     * Pairs an id with the block to run when the menu row at that position is clicked.
     */
    data class ActionCmd(val actionId: Int, val block: () -> Any)

    private fun loadActionPanel() {
        actionPanelList.apply {
            add(ActionCmd(0) {
                switchActionPanel(GameMenuSettingFragment())
            })

            add(ActionCmd(1) {
                switchActionPanel(GameMenuGiftFragment())
            })

            add(ActionCmd(2) {
                RouterHelper.Main.jump2Main(3)
            })
        }
    }

    /**
     * Searches the registered commands in order; the first one with a matching id runs and the
     * rest are skipped.
     */
    private fun executeAction(actionId: Int) {
        for (cmd in actionPanelList) {
            if (cmd.actionId == actionId) {
                cmd.block.invoke()
                break
            }
        }

    }

    companion object {
        /**
         * Stores the optional phone name and id as fragment arguments, with null values kept under
         * their keys.
         */
        fun newInstance(phoneName: String? = null, phoneId: String? = null): GameMenuFragment {
            val fragment = GameMenuFragment()
            val bundle = Bundle().apply {
                putString("phoneName", phoneName)
                putString("phoneId", phoneId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
