/*
 * Menu panel that switches the stream between high and standard resolution and toggles a
 * network-state display. Each choice is stored in MMKV, posted to an activity-scoped
 * CloudGameViewModel so other views of the same activity see it, and, for resolution, sent to
 * CGClient. initView wires the listeners first and then restores the saved switch state.
 */
package com.zx.cloudgame.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.ResolutionType
import com.zx.cloudgame.databinding.GameFragmentMenuSettingBinding

class GameMenuSettingFragment : BaseFragment<GameFragmentMenuSettingBinding>() {

    /**
     * Scoped to the activity, so the state is shared with other fragments and dialogs there. It is
     * null while the fragment is detached, and then every ?. call on it is skipped.
     */
    private val cloudMenuViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CloudGameViewModel::class.java)
        }
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_menu_setting
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClickEvent()
        // This order matters because the checked-change listener already exists when initState
        // sets isChecked. If the saved value differs from the switch's current state, the listener
        // fires, posts the value and writes the same value back to storage.
        initState()
    }

    private fun initState() {
        mBinding?.swCloudDeviceNetState?.isChecked =
            MMKVUtils.getBool("cloud_game_net_state")

        cloudMenuViewModel?.let {
            it.isNetStateShow?.postValue(mBinding?.swCloudDeviceNetState?.isChecked)
        }
    }

    private fun setClickEvent() {
        // When no resolution has been saved yet, this falls back to STANDARD, and that value is
        // what the menu shows first.
        val spDefinition =
            MMKVUtils.getInt("current_resolution", Resolution.STANDARD.value)
        mBinding?.viewModel = cloudMenuViewModel
        // postValue delivers on the main thread later, so observers do not see the new value while
        // this method is still running.
        cloudMenuViewModel?.currResolution?.postValue(spDefinition)
        mBinding?.ivMenuUnfold?.setOnClickListener {
            cloudMenuViewModel?.isMenuDefinitionShow?.postValue(true)
        }
        mBinding?.tvHighDefinition?.setOnClickListener {
            MMKVUtils.setInt(
                "current_resolution",
                Resolution.HIGH.value
            )
            cloudMenuViewModel?.currResolution?.postValue(Resolution.HIGH.value)
            cloudMenuViewModel?.isMenuDefinitionShow?.postValue(false)
            // Each resolution handler keeps three things in step: the stored int, the LiveData,
            // and the client. Storage and LiveData take Resolution values, while CGClient is given
            // ResolutionType values.
            CGClient.onSwitchResolution(ResolutionType.HIGH.value)
        }
        mBinding?.tvStandardDefinition?.setOnClickListener {
            MMKVUtils.setInt(
                "current_resolution",
                Resolution.STANDARD.value
            )
            cloudMenuViewModel?.currResolution?.postValue(Resolution.STANDARD.value)
            cloudMenuViewModel?.isMenuDefinitionShow?.postValue(false)
            CGClient.onSwitchResolution(ResolutionType.STANDARD.value)
        }
        // Tapping the panel background closes the open resolution dropdown.
        mBinding?.llMenuSetting?.setOnClickListener {
            cloudMenuViewModel?.isMenuDefinitionShow?.postValue(false)
        }

        // The label forwards to the unfold icon's click, so both open the resolution menu the same
        // way.
        mBinding?.tvResolution?.setOnClickListener {
            mBinding?.ivMenuUnfold?.performClick()
        }

        mBinding?.swCloudDeviceNetState
            ?.setOnCheckedChangeListener { _, isChecked ->
                cloudMenuViewModel?.let {
                    it.isNetStateShow?.postValue(isChecked)
                }

                MMKVUtils.setBool("cloud_game_net_state", isChecked)
            }
    }
}
