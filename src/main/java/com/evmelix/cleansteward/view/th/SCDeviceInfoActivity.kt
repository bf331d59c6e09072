package com.evmelix.cleansteward.view.th

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.fenlerio.myutils.bean.SCEventMsgBean
import com.fenlerio.myutils.bean.SCMapBean
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityScdeviceInfoBinding
import com.evmelix.cleansteward.view.anim.AnimBoostActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCache
import unnamed.AdLoader
import unnamed.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.NativeAdViewFactory
import unnamed.PrefsManager

class SCDeviceInfoActivity : BaseSCActivity<ActivityScdeviceInfoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Stores the time this screen was last opened under "redDevice".
        PrefsManager.getInstance(this).putLong("redDevice",System.currentTimeMillis())
        // Registered before loadAdView so a 629145 event raised by its load call is not missed.
        EventBus.getDefault().register(this)
        loadAdView()
        val storageText = "${DeviceUtils.getUsedStorageGb()}GB/${DeviceUtils.getTotalStorageGb()}GB"
        val ramText = "${DeviceUtils.getUsedRamGb(this)}GB/${DeviceUtils.getTotalRamGb(this)}GB"
        binding.textSto.text = storageText
        binding.textRam.text = ramText

        binding.proRam.progress = DeviceUtils.getRamUsagePercent(this)
        binding.proSto.progress = DeviceUtils.getStorageUsagePercent(this)

        binding.textRAM.text = "${DeviceUtils.getTotalRamGb(this)}GB"
        binding.textStorage.text = "${DeviceUtils.getTotalStorageGb()}GB"
        binding.textVersion.text = Build.VERSION.RELEASE.toString()
        binding.textModel.text = Build.MODEL
        binding.textProcessor.text = DeviceUtils.getProcessorName()


        binding.buttonBoost.setOnClickListener {
            startActivity(Intent(this, AnimBoostActivity::class.java))
            finish()
        }

        ScConfigBean.isNotification = false
        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(scEventMsgBean: SCEventMsgBean) {
        when (scEventMsgBean.code) {
            // Code 629145 reloads the ad only when the tag is "na_doneKey"; other tags are
            // ignored.
            629145 -> {
                if (scEventMsgBean.tag == "na_doneKey") {
                    loadAdView()
                }
            }
        }
    }

    /**
     * Shows the cached native ad if there is one, otherwise asks AdLoader to load one. A
     * shown ad is cleared from the map so it is used once.
     */
    private fun loadAdView() {
        val cachedBean = AdLoader.getCachedBean("na_doneKey")

        if (cachedBean != null) {
            binding.frameAdView.removeAllViews()
            binding.frameAdView.addView(NativeAdViewFactory.create(this, cachedBean.nativeAd))
            binding.cardAdView.visibility = View.VISIBLE
            cachedBean.naAdCallBack = object : SCMapBean.NaAdCallBack {
                override fun naAdShow(context: Context?, key: String?) {
                    // Event type 0 counts a show and 1 counts a click; the logged event names
                    // include the key.
                    AdLoader.countAdEvent(context, key, 0)
                    MyApp.getAnalytics().logEvent("sc_nashow_key_$key", null)
                }

                override fun naAdClick(context: Context?, key: String?) {
                    AdLoader.countAdEvent(context, key, 1)
                    MyApp.getAnalytics().logEvent("sc_naclick_key_$key", null)
                    // After a click the ad is removed and its card hidden.
                    binding.frameAdView.removeAllViews()
                    binding.cardAdView.visibility = View.GONE
                }
            }
            // Clears the entry after the callback is attached, so a later call only shows this ad
            // again if the map is filled again.
            AdCache.getAds()["na_doneKey"] = null
        } else {
            AdLoader.loadDoneNativeAd(this)
        }
    }
}
