/*
 * Takes a routed link: its action paired with the link's Uri.
 */
package com.cylara.news.deeplink

fun interface DeepLinkCallback {
    fun onResult(result: Pair<AppDeepLinkAction, Any>)
}
