/*
 * Start screen that plays a progress bar and then either shows the "startKey" interstitial or
 * opens the next page. A cold start gets a 15 s bar and a hot start a 10 s bar. Meanwhile
 * loadAdConfig stores any ad-ID JSON from the remote config and requests the start ad. When that
 * ad is reported ready, or there is nothing to wait for, startProgressAnimation runs the bar from
 * its current value to 100 in 2.5 s. The next page is OpenOneActivity unless "SPOpenPager" is
 * true, in which case it is MainActivity.
 */
package com.evmelix.cleansteward.view.goon

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.fenlerio.myutils.bean.SCEventMsgBean
import com.fenlerio.myutils.bean.SCMapBean
import com.fenlerio.myutils.bean.ScADBean
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityGoonStartOpenBinding
import com.evmelix.cleansteward.service.SCService
import com.evmelix.cleansteward.view.MainActivity
import com.evmelix.cleansteward.view.goon.goon.OpenOneActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonUtils
import unnamed.AdListStore
import unnamed.AdLoader
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import com.google.android.gms.tasks.Task
import unnamed.PrefsManager
import unnamed.AdCache
import org.greenrobot.eventbus.Subscribe

class GoonStartOpenActivity : BaseSCActivity<ActivityGoonStartOpenBinding>() {

    /**
     * startType is 0 for a cold start and 1 for a hot start. It only chooses between the "Cing"
     * and "Hing" log labels.
     */
    var startType = 0
    var animDuration = 15000L
    /**
     * The initial run and the later speed-up share this one animator, so restarting it also reuses
     * the update listener added in initView.
     */
    private val progressAnimator = ValueAnimator.ofInt(0, 100)

