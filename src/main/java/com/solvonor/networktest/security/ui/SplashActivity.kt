/*
 * Shows a splash screen whose progress bar fills from 0 to 100 over two seconds, then opens the
 * main screen and finishes itself.
 */
package com.solvonor.networktest.security.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import com.solvonor.networktest.security.MainActivity
import com.solvonor.networktest.security.base.BaseActivity
import com.solvonor.networktest.security.databinding.ActivitySplashBinding

/**
 * 启动页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getWifiBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initData() {
        // The default accelerate-decelerate interpolator is symmetric, so the bar shows 50 at
        // exactly one second.
        ValueAnimator.ofInt(0, 100).apply {
            duration = 2000
            addUpdateListener {
                // ofInt always yields Int values, so the cast holds.
                binding.proBar.progress = it.animatedValue as Int
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                // Runs once after the 2000 ms run ends.
                override fun onAnimationEnd(p0: Animator) {
                    // A splash left with Back opens nothing. Finishing the splash keeps Back from
                    // the main screen from returning here.
                    if (isFinishing) return
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }

                // Android calls onAnimationEnd after a cancel as well, so the end handler still
                // runs then.
                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
        }.start()
    }
}
