/*
 * Shows a web page full-screen inside an activity. onCreate inflates the layout and builds the
 * binding by hand, then reads the page URL from the launching intent, configures the web view and
 * loads the page. The binding must be assigned before configureWebView and loadPage run, because
 * both dereference it.
 */
package com.selmemex.mobilesdk.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import logging.Logger2
import com.selmemex.mobilesdk.R
import databinding.WebviewBinding

class WebViewScreen : AppCompatActivity() {

    private lateinit var binding: WebviewBinding

    /**
     * Stays null when the intent carries neither URL extra; loadPage then only logs and loads
     * nothing.
     */
    private var pageUrl: String? = null


    private fun configureWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        val webClient = WebViewClient()
        binding.webView.run {
            webViewClient = webClient
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
        }
    }

    private fun loadPage(pageUrlString: String?) {
        Logger2.log(this, "Page url: $pageUrlString")
        pageUrlString?.let {
            binding.webView.loadUrl(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.lr_privacy_manager_webview_screen, null, false)
        // Fails fast with the resource name when the layout lacks the web view, instead of failing
        // later on first use.
        val webView: WebView = ViewBindings.findChildViewById<WebView>(view, R.id.pmWebView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.pmWebView)
            )
        binding = WebviewBinding(view as ConstraintLayout, webView)
        setContentView(binding.root)

        intent?.let {
            // The "introductions_url" extra wins; "privacy_url" is read only when the first is
            // absent.
            pageUrl = it.getStringExtra("introductions_url") ?: it.getStringExtra("privacy_url")
        }

        configureWebView()
        loadPage(pageUrl)
    }


}