    /**
     * Each frame mirrors the value into the bar and the label, for example "42 %".
     */
    private fun onProgressUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        binding.progressBar.progress = progress
        binding.textPro.text = "$progress %"
        Log.e("EvmeLixApp", "initView: ========$progress")
        // When the bar reaches 100 with no cached start ad, the next page opens. With a cached ad,
        // the interstitial is shown only if MyApp's activity counter is above zero, and otherwise
        // nothing happens here.
        if (progress == 100) {
            if (startType == 0) {
                CommonUtils.log("Cing_end")
            } else {
                CommonUtils.log("Hing_end")
            }
            val scMapBean = AdLoader.getCachedBean("startKey")
            if (scMapBean == null) {
                openNextPage()
            } else if (MyApp.getActivityCounter() > 0) {
                showInterstitialAd(scMapBean)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // isColdStart is cleared here, so only one entry counts as cold. A cold start gets a 15 s
        // bar and resets the four red keys to -1, while a hot start gets 10 s.
        if (ScConfigBean.isColdStart) {
            ScConfigBean.isColdStart = false
            animDuration = 15000L
            MyApp.analytics.logEvent("SCstart_cold", null)
            PrefsManager.getInstance(this).putLong(
                "redBattery",
                -1
            )
            PrefsManager.getInstance(this).putLong(
                "redBoost",
                -1
            )
            PrefsManager.getInstance(this).putLong(
                "redCpu",
                -1
            )
            PrefsManager.getInstance(this).putLong(
                "redClean",
                -1
            )
            startType = 0
        } else {
            animDuration = 10000L
            MyApp.analytics.logEvent("SCstart_hot", null)
            startType = 1
        }
        progressAnimator.duration = animDuration
        progressAnimator.start()
        progressAnimator.addUpdateListener {
            onProgressUpdate(it)

        }

        MyApp.remoteConfig.fetchAndActivate().addOnCompleteListener {
            onFetchAndActivateComplete(it)
        }
        val intent1 = Intent(this, SCService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent1)
        } else {
            startService(intent1)
        }
        // If a usable ad list and a cached "startKey" ad are missing, loadAdConfig may wait for
        // the ad; in every other case it speeds the bar up at once.
        loadAdConfig()
        AdLoader.loadNativeAd(this)

        val intent = Intent(this, SCService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(eventMsgBean: SCEventMsgBean) {
        // Code 559240 with tag "startKey" reports that the start ad is ready. The bar is sped up
        // only while the activity is not finishing.
        if (eventMsgBean.code == 559240) {
            if (eventMsgBean.tag.equals("startKey")) {
                if (!isFinishing) {
                    startProgressAnimation()
                }
            }
        }
    }

    private fun onFetchAndActivateComplete(task: Task<Boolean>) {}

    private fun loadAdConfig() {
        // The config is read only when the "vaule" string is non-empty and parses to a bean. In
        // that case the in-memory list is cleared and the raw JSON is saved under "AD_IDList".
        if (MyApp.remoteConfig.getString("vaule").length > 0) {
            val adBean = Gson().fromJson(
                MyApp.remoteConfig.getString("vaule"),
                ScADBean::class.java
            )
            if (adBean != null) {
                if (AdListStore.getList(this).isNotEmpty()) {
                    AdListStore.getList(this).clear()
                }
                PrefsManager.getInstance(this).putString(
                    "AD_IDList",
                    MyApp.remoteConfig.getString("vaule")
                )
            }
        }
        if (AdListStore.getList(this).isNotEmpty()) {
            // A cached ad needs no load, so the bar is sped up. Without one, a reached daily limit
            // also speeds it up; otherwise the load is requested with the first entry's start ID,
            // which the isNotEmpty check above makes present.
            if (AdLoader.getCachedBean("startKey") == null) {

                if (AdLoader.isDailyLimitReached(this, "startKey")) {
                    startProgressAnimation()
                } else {
                    if (startType == 0) {
                        CommonUtils.log("AD_Cing_CP_Try")
                    } else {
                        CommonUtils.log("AD_Hing_CP_Try")
                    }
                    AdLoader.loadAd(
                        this,
                        "startKey",
                        "CPAD",
                        AdListStore.getList(this)[0].start
                    )
                }
            } else {
                startProgressAnimation()
            }
        } else {
            startProgressAnimation()
        }
    }


    private fun openNextPage() {

        // Only a stored true for "SPOpenPager" sends the user straight to MainActivity; otherwise
        // OpenOneActivity opens first.
        if (!(PrefsManager.getInstance(this).getBoolean("SPOpenPager"))) {
            startActivity(Intent(this, OpenOneActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    private fun showInterstitialAd(bean: SCMapBean) {
        // The flag is set to false just before the ad shows, so cpAdDismiss advances only while it
        // is still false. GoonStartActivity sets it true on a notification entry.
        ScConfigBean.isCPShow = false
        bean.interstitialAd.show(this)
        bean.cpAdCallBack = object : SCMapBean.CPAdCallBack {
            override fun cpAdClick(context: Context, key: String?) {
                //广告点击
                AdLoader.countAdEvent(context, key, 1)
                MyApp.analytics.logEvent(
                    "sc_cpclick_key_$key",
                    null
                )
            }

            override fun cpAdDismiss(context: Context, key: String?) {
                //广告关闭
                if (!ScConfigBean.isCPShow) {
                    skipToNextPage()
                }
            }

            override fun cpAdShow(context: Context, key: String?) {
                //广告展示
                AdLoader.countAdEvent(context, key, 0)
                if (startType == 0) {
                    CommonUtils.log("AD_Cing_CP_show")
                } else {
                    CommonUtils.log("AD_Hing_CP_show")
                }
                MyApp.analytics.logEvent(
                    "sc_cpshow_key_$key",
                    null
                )
            }

            // A failed show advances at once, so the user is not left on a full bar with no ad.
            override fun cpAdShowError(context: Context, key: String?) {
                //广告展示失败
                skipToNextPage()
            }
        }
        // The slot is emptied after the callback is attached, so the same interstitial cannot be
        // shown twice.
        AdCache.getAds()["startKey"] = null

    }


    private fun startProgressAnimation() {
        // The run starts from whatever the bar currently shows; for example, a bar at 40 runs 40
        // to 100 over 2500 ms. Calling start again restarts any run in progress.
        progressAnimator.setIntValues(binding.progressBar.progress, 100)
        progressAnimator.duration = 2500L
        progressAnimator.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Coming back goes on with the bar where onPause stopped it.
     */
    override fun onResume() {
        super.onResume()
        progressAnimator.resume()
    }

    override fun onPause() {
        super.onPause()
        progressAnimator.pause()
        Log.e("EvmeLixApp", "initView: ======================pause=")
        progressAnimator.removeAllListeners()
        // The bar shows 0 while paused until the next animator frame writes the current value
        // back.
        binding.progressBar.progress = 0
    }

    /**
     * Both the dismiss and show-error callbacks go through this single path to the next page.
     */
    private fun skipToNextPage() {
        openNextPage()
    }

}
