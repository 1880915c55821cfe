/*
 * Checks the link detector's triple: whether a course or content link was found, its id, and
 * whether it is a course. Any other text, a non-numeric id or null yields false and two nulls.
 */
package com.synotia.lemon.generic

import org.junit.Assert.assertEquals
import org.junit.Test

class HtmlPlaceHolderReplacerKtTest {
    private val noLink = Triple(false, null, null)

    @Test
    fun linksGiveTheirIdAndWhetherTheyOpenACourse() {
        assertEquals(Triple(true, 7, true), hasContentOrCourseLinks("lemon://show_course?id=7"))
        assertEquals(Triple(true, 5, false), hasContentOrCourseLinks("lemon://show_content?id=5"))
    }

    @Test
    fun otherTextGivesNoLink() {
        assertEquals(noLink, hasContentOrCourseLinks("lemon://show_course?id=x"))
        assertEquals(noLink, hasContentOrCourseLinks("lemon://news?id=3"))
        assertEquals(noLink, hasContentOrCourseLinks(null))
    }
}
