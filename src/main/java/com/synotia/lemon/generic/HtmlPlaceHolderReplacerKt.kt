/*
 * Helpers to cut a substring up to an end character and to classify lemon links.
 */
@file:JvmName("HtmlPlaceHolderReplacerKt")

package com.synotia.lemon.generic

import java.util.Locale
import timber.log.Timber

/**
 * "ab[x:1]c".substring(2, ']') stops at i = 4 and returns "[x:1]", end character included; with no
 * match, the rest is returned.
 */
internal fun String.substring(startIndex: Int, endCharacter: Char): String {
    for ((i, char) in this.substring(startIndex).withIndex()) {
        when {
            char == endCharacter -> return this.substring(startIndex, i + startIndex +1)
        }
    }
    return this.substring(startIndex)
}

fun hasContentOrCourseLinks(text: String?): Triple<Boolean, Int?, Boolean?> {
    if(text == null) return Triple(false, null, null)

    return try {
        val contentId = text.substring(text.indexOf("=")+1, text.length).toInt()
        when {
            text.lowercase(Locale.ROOT).contains("content") -> Triple(true, contentId, false)
            text.lowercase(Locale.ROOT).contains("course") -> Triple(true, contentId, true)
            else -> Triple(false, null, null)
        }
    } catch (e: Exception) {
        Timber.e(e)
        Triple(false, null, null)
    }



}
