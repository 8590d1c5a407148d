package com.cylara.news.core.other

import android.content.Context
import android.net.Uri
import com.cylara.news.core.PreferenceStorage
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The app's server addresses. They come from settings (string resources), so a build or a run
 * points them at any host; a "%1$s" in them takes the API subdomain setting ("www", or the debug
 * API subdomain). Basic-auth credentials for the app's own pages come from settings too; empty
 * means none.
 */
class UrlHelper(private val context: Context, private val preferenceStorage: PreferenceStorage) {

    private fun url(id: Int): String = context.getString(id, preferenceStorage.domain.orEmpty())

    fun apiBaseUrl(): String = url(R.string.base_url)

    fun authUrl(): String = url(R.string.auth_url)

    fun mediaUrl(): String = url(R.string.media_url)

    /** The API host without the subdomain, e.g. "station.example" for "www.station.example". */
    fun domain(): String =
        Uri.parse(apiBaseUrl()).host.orEmpty().removePrefix("${preferenceStorage.domain}.")

    fun authUsername(): String = context.getString(R.string.username)

    fun authPassword(): String = context.getString(R.string.password)
}
