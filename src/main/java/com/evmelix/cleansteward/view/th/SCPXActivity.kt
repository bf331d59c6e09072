package com.evmelix.cleansteward.view.th

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import unnamed.WindowHelper

class SCPXActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setGravity(Gravity.NO_GRAVITY)
        val params = window.attributes
        // The window is 1 by 1 pixel at position 12, 22 with no gravity applied.
        params.width = 1
        params.height = 1
        params.x = 12
        params.y = 22
        window.attributes = params
        WindowHelper.getInstance().attach(this)
    }
}
