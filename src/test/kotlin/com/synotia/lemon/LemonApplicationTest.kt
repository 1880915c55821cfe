/*
 * Checks that the manifest's application class starts dependency injection, so the deep-link
 * handler and the database resolve from the global Koin context.
 */
package com.synotia.lemon

import com.synotia.lemon.deeplink.CustomSchemeUrlDeepLinkHandler
import com.synotia.lemon.persistence.LemonDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LemonApplicationTest {

    @Test
    fun startFromTheManifestHandsOutTheDeepLinkHandlerAndTheDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() is LemonApplication)
        val koin = GlobalContext.get()
        // A missing definition throws here, so the bare lookup is itself the check.
        koin.get<CustomSchemeUrlDeepLinkHandler>()
        assertEquals("lemon.db", koin.get<LemonDatabase>().openHelper.databaseName)
    }
}
