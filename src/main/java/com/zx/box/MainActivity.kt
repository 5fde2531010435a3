/*
 * Shows the community home by adding its fragment into the main container on a fresh start.
 */
package com.zx.box

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zx.box.bbs.ui.fragment.NewBBSFragment2

/**
 * The launcher screen: the community home.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/activity/main")
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // When state is restored, the fragment manager puts the earlier fragment back itself, so
        // adding one here as well would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_container, NewBBSFragment2.newInstance()).commit()
        }
    }
}
