/*
 * Builds the User-Agent string from the OS release, a fixed app version and a readable device
 * name, and logs it to Timber and standard output. The device name comes from Build fields, with
 * word starts uppercased by a hand-written loop.
 */
package com.synotia.lemon.network

import android.os.Build
import timber.log.Timber

object HttpHeaderUtil {
    fun getUserAgent(): String {
        val userAgent = "Android " + Build.VERSION.RELEASE + "; App-Version 2.4.500; " + deviceName()
        Timber.i("---- user agent: $userAgent")
        println("---- user agent: $userAgent")
        return userAgent
    }

    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix check is case-sensitive; e.g. manufacturer "samsung" with model "SM-G991B"
        // gives "Samsung SM-G991B", and the model stays as is.
        return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
    }

    private fun capitalize(str: String): String {
        if(str.isEmpty()) return str
        val arr = str.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        arr.forEach { c ->
            if (capitalizeNext && Character.isLetter(c)) {
                phrase = phrase + c.uppercaseChar()
                capitalizeNext = false
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase = phrase + c
            }
        }
        return phrase
    }
}
