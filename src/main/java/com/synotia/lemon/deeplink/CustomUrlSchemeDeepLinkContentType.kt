/*
 * Maps a deep link's host to a content type; matching is exact and case-sensitive, and null or any
 * other host gives UNKNOWN rather than failing.
 */
package com.synotia.lemon.deeplink

enum class CustomUrlSchemeDeepLinkContentType {
    CONTENT, COURSE, NEWS, CHAT, SEMINAR, SEMINAR_VENUE, UNKNOWN;
    companion object {
        fun from(host: String?): CustomUrlSchemeDeepLinkContentType = when(host) {
            "content" -> CONTENT
            "course" -> COURSE
            "news" -> NEWS
            "chat" -> CHAT
            "seminar" -> SEMINAR
            "seminarvenue" -> SEMINAR_VENUE
            else -> UNKNOWN
        }
    }
}
