/*
 * Resolves the shared input-field background color through ContextCompat, which handles older API
 * levels.
 */
package com.synotia.lemon.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.synotia.lemon.R

fun getInputViewBackgroundColor(context: Context): Int =
    ContextCompat.getColor(context, R.color.kUsedInputViewBackgroundColor)
