/*
 * Declares a shared formatter for yyyy-MM-dd date strings.
 */
package com.synotia.lemon.persistence

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Locale.ROOT keeps the formatting independent of the device locale.
 */
private val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
