package com.evmelix.cleansteward.view.th

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityScwebBinding

class SCWebActivity : BaseSCActivity<ActivityScwebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // A missing "title" extra leaves the title empty.
        binding.textTitle.text = intent.getStringExtra("title")

        val path = intent.getStringExtra("path")
        val webView = binding.webView
        // A missing "path" extra throws here, so every caller must supply it.
        webView.loadUrl(path!!)

        // 获取 WebSettings 对象
        val settings = webView.settings
        // 告诉WebView启用对 Javascript 弹窗的支持, 重点。
        settings.setSupportMultipleWindows(true)
        settings.setAllowFileAccess(true)
        settings.setSupportZoom(true)
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http resources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //WebView从Android 5.0开始默认不允许混合模式,https当中不能加载http资源,需要设置开启。
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true // 支持js
        settings.saveFormData = true // 保存表单数据
        settings.defaultFontSize = 16 // 字体大小默认16

        settings.useWideViewPort = true // 缩放至屏幕大小
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true // 支持自动加载图片
        settings.setLoadWithOverviewMode(true) // 缩放至屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        ScConfigBean.isNotification = false
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden only at 100; any lower value shows it again with that
                // progress.
                if (newProgress == 100) {
                    binding.pro.visibility = View.GONE
                } else {
                    binding.pro.visibility = View.VISIBLE
                    binding.pro.setProgress(newProgress)
                }
            }
        })
        binding.imageBack.setOnClickListener {
            finish()
        }
    }
}
