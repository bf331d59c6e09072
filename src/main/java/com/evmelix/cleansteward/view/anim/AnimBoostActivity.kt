/*
 * Boost animation screen: the Lottie file runs five times (setRepeatCount(4) plus the first pass)
 * with the back key blocked, and its end opens AnimGouActivity with sc=BOOST and closes this
 * screen. Ads are preloaded and an interstitial is loaded during playback, while the lifecycle
 * hooks pause the animation off screen and resume it on return.
 */
package com.evmelix.cleansteward.view.anim

import android.animation.Animator
import android.content.Intent
import android.os.Bundle

import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityAnimBoostBinding

import unnamed.AdLoader

class AnimBoostActivity : BaseSCActivity<ActivityAnimBoostBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ScConfigBean.isNotification = false
        viewBinding.lottieAnim.setAnimation("boost.json")
        viewBinding.lottieAnim.setRepeatCount(4)
        viewBinding.lottieAnim.playAnimation()
        viewBinding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                openGouActivity()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })

        AdLoader.preloadAds(this)
        AdLoader.loadInterstitialAd(this)
    }

    /**
     * Forbidden to click the return key
     */
    override fun onBackPressed() {
    }

    fun openGouActivity() {
        startActivity(Intent(this, AnimGouActivity::class.java).putExtra("sc", "BOOST"))
        // Finishing right after the start removes this screen from the back stack, so going back
        // from the next screen never replays the animation.
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (!viewBinding.lottieAnim.isAnimating) {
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
