package com.evmelix.cleansteward.view.goon.goon

import android.content.Intent
import android.os.Bundle
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityOpenThBinding
import com.evmelix.cleansteward.view.MainActivity
import com.evmelix.cleansteward.view.anim.cl.AnimCl3Activity
import unnamed.DeviceUtils
import unnamed.SystemBarUtils

class OpenThActivity : BaseSCActivity<ActivityOpenThBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtils.setTransparent(window, true)

        binding.textSize.text = DeviceUtils.getSizeText(this)
        // Both buttons finish this screen, so back from either target does not return here.
        binding.buttonNow.setOnClickListener {
            startActivity(Intent(this, AnimCl3Activity::class.java))
            finish()
        }
        binding.textSkip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
