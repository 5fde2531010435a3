package com.zx.box

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher screen.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
