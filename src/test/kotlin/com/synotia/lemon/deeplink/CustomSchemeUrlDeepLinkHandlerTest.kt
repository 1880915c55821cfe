/*
 * Checks the deep-link handler resolved from Koin: a stored link is parsed into an id and a
 * content type, read back once, then cleared. readBack stores a link and immediately reads it, so
 * each case starts and ends with nothing pending.
 */
package com.synotia.lemon.deeplink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomSchemeUrlDeepLinkHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val handler = GlobalContext.get().get<CustomSchemeUrlDeepLinkHandler>()

    private fun readBack(link: String?): CustomUrlSchemeDeepLinkData? {
        handler.persistDeepLink(link)
        return handler.retrieveAndDeleteDeepLink(context)
    }

    @Test
    fun storedLinkIsReadBackOnce() {
        handler.persistDeepLink("lemon://course?id=42")

        assertEquals(CustomUrlSchemeDeepLinkData(42, CustomUrlSchemeDeepLinkContentType.COURSE), handler.retrieveAndDeleteDeepLink(context))
        assertNull(handler.retrieveAndDeleteDeepLink(context))
    }

    @Test
    fun hostSelectsTheTypeAndUnknownHostsGiveUnknown() {
        assertEquals(CustomUrlSchemeDeepLinkData(7, CustomUrlSchemeDeepLinkContentType.CONTENT), readBack("lemon://content?id=7"))
        // Any host other than course or content still parses, with type UNKNOWN, as long as the id
        // is a valid integer.
        assertEquals(CustomUrlSchemeDeepLinkData(3, CustomUrlSchemeDeepLinkContentType.UNKNOWN), readBack("lemon://somethingelse?id=3"))
    }

    @Test
    fun linksThatDoNotParseGiveNull() {
        // A wrong scheme, a missing id, a non-numeric id, an embedded space and null all give null
        // rather than throwing.
        assertNull(readBack("https://course?id=42"))
        assertNull(readBack("lemon://news"))
        assertNull(readBack("lemon://chat?id=x"))
        assertNull(readBack("lemon://course?id=4 2"))
        assertNull(readBack(null))
    }
}
