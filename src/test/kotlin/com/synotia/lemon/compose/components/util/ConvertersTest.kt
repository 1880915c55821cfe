/*
 * Checks the dp and pixel converters under an xhdpi configuration, where one dp is two pixels.
 */
package com.synotia.lemon.compose.components.util

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ConvertersTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "xhdpi")
    fun convertsWithTheScreenDensity() {
        var px = 0f
        var dp = Dp.Unspecified
        // The converters are called inside setContent, so they run in composition. Their results
        // are copied to locals, which are checked after waitForIdle.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            px = 150.dp.dpToPx()
            dp = 300.pxToDp()
        }
        compose.waitForIdle()

        // 150 dp times 2 gives 300 px, and 300 px divided by 2 gives 150 dp.
        assertEquals(300f, px)
        assertEquals(150.dp, dp)
    }
}
