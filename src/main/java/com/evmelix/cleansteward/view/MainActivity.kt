/*
 * Home screen: each tile logs an analytics event and opens a feature screen, while the header, red
 * dots and a native ad card are refreshed from stored values and the ad cache. initView registers
 * with EventBus, wires the tiles, shows a cached home ad and preloads more; onDestroy undoes the
 * registration. Each onResume reloads the ad if its card is hidden, recomputes sizes and red dots,
 * picks the header state by time since the last clean, and then either offers the notification
 * dialog or starts SCService. The home ad lives in the cache under na_homeKey, and a matching
 * EventBus message retries showing it.
 */
package com.evmelix.cleansteward.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.fenlerio.myutils.bean.SCEventMsgBean
import com.fenlerio.myutils.bean.SCMapBean
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.R
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityMainBinding
import com.evmelix.cleansteward.service.SCService
import com.evmelix.cleansteward.view.anim.AnimBatteryActivity
import com.evmelix.cleansteward.view.anim.AnimBoostActivity
import com.evmelix.cleansteward.view.anim.AnimCPUActivity
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity
import com.evmelix.cleansteward.view.th.SCCleanNotificationActivity
import com.evmelix.cleansteward.view.th.SCDeviceInfoActivity
import com.evmelix.cleansteward.view.th.SCSettingActivity

import kotlin.random.Random

import org.greenrobot.eventbus.ThreadMode

import unnamed.AdCache
import unnamed.AdLoader
import unnamed.CommonUtils
import unnamed.CustomDialog
import unnamed.DateHelper
import unnamed.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.NativeAdViewFactory
import unnamed.PrefsManager

