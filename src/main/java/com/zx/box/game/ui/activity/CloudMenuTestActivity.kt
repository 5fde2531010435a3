/*
 * Test screen that opens the cloud-game menu fragment when its button is pressed and marks the
 * menu as shown in a view model scoped to this activity.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.game.R
import com.zx.box.game.databinding.GameActivityCloudMenuTestBinding
import com.zx.cloudgame.ui.GameMenuFragment
import com.zx.cloudgame.ui.CloudGameViewModel

/**
 * 云游戏内置菜单测试类
 */
@Route(path = "/game_module/activity/menu_test")
class CloudMenuTestActivity : BaseActivity<GameActivityCloudMenuTestBinding>() {
    /**
     * Created on first use in showMenuFragment, with this activity as the owner of its scope.
     */
    private val viewModel: CloudGameViewModel by lazy {
        ViewModelProvider(this).get(CloudGameViewModel::class.java)
    }

    private fun showMenuFragment() {
        val menuFragment = GameMenuFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // Replaces any fragment already in the fragment_menu container, so repeated clicks keep
        // one menu there.
        transaction.replace(R.id.fragment_menu, menuFragment)
        // Adding to the back stack lets Back pop the menu again.
        transaction.addToBackStack(null)
        transaction.commit()
        // Set right after commit, which is scheduled rather than run at once, so the flag can turn
        // true before the fragment is attached.
        viewModel.isMenuShow.value = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnMenu.setOnClickListener { v ->
            // Disable the button while the menu is being shown, then restore its state
            val wasEnabled = v.isEnabled
            v.isEnabled = false
            showMenuFragment()
            v.isEnabled = wasEnabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun setLayout(): Int  = R.layout.game_activity_cloud_menu_test


}
