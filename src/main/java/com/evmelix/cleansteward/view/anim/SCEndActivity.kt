/*
 * Result screen shown after a task finishes. It reads the "sc" extra to set the title, stamp the
 * task's time keys, log the use and hide that task's card, while the other cards launch further
 * tasks and close this screen. Registration with EventBus lets a finished native-ad load, reported
 * through eventMsg, call showNativeAd again. Every back route goes through backToMain, which keeps
 * only MainActivity.
 */
package com.evmelix.cleansteward.view.anim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenlerio.myutils.bean.SCEventMsgBean
import com.fenlerio.myutils.bean.SCMapBean
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityScendBinding
import com.evmelix.cleansteward.view.MainActivity
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity
import com.evmelix.cleansteward.view.th.SCDeviceInfoActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityTracker
import unnamed.AdLoader
import unnamed.AdCache
import org.greenrobot.eventbus.EventBus
import unnamed.NativeAdViewFactory
import unnamed.PrefsManager
import unnamed.DateHelper
import org.greenrobot.eventbus.Subscribe

class SCEndActivity : BaseSCActivity<ActivityScendBinding>() {
    /**
     * Each open* method starts its target and then finishes this screen, so the result page never
     * stays on the back stack behind the next task.
     */
    public fun openCpu(v: View) {
        startActivity(Intent(this, AnimCPUActivity::class.java))
        finish()
    }

    public fun openClean(v: View) {
        startActivity(Intent(this, AnimCl1Activity::class.java))
        finish()
    }

    public fun openBattery(v: View) {
        startActivity(Intent(this, AnimBatteryActivity::class.java))
        finish()
    }

    public fun openBoost(v: View) {
        startActivity(Intent(this, AnimBoostActivity::class.java))
        finish()
    }

    public fun openDeviceInfo(v: View) {
        startActivity(Intent(this, SCDeviceInfoActivity::class.java))
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Registering before showNativeAd matters: when no ad is cached, showNativeAd only
        // requests a load, and eventMsg must already be listening for its completion event;
        // onDestroy undoes this.
        EventBus.getDefault().register(this)
        showNativeAd()
        binding.imageBack.setOnClickListener { onBackClick(it) }

        binding.textTitle.text = intent.getStringExtra("sc")

        // A missing or unknown "sc" value matches no branch, so nothing is stamped and all four
        // task cards stay visible.
        when (intent.getStringExtra("sc")) {
            "CPU" -> {
                // Each branch writes the current time to both the plain key and its "red"
                // counterpart; on a cold start GoonStartOpenActivity resets the "red" keys to -1.
                PrefsManager.getInstance(this).putLong(
                    "cpu", System.currentTimeMillis()
                )
                binding.cardCPU.visibility = View.GONE
                MyApp.analytics.logEvent("SCuse_cpu", null)
                PrefsManager.getInstance(this).putLong(
                    "redCpu", System.currentTimeMillis()
                )
            }

            "CLEAN" -> {
                PrefsManager.getInstance(this).putLong(
                    "clean", System.currentTimeMillis()
                )
                PrefsManager.getInstance(this).putString("mainCleanSize", "")
                binding.cardClean.visibility = View.GONE
                MyApp.analytics.logEvent("SCuse_clean", null)
                PrefsManager.getInstance(this).putLong(
                    "redClean", System.currentTimeMillis()
                )
            }

            "BATTERY" -> {
                PrefsManager.getInstance(this).putLong(
                    "battery", System.currentTimeMillis()
                )
                binding.cardBattery.visibility = View.GONE
                MyApp.analytics.logEvent("SCuse_battery", null)
                PrefsManager.getInstance(this).putLong(
                    "redBattery", System.currentTimeMillis()
                )
            }

            "BOOST" -> {
                PrefsManager.getInstance(this).putLong(
                    "boost", System.currentTimeMillis()
                )
                binding.cardBoost.visibility = View.GONE
                MyApp.analytics.logEvent("SCuse_boost", null)
                PrefsManager.getInstance(this).putLong(
                    "redBoost", System.currentTimeMillis()
                )
            }
        }
        binding.cardCPU.setOnClickListener {
            openCpu(it)
        }
        binding.cardClean.setOnClickListener {
            openClean(it)
        }
        binding.cardBattery.setOnClickListener {
            openBattery(it)
        }
        binding.cardBoost.setOnClickListener {
            openBoost(it)
        }
        binding.cardDevice.setOnClickListener {
            openDeviceInfo(it)
        }
        // The stored value is replaced with today plus "=SC=1" unless it is exactly today plus
        // "=SC=2". A "=SC=2" from an earlier day, or any "=SC=1" value, is therefore overwritten,
        // while today's "=SC=2" is kept.
        if (!(PrefsManager.getInstance(this).getString("todayEventNotifi")
                .equals(DateHelper.getToday() + "=SC=2"))
        ) {
            PrefsManager.getInstance(this).putString(
                "todayEventNotifi", DateHelper.getToday() + "=SC=1"
            )
        }
        // GoonStartActivity sets this flag to true on a notification entry, and reaching the
        // result screen clears it.
        ScConfigBean.isNotification = false

    }


    /**
     * Runs on the main thread because it touches views. Only code 629145 with tag "na_doneKey"
     * triggers a redisplay, and every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(scEventMsgBean: SCEventMsgBean) {
        if (scEventMsgBean.code == 629145) {
            if (scEventMsgBean.tag.equals("na_doneKey")) {
                showNativeAd()
            }
        }
    }

    /**
     * Presence is checked before the other activities are finished, so an existing MainActivity is
     * kept and reused, and a new one is started only when the tracker holds none.
     */
    fun backToMain() {
        val hasMainActivity = ActivityTracker.getInstance().hasActivity(MainActivity::class.java)
        ActivityTracker.getInstance().finishAllExcept(MainActivity::class.java)
        if (!hasMainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    /**
     * When a bean is cached it replaces any previous ad view, shows the card and attaches the show
     * and click callbacks, then empties the cache slot so the same ad is not placed again. Without
     * a cached bean it only requests a load, and the later event leads back here through eventMsg.
     */
    private fun showNativeAd() {
        val scMapBean = AdLoader.getCachedBean("na_doneKey")
        if (scMapBean != null) {
            binding.frameAdView.removeAllViews()
            binding.frameAdView.addView(NativeAdViewFactory.create(this, scMapBean.nativeAd))
            binding.cardAdView.visibility = View.VISIBLE
            scMapBean.naAdCallBack = object : SCMapBean.NaAdCallBack {
                override fun naAdClick(context: Context, key: String?) {
                    //广告点击
                    AdLoader.countAdEvent(context, key, 1)
                    MyApp.analytics.logEvent("sc_naclick_key_" + key, null)
                    // A click removes the ad and hides its card, so the clicked ad is not left on
                    // screen.
                    binding.frameAdView.removeAllViews()
                    binding.cardAdView.visibility = View.GONE
                }

                override fun naAdShow(context: Context, key: String?) {
                    //广告展示
                    AdLoader.countAdEvent(context, key, 0)
                    MyApp.analytics.logEvent("sc_nashow_key_" + key, null)
                }


            }
            // The slot is cleared only after the callback is attached, so the bean in hand still
            // reports its events.
            AdCache.getAds()["na_doneKey"] = null
        } else {
            AdLoader.loadDoneNativeAd(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun onBackClick(view: View?) {
        backToMain()
    }

    /**
     * The system back action and the title-bar back image both end up in backToMain.
     */
    override fun onBackPressed() {
        backToMain()
    }
}
