/*
 * Keeps one raw deep-link string in shared preferences and hands it out once as parsed data:
 * retrieveAndDeleteDeepLink reads and clears it, so a later call returns null. Links without the
 * app's scheme, a host, a query or a numeric id parse to null.
 */
package com.synotia.lemon.deeplink

import android.content.Context
import android.content.SharedPreferences
import com.synotia.lemon.R
import java.net.URI
import timber.log.Timber

class CustomSchemeUrlDeepLinkHandler(private val sharedPreferences: SharedPreferences) {

    private companion object {
        const val CUSTOM_URL_SCHEME_DEEP_LINK_KEY = "CUSTOM_URL_SCHEME_DEEP_LINK_KEY"
    }

    fun persistDeepLink(deepLink: String?) {
        sharedPreferences.edit().putString(CUSTOM_URL_SCHEME_DEEP_LINK_KEY, deepLink).apply()
    }

    fun retrieveAndDeleteDeepLink(context: Context): CustomUrlSchemeDeepLinkData? {

        val deepLink = sharedPreferences.getString(CUSTOM_URL_SCHEME_DEEP_LINK_KEY, null)
        // Cleared before parsing, so a malformed link is dropped too rather than kept for a later
        // try.
        sharedPreferences.edit().putString(CUSTOM_URL_SCHEME_DEEP_LINK_KEY, null).apply()

        val customUrlSchemeDeepLinkData = toCustomUrlSchemeDeepLinkData(deepLink, context)
        Timber.i("---- deep link data: $customUrlSchemeDeepLinkData")
        return customUrlSchemeDeepLinkData
    }

    private fun toCustomUrlSchemeDeepLinkData(deepLink: String?, context: Context): CustomUrlSchemeDeepLinkData? {

        if (deepLink == null)
            return null

        val uri = try { URI.create(deepLink) } catch (exception: IllegalArgumentException) { return null }

        if (uri.scheme != context.getString(R.string.urlSchemeCustomDeepLinks)) return null

        val type = uri.host ?: return null
        val queryString = uri.query ?: return null

        return try {
            // Takes the text after the first "=": "<scheme>://course?id=42" gives 42 and COURSE,
            // while a query with no "=" or with a second parameter makes the index or toInt throw,
            // giving null.
            val id = queryString.split("=")[1].toInt()
            CustomUrlSchemeDeepLinkData(id, CustomUrlSchemeDeepLinkContentType.from(type))
        } catch (exception: Exception) {
            null
        }
    }
}
