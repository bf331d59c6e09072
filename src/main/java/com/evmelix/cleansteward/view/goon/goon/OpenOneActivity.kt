package com.evmelix.cleansteward.view.goon.goon

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.R
import com.evmelix.cleansteward.databinding.ActivityOpenOneBinding
import com.evmelix.cleansteward.view.th.SCWebActivity
import unnamed.PrefsManager

class OpenOneActivity : BaseSCActivity<ActivityOpenOneBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.buttonStart.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 110 is not checked in onRequestPermissionsResult, which moves on
                // whatever the user chose.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 110
                )
            } else {
                // Flag is written before leaving, so it is set on every path that reaches
                // OpenTwoActivity; the permission-result path sets it too.
                PrefsManager.getInstance(this).putBoolean("SPOpenPager", true)
                startActivity(Intent(this, OpenTwoActivity::class.java))
                // Finishing keeps this screen out of the back stack once the user has moved on.
                finish()
            }
        }

        // 设置隐私政策文本
        val text =
            "Clicking the START button to continue, you accept our Privacy Policy and Terms of Service"
        val spannableString = SpannableString(text)

        // 找到"Privacy Policy"的起始和结束位置
        val privacyStart = text.indexOf("P")  // Privacy Policy
        // indexOf("P") finds the first capital P, which is "Privacy" at 54 in this text, so the
        // span is 54 to 68.
        val privacyEnd = privacyStart + "Privacy Policy".length

        // "Terms of Service"的起始和结束位置
        val termsStart = 73
        // Fixed offsets that match only this exact text: "Terms of Service" starts at 73 and its
        // 16 characters end at 89, the full text length. Update them whenever the text changes.
        val termsEnd = 89

        // 设置颜色
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.main_hex_FF87C5F4)),
            privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.main_hex_FF87C5F4)),
            termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置点击事件
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理隐私政策点击事件
                val intent = Intent(this@OpenOneActivity, SCWebActivity::class.java)
                intent.putExtra("path","https://docs.example/privacy-policy")
                intent.putExtra("title","Privacy Policy")
                startActivity(intent) // 跳转到隐私政策页面
            }
        }

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                val intent = Intent(this@OpenOneActivity, SCWebActivity::class.java)
                intent.putExtra("path","https://docs.example/terms-of-service")
                intent.putExtra("title","Terms of Service")
                startActivity(intent) // 跳转到服务条款页面
            }
        }

        spannableString.setSpan(
            privacyClickableSpan,
            privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            termsClickableSpan,
            termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置TextView的文本并启用超链接点击
        binding.textPrivacy.movementMethod =
            LinkMovementMethod.getInstance()  // 使得链接可以被点击
        // The movement method is needed for ClickableSpan.onClick to fire on taps.
        binding.textPrivacy.text = spannableString

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for any request code and whether or not the permissions were granted, so onboarding
        // always continues after the dialog.
        PrefsManager.getInstance(this).putBoolean("SPOpenPager", true)
        startActivity(Intent(this, OpenTwoActivity::class.java))
        finish()
    }
}