class MainActivity : BaseSCActivity<ActivityMainBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // This registration is paired with the isRegistered check in onDestroy; without it
        // eventMsg is never called.
        EventBus.getDefault().register(this)
        initClickListeners()

        // Shows a home ad at once if one is already cached, otherwise starts loading one.
        loadHomeAd()

        AdLoader.preloadAds(this)

        // Cleared on each creation; openNotificationSettings sets it back to true after sending
        // the user to system settings.
        ScConfigBean.isNotification = false
    }

    /**
     * rClean and clean open the same first cleaning animation under different analytics event
     * names; the settings icon logs nothing.
     */
    private fun initClickListeners() {
        viewBinding.rClean.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SChome_Bclean_click", null)
            startActivity(Intent(this, AnimCl1Activity::class.java))
        }

        viewBinding.boost.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SChome_boost_click", null)
            startActivity(Intent(this, AnimBoostActivity::class.java))
        }

        viewBinding.battery.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SChome_battery_click", null)
            startActivity(Intent(this, AnimBatteryActivity::class.java))
        }

        viewBinding.cpu.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SChome_cpu_click", null)
            startActivity(Intent(this, AnimCPUActivity::class.java))
        }

        viewBinding.clean.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SChome_clean_click", null)
            startActivity(Intent(this, AnimCl1Activity::class.java))
        }


        viewBinding.device.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SChome_device_click", null)
            startActivity(Intent(this, SCDeviceInfoActivity::class.java))
        }

        viewBinding.imageSetting.setOnClickListener { view: View? ->
            startActivity(Intent(this, SCSettingActivity::class.java))
        }


        viewBinding.notification.setOnClickListener { view: View? ->
            MyApp.getAnalytics().logEvent("SC_notiClean_click", null)
            startActivity(Intent(this, SCCleanNotificationActivity::class.java))
        }
    }

    /**
     * Delivered on the main thread so loadHomeAd can touch views; only this code together with the
     * na_homeKey tag triggers a retry, and every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(scEventMsgBean: SCEventMsgBean) {
        if (scEventMsgBean.code == 629145 && scEventMsgBean.tag == "na_homeKey") {
            loadHomeAd()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override
    fun onResume() {
        super.onResume()
        // The card is hidden until an ad is shown and again after an ad click, so each such resume
        // asks AdLoader for a new native ad.
        if (viewBinding.cardAdView.visibility == View.GONE) {
            AdLoader.loadNativeAd(this)
        }

        updateSizesAndRedDots()

        // Update clean status UI
        if (System.currentTimeMillis() - PrefsManager.getInstance(this).getLong("clean") > 15 * 60 * 1000) {
            // Reached when more than 900000 ms (15 × 60 × 1000) have passed since the stored clean
            // time; for example, a last clean 20 minutes ago shows l1, the main-colour "Can be
            // cleaned" label and the first header background.
            viewBinding.l1.visibility = View.VISIBLE
            viewBinding.textSize.text = DeviceUtils.getSizeText(this)
            viewBinding.textCanClean.text = "Can be cleaned"
            viewBinding.textCanClean.setTextColor(resources.getColor(R.color.main_color))
            viewBinding.viewtopbg.background = resources.getDrawable(R.drawable.bg_top_main1)
        } else {
            // Within 15 minutes of the stored clean time, l1 is hidden and the header switches to
            // the white "Click to Clean" style; the size text is set the same way in both
            // branches.
            viewBinding.l1.visibility = View.GONE
            viewBinding.textSize.text = DeviceUtils.getSizeText(this)
            viewBinding.textCanClean.text = "Click to Clean"
            viewBinding.textCanClean.setTextColor(resources.getColor(R.color.white))
            viewBinding.viewtopbg.background = resources.getDrawable(R.drawable.bg_top_main)
        }

        // Handle notification settings
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The dialog is offered only when the stored marker is today's date followed by =SC=1;
            // the marker is rewritten to =SC=2 before the dialog shows, so later resumes on the
            // same day skip it.
            if (PrefsManager.getInstance(this).getString("todayEventNotifi") == DateHelper.getToday() + "=SC=1") {
                PrefsManager.getInstance(this).putString(
                    "todayEventNotifi",
                    DateHelper.getToday() + "=SC=2"
                )

                showNotificationDialog()
            }
        } else {
            // With notifications allowed, the service is started on every resume; from Android O
            // (API 26), a service started from here must go through startForegroundService.
            val intent = Intent(this, SCService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }

    }

    private fun showNotificationDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.notification, null)
        val tvLater = dialogView.findViewById<TextView>(R.id.tv_later)
        val tvEnable = dialogView.findViewById<TextView>(R.id.tv_enable)
        val dialog = CustomDialog(this, dialogView)

        // Later only closes the dialog; Enable opens the system notification settings and then
        // closes it.
        tvLater.setOnClickListener { view: View? -> this.onDialogLaterClick(dialog, view) }
        tvEnable.setOnClickListener { view: View? ->
            this.openNotificationSettings(
                this,
                dialog,
                view
            )
        }

        dialog.show()
    }

    private fun openNotificationSettings(
        mainActivity: MainActivity,
        dialog: CustomDialog,
        view: View?
    ) {
        val intent: Intent = Intent()

        // Both branches use the same settings action; API 26+ names the app through the standard
        // package extra, and older releases through the app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                mainActivity.packageName
            );
            intent.putExtra("android.intent.extra.CHANNEL_ID", mainActivity.applicationInfo.uid);
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", mainActivity.packageName);
            intent.putExtra("app_uid", mainActivity.applicationInfo.uid);
        }
        startActivity(intent)

        // Set only after the settings screen has been launched.
        ScConfigBean.isNotification = true

        dialog.dismiss()
    }

    /**
     * Only dismisses; the marker was already moved to =SC=2, so the dialog does not return on the
     * same day.
     */
    fun onDialogLaterClick(dialog: CustomDialog, v: View?) {
        dialog.dismiss()
    }

    /**
     * Called from every onResume so the numbers and dots are recomputed whenever the home screen
     * comes back to the front.
     */
    private fun updateSizesAndRedDots() {
        viewBinding.textMemorySize.text = DeviceUtils.getMemoryUsage(this)
        viewBinding.textStorageSize.text = DeviceUtils.getStorageUsage(this)

        // Each feature has its own stored timestamp, and CommonUtils.isExpired decides from it
        // whether that tile's red dot is shown.
        if (CommonUtils.isExpired(PrefsManager.getInstance(this).getLong("redBoost"))) {
            viewBinding.relaBoostRed.visibility = View.VISIBLE
        } else {
            viewBinding.relaBoostRed.visibility = View.GONE
        }

        if (CommonUtils.isExpired(PrefsManager.getInstance(this).getLong("redBattery"))) {
            viewBinding.relaBatteryRed.visibility = View.VISIBLE
        } else {
            viewBinding.relaBatteryRed.visibility = View.GONE
        }

        if (CommonUtils.isExpired(PrefsManager.getInstance(this).getLong("redCpu"))) {
            viewBinding.relaCPURed.visibility = View.VISIBLE
        } else {
            viewBinding.relaCPURed.visibility = View.GONE
        }

        if (CommonUtils.isExpired(PrefsManager.getInstance(this).getLong("redClean"))) {
            viewBinding.relaCleanRed.visibility = View.VISIBLE
        } else {
            viewBinding.relaCleanRed.visibility = View.GONE
        }

        // The device dot also needs a coin flip: nextInt(0, 10) returns 0–9 and only 0–4 pass, so
        // an expired timestamp shows the dot on about half of the resumes.
        if (CommonUtils.isExpired(PrefsManager.getInstance(this).getLong("redDevice")) && Random.Default.nextInt(
                0,
                10
            ) < 5
        ) {
            viewBinding.relaDeviceRed.visibility = View.VISIBLE
        } else {
            viewBinding.relaDeviceRed.visibility = View.GONE
        }


        // Unlike the others, this dot depends on notification-listener access rather than a
        // timestamp and stays visible until access is granted.
        if (!DeviceUtils.isNotificationListenerEnabled(this)) {
            viewBinding.relaNotificationRed.visibility = View.VISIBLE
        } else {
            viewBinding.relaNotificationRed.visibility = View.GONE
        }
    }

    private fun loadHomeAd() {

        // Cached ads are keyed by placement name; null means nothing is ready for the home slot.
        val mapBean: SCMapBean? = AdLoader.getCachedBean("na_homeKey")

        if (mapBean != null) {

            // Clearing first keeps a single ad view in the frame when a new ad replaces an earlier
            // one.
            viewBinding.frameAdView.removeAllViews()
            viewBinding.frameAdView.addView(NativeAdViewFactory.create(this, mapBean.nativeAd))
            viewBinding.cardAdView.visibility = View.VISIBLE

            mapBean.setNaAdCallBack(object : SCMapBean.NaAdCallBack {
                override fun naAdClick(context: Context, key: String) {
                    // The last argument is 1 for a click and 0 for a show, as in naAdShow.
                    AdLoader.countAdEvent(context, key, 1)
                    /*
                      Statistics of na click times
                      */
                    MyApp.getAnalytics().logEvent("sc_naclick_key_$key", null)
                    // Hiding the card after a click lets the next onResume request a replacement
                    // ad.
                    viewBinding.cardAdView.visibility = View.GONE
                }

                override fun naAdShow(context: Context, key: String) {
                    AdLoader.countAdEvent(context, key, 0)
                    /*
                      Statistics of na show times
                      */
                    MyApp.getAnalytics().logEvent("sc_nashow_key_$key", null)
                }
            })
            // Emptying the cache slot after display stops the same ad object from being shown
            // twice; the next call falls through to loadNativeAd.
            AdCache.getAds()["na_homeKey"] = null

        } else {
            // Nothing is cached yet, so a load starts; a later na_homeKey message through eventMsg
            // calls this method again.
            AdLoader.loadNativeAd(this)
        }
    }
}
