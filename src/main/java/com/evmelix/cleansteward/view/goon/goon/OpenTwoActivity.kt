package com.evmelix.cleansteward.view.goon.goon

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityOpenTwoBinding
import unnamed.AdLoader

class OpenTwoActivity : BaseSCActivity<ActivityOpenTwoBinding>() {
    /**
     * Placeholder so the non-null field has a value before initView; onPause and onDestroy then
     * always have an animator to pause and cancel.
     */
    private var rotationAnimator: ObjectAnimator = ObjectAnimator.ofFloat(null, null as String?, 360f)
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化并配置旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.imageXuan, "rotation", 360f)
        rotationAnimator.interpolator = LinearInterpolator() // 设置插值器
        // Eight repeats plus the first run at 1000 ms each give about 9 seconds before
        // onAnimationEnd opens OpenThActivity.
        rotationAnimator.repeatCount = 8 // 设置重复次数
        rotationAnimator.duration = 1000 // 设置动画时长
        rotationAnimator.start() // 开始动画
        // Added after start() but still receives onAnimationEnd, because the end comes on a later
        // frame.
        rotationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startOpenThActivity()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        AdLoader.loadInterstitialAd(this)
        AdLoader.loadDoneNativeAd(this)

    }

    private fun startOpenThActivity() {
        startActivity(Intent(this, OpenThActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        rotationAnimator.resume()
    }

    override fun onPause() {
        super.onPause()

        // Pause the animation to prevent it from continuing in the background.
        rotationAnimator.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Optionally, you can reset or cancel the animator to avoid any potential leaks.
        rotationAnimator.removeAllListeners()
        // Listeners are removed before cancel(), because cancel() also calls onAnimationEnd.
        // Destroying this screen therefore never opens OpenThActivity from here.
        rotationAnimator.cancel()
    }


}
