package com.zx.box

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher screen.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/activity/main")
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
