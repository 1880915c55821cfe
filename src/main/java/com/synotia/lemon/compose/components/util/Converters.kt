/*
 * Converts dp to pixels and back with the composition's current screen density, so both work only
 * inside composable code.
 */
package com.synotia.lemon.compose.components.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.dpToPx(): Float =
    with(LocalDensity.current) {
        this@dpToPx.toPx()
    }

@Composable
fun Int.pxToDp(): Dp =
    with(LocalDensity.current) {
        this@pxToDp.toDp()
    }
