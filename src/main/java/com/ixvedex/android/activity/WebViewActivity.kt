package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.DefaultWebViewClient
import com.ixvedex.android.R
import databinding.WebViewBinding

/** Shows a notice attachment (extras "document" and "type") in a WebView. */
class WebViewActivity : BaseActivity() {
    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding(layoutInflater.inflate(R.layout.activity_web_view, null))
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ButtonClickListener(7, this))
        val document = intent.getStringExtra("document")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = DefaultWebViewClient()
        // a PDF is shown through the same embedded document viewer the admit card uses
        val url = if ("document".equals(intent.getStringExtra("type"), true)) {
            "https://docs.google.com/gview?embedded=true&url=$document"
        } else {
            document.toString()
        }
        binding.webView.loadUrl(url)
    }
}
