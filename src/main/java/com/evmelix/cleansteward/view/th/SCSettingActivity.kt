package com.evmelix.cleansteward.view.th

import android.content.Intent
import android.os.Bundle
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityScsettingBinding
import unnamed.DeviceUtils
import unnamed.SystemBarUtils

class SCSettingActivity : BaseSCActivity<ActivityScsettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtils.setTransparent(window, true)
        // The privacy and terms links pass the same "path" and "title" extras as the onboarding
        // screen; SCWebActivity requires "path".
        binding.privacy.setOnClickListener {
            val intent = Intent(this, SCWebActivity::class.java)
            intent.putExtra("path", "https://docs.example/privacy-policy")
            intent.putExtra("title", "Privacy Policy")
            startActivity(intent) // 跳转到隐私政策页面
        }
        binding.terms.setOnClickListener {
            val intent = Intent(this, SCWebActivity::class.java)
            intent.putExtra("path", "https://docs.example/terms-of-service")
            intent.putExtra("title", "Terms of Service")
            startActivity(intent) // 跳转到服务条款页面
        }
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.rate.setOnClickListener {
            // Rating is left to DeviceUtils.openAppRating.
            DeviceUtils.openAppRating(this)
        }
        ScConfigBean.isNotification = false
    }
}
