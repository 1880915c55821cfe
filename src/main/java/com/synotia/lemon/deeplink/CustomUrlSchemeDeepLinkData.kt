/*
 * Parsed deep link: the numeric id taken from the query and the content type taken from the host.
 */
package com.synotia.lemon.deeplink

data class CustomUrlSchemeDeepLinkData(val id: Int, val type: CustomUrlSchemeDeepLinkContentType)
