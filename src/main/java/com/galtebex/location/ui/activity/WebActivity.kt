/*
 * Displays a web page in a WebView and is reached through the /main/web route. webUrl comes from
 * the "webUrl" intent extra through the generated injector, and it must be set before initData
 * runs. initData configures the WebView, installs the clients and then loads that URL. When a page
 * finishes loading, its title is pushed into the view model's titleName, which the layout reads
 * through the binding.
 */
package com.galtebex.location.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityWebBinding
import com.galtebex.location.model.activity.WebViewModel

@Route(path = "/main/web")
class WebActivity : BaseMvvmActivity<ActivityWebBinding>(R.layout.activity_web) {

    // Filled in by WebActivity$$ARouter$$Autowired
    @JvmField
    var webUrl: String? = null

    /**
     * NewInstanceFactory only calls WebViewModel's no-argument constructor, and the instance is
     * not stored in a ViewModelStore, so a recreated activity gets a fresh one.
     */
    private val viewModel: WebViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(WebViewModel::class.java)
    }

    override fun initWindow() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.webView.settings.apply {
            javaScriptEnabled = true // 启用js交互
            // This replaces the whole user-agent string rather than appending to it.
            userAgentString = "android"
            useWideViewPort = true
            //自适应屏幕
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

        dataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                viewModel.titleName.value = view.title
            }
        }

        dataBinding.webView.webChromeClient = WebChromeClient()
        dataBinding.webView.loadUrl(webUrl)
    }
}
