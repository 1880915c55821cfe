/*
 * Checks the user agent built from the OS release, the app version and the device. Robolectric's
 * Build shadow sets the manufacturer and model.
 */
package com.synotia.lemon.network

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class HttpHeaderUtilTest {

    @Test
    fun userAgentNamesTheReleaseTheAppVersionAndTheDevice() {
        ShadowBuild.setManufacturer("acme")
        ShadowBuild.setModel("phone x1")

        assertEquals("Android ${Build.VERSION.RELEASE}; App-Version 2.4.500; Acme phone x1", HttpHeaderUtil.getUserAgent())
    }

    @Test
    fun manufacturerIsNotRepeatedWhenTheModelStartsWithIt() {
        ShadowBuild.setManufacturer("acme")
        ShadowBuild.setModel("acme x1")

        // When the model begins with the manufacturer, only the model appears, with each word
        // capitalized; otherwise the capitalized manufacturer precedes the model as given.
        assertEquals("Android ${Build.VERSION.RELEASE}; App-Version 2.4.500; Acme X1", HttpHeaderUtil.getUserAgent())
    }
}
