/*
 * Opens a URL in a web view screen whose window and page background are transparent, so the H5
 * content sits over the screen beneath. This class supplies the layout and the FixWebView, makes
 * the page transparent after the base initView, and handles back presses and teardown.
 */
package com.torsafen.mobile.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import com.torsafen.core.R

/**
 * H5 page drawn over the current screen (transparent window and page background), e.g. the room
 * roulette.
 */
class TransparentWebViewActivity : BaseWebViewActivity() {

    override fun getLayoutId(): Int = R.layout.activity_trans_theme_webview

    override fun getWebView(): FixWebView = findViewById(R.id.webview)

    override fun needSteepStateBar(): Boolean = false

    override fun needTransitionAnimation(): Boolean = false

    override fun initView() {
        super.initView()
        webView.setBackgroundColor(Color.TRANSPARENT)
        // The ?. covers a view left with no background drawable.
        webView.background?.alpha = 0
    }

    override fun onBackPressed() {
        // Back first walks the page's own history; only when there is none does it close the
        // activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is stopped and destroyed before super.onDestroy runs.
        webView?.let {
            it.stopLoading()
            it.destroy()
        }
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?, url: String?) {
            // A null context or a null or empty URL opens nothing.
            if (context == null || TextUtils.isEmpty(url)) return
            val intent = Intent(context, TransparentWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
