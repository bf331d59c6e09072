/*
 * Completion screen reached from the feature animations: it plays one check-mark animation, then
 * shows the interstitial cached under in_doneKey if there is one, and finally opens SCEndActivity
 * with the sc extra it was started with. ScConfigBean.isCPShow is cleared at start and decides
 * whether closing the interstitial moves on. onPause and onResume pause and continue the animation
 * around the ad without restarting one that has finished.
 */
package com.evmelix.cleansteward.view.anim

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenlerio.myutils.bean.SCMapBean
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityAnimGouBinding

import unnamed.AdCache
import unnamed.AdLoader
import unnamed.CommonUtils

class AnimGouActivity : BaseSCActivity<ActivityAnimGouBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ScConfigBean.isCPShow = false

        viewBinding.lottieAnim.setAnimation("gou.json")
        viewBinding.lottieAnim.playAnimation()
        viewBinding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // The interstitial is looked up only once the animation ends; with none cached,
                // the user goes straight to the end screen.
                val bean: SCMapBean? = AdLoader.getCachedBean("in_doneKey")
                CommonUtils.log("Afun_end")
                if (bean != null) {
                    showInterstitialAd(bean)
                } else {
                    startEndActivity()
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })

    }

    private fun showInterstitialAd(bean: SCMapBean) {
        // The callback is attached after show() is called, and the cache slot is emptied
        // afterwards so the same interstitial cannot be shown again.
        bean.interstitialAd.show(this@AnimGouActivity)
        bean.setCpAdCallBack(object : SCMapBean.CPAdCallBack {
            override fun cpAdClick(context: Context, key: String) {
                    AdLoader.countAdEvent(context, key, 1)
                    /*
                  Statistics of cp click times
                  */
                    MyApp.getAnalytics().logEvent("sc_cpclick_key_$key", null)
            }

            override fun cpAdShow(context: Context, key: String) {
                   AdLoader.countAdEvent(context, key, 0)
                   CommonUtils.log("AD_Afun_CP_show")
               /*
                   Statistics of cp show times
                  */
                    MyApp.getAnalytics().logEvent("sc_cpshow_key_$key", null)
            }

            // A failed show still leads on to the end screen rather than leaving the user on this
            // screen.
            override fun cpAdShowError(context: Context, key: String) {
                startEndActivity()
            }

            override fun cpAdDismiss(context: Context, key: String) {
                // Moves on only while isCPShow is still false, as set in initView; a true flag
                // means dismissing the ad opens nothing from here.
                if (!ScConfigBean.isCPShow) {
                    startEndActivity()
                }
            }
        })
        AdCache.getAds()["in_doneKey"] = null
    }

    /**
     * Forbidden to click the return key
     */
    override fun onBackPressed() {
    }

    fun startEndActivity() {
        // Passes on the sc value (BATTERY, BOOST or CPU from the animation screens) so the end
        // screen gets the same feature tag; finishing keeps this screen off the back stack.
        startActivity(Intent(this, SCEndActivity::class.java).putExtra("sc", getIntent().getStringExtra("sc")))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // An animation that has ended (progress 1) is not played again when the ad closes.
        if (!viewBinding.lottieAnim.isAnimating && viewBinding.lottieAnim.progress < 1f) {
            viewBinding.lottieAnim.resumeAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.lottieAnim.isAnimating) {
            viewBinding.lottieAnim.pauseAnimation()
        }
    }

}
