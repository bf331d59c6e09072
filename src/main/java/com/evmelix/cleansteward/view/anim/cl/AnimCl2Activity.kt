package com.evmelix.cleansteward.view.anim.cl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityAnimCl2Binding
import com.fenlerio.myutils.bean.SCMapBean
import unnamed.AdCache
import unnamed.AdLoader
import unnamed.DeviceUtils

/**
 * Second clean step: shows the junk size found in the cache dirs and the cached "ba_cleanKey"
 * banner. Clean opens AnimCl3Activity; back closes this screen.
 */
class AnimCl2Activity : BaseSCActivity<ActivityAnimCl2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.textSize.text = DeviceUtils.getSizeText(this)
        binding.imageBack.setOnClickListener { finish() }
        binding.buttonClean.setOnClickListener {
            startActivity(Intent(this, AnimCl3Activity::class.java))
            finish()
        }
        showBannerAd()
    }

    private fun showBannerAd() {
        val mapBean: SCMapBean? = AdLoader.getCachedBean("ba_cleanKey")
        if (mapBean?.adView == null) {
            binding.cardAdView.visibility = View.GONE
            return
        }
        binding.frameAdView.removeAllViews()
        binding.frameAdView.addView(mapBean.adView)
        binding.cardAdView.visibility = View.VISIBLE
        mapBean.setBaAdCallBack(object : SCMapBean.BaAdCallBack {
            override fun baAdShow(context: Context, key: String) {
                AdLoader.countAdEvent(context, key, 0)
            }

            override fun baAdClick(context: Context, key: String) {
                AdLoader.countAdEvent(context, key, 1)
            }
        })
        // The slot is emptied so the same banner view is not placed a second time.
        AdCache.getAds()["ba_cleanKey"] = null
    }
}
