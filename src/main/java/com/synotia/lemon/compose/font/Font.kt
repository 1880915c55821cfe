/*
 * Shared text setup for Compose screens. One part is a text style whose font family maps the
 * light, normal and bold weights to three bundled font files. The other is a composable that reads
 * a dimension resource back as an sp size.
 */
package com.synotia.lemon.compose.font

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.synotia.lemon.R

val openSansTextStyle = TextStyle(
    fontFamily = FontFamily(
        Font(R.font.opensans_light, FontWeight.Light),
        Font(R.font.opensans_regular, FontWeight.Normal),
        Font(R.font.opensans_bold, FontWeight.Bold),
    )
)

/**
 * Reading LocalContext ties this to composition, so it can only be called from a composable.
 */
@Composable
fun spDimensionResource(@DimenRes id: Int): TextUnit {
    val resources = LocalContext.current.resources
    // getDimension returns pixels; dividing by scaledDensity yields the sp value, e.g. 32 px / 2.0
    // = 16.sp, so font scaling is applied only once.
    return (resources.getDimension(id) / resources.displayMetrics.scaledDensity).sp
}
