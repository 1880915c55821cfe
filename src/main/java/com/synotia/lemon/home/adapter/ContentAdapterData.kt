/*
 * Bundles one snapshot of what a content list shows; the diff callback compares two snapshots item
 * by item.
 */
package com.synotia.lemon.home.adapter

import com.synotia.lemon.persistence.Content
import com.synotia.lemon.persistence.UserContent

/**
 * Only assets, userContents and finishedIds may be null, and consumers read a null one as empty.
 */
data class ContentAdapterData(
    val assets: List<Content>? = null,
    val userContents: Map<Int, UserContent>? = null,
    val finishedIds: Set<Int>? = null,
    val finishedCourses: Set<Int>,
    val categoryHasForcedOrder: Boolean
)
