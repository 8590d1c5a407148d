package com.cylara.news.news.ui.model

import android.net.Uri
import com.cylara.news.browser.NbcWebView
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.other.UrlHelper

/** A web card with the web view that shows it in the feed. */
class WebNewsCard(card: NewsCardModel, val webView: NbcWebView) : NewsCardModel(card.url) {

    /** Starts loading the card's page; a path is taken on the API host. */
    fun load(urlHelper: UrlHelper, configUtils: ConfigUtils) {
        webView.setJavaScriptEnabled(true)
        webView.loadUrl(if (Uri.parse(url).scheme == null) urlHelper.apiBaseUrl().trimEnd('/') + "/" + url.trimStart('/') else url)
    }
}
