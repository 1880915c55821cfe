/*
 * Runs DiffUtil with the adapter's diff callback and records each update as a kind and a position.
 * Contents are matched by id. A change in user data or in finished ids for an id reports that item
 * as changed. A null old snapshot behaves as an empty list.
 */
package com.synotia.lemon.home.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.synotia.lemon.network.model.ContentType
import com.synotia.lemon.persistence.Content
import com.synotia.lemon.persistence.UserContent
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentAdapterDiffCallbackTest {

    /**
     * Every content is a video, and only user contents and finished ids vary between snapshots.
     */
    private fun data(vararg ids: Int, userContents: Map<Int, UserContent>? = null, finishedIds: Set<Int>? = null) =
        ContentAdapterData(ids.map { Content(it, ContentType.VIDEO) }, userContents, finishedIds, emptySet(), false)

    private fun updates(old: ContentAdapterData?, new: ContentAdapterData): List<String> {
        val updates = mutableListOf<String>()
        DiffUtil.calculateDiff(ContentAdapterDiffCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { updates += "inserted $position" }
            override fun onRemoved(position: Int, count: Int) { updates += "removed $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { updates += "moved $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { updates += "changed $position" }
        })
        return updates
    }

    @Test
    fun reportsInsertedAndRemovedContentsById() {
        // Old ids 1, 2 and new ids 2, 3: id 3 is inserted after 2 at position 2, then id 1 is
        // removed at 0, since DiffUtil dispatches from the end backwards.
        assertEquals(listOf("inserted 2", "removed 0"), updates(data(1, 2), data(2, 3)))
    }

    @Test
    fun userContentOrFinishedStateChangesAContentAndANullOldSnapshotIsEmpty() {
        val favorite = mapOf(2 to UserContent(2, favorite = true))
        assertEquals(listOf("changed 1"), updates(data(1, 2), data(1, 2, userContents = favorite)))
        // Only content 1's finished state changes, so only position 0 is reported.
        assertEquals(listOf("changed 0"), updates(data(1, 2, finishedIds = setOf(2)), data(1, 2, finishedIds = setOf(1, 2))))
        assertEquals(emptyList<String>(), updates(data(1, 2, userContents = favorite), data(1, 2, userContents = favorite)))
        assertEquals(listOf("inserted 0"), updates(null, data(1, 2)))
    }
}
