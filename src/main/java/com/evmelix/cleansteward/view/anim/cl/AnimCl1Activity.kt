/*
 * Cleaning animation step that plays "c1.json" and then hands off to AnimCl2Activity, finishing
 * itself. While the animation runs it prefetches interstitial, banner and done-screen native ads
 * for the screens that follow. The animation pauses and resumes with the activity, and back
 * presses are ignored, so the only exit is the end of the animation.
 */
package com.evmelix.cleansteward.view.anim.cl

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityAnimCl1Binding
import unnamed.AdLoader

class AnimCl1Activity : BaseSCActivity<ActivityAnimCl1Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ScConfigBean.isNotification = false
        binding.lottieAnim.setAnimation("c1.json")
        // A repeat count of 4 means five plays in all before the end callback fires.
        binding.lottieAnim.setRepeatCount(4)
        binding.lottieAnim.playAnimation()
        binding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            // The end callback fires only after the last repeat; a cancel does nothing, so it does
            // not advance the flow.
            override fun onAnimationEnd(animator: Animator) {
                onAnimationFinished(this@AnimCl1Activity)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}

        })
        // These loads start here so the ads have the whole animation to arrive before the later
        // screens ask the cache for them.
        AdLoader.loadInterstitialAd(this)
        AdLoader.loadBannerAd(this)
        AdLoader.loadDoneNativeAd(this)

    }

    private fun onAnimationFinished(activity: AnimCl1Activity) {
        activity.goToCl2()
    }

    private fun goToCl2() {
        startActivity(Intent(this, AnimCl2Activity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The animation is resumed only when it is not already running, which pairs with the pause
        // in onPause.
        if (!binding.lottieAnim.isAnimating) {
            binding.lottieAnim.resumeAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.lottieAnim.isAnimating) {
            binding.lottieAnim.pauseAnimation()
        }

    }
    /**
     * The empty body swallows back presses, so the user cannot leave in the middle of the
     * animation.
     */
    public override fun onBackPressed() {

    }
}
