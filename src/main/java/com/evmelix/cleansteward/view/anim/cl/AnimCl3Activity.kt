package com.evmelix.cleansteward.view.anim.cl

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityAnimCl3Binding
import com.evmelix.cleansteward.view.anim.AnimGouActivity
import com.fenlerio.myutils.bean.ScConfigBean
import java.io.File

/**
 * The cleaning step: empties the app's cache dirs (what the cleanable size measures), plays c3.json,
 * then opens AnimGouActivity with "sc" = "CLEAN".
 */
class AnimCl3Activity : BaseSCActivity<ActivityAnimCl3Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ScConfigBean.isNotification = false
        clearDir(cacheDir)
        clearDir(externalCacheDir)

        binding.lottieAnim.setAnimation("c3.json")
        binding.lottieAnim.playAnimation()
        binding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                startActivity(
                    Intent(this@AnimCl3Activity, AnimGouActivity::class.java)
                        .putExtra("sc", ScConfigBean.clean)
                )
                finish()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Deletes what the dir holds and keeps the dir itself.
     */
    private fun clearDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    override fun onResume() {
        super.onResume()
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
     * Left empty so that back does nothing until the animation ends.
     */
    public override fun onBackPressed() {

    }
}
