/*
 * Exercises the three data-access objects against the database resolved from Koin, with every
 * query run off the main thread. Uploads are checked for insert, lookup by content id, update,
 * delete and clear. Categories are checked for ordering by sort order, and mandatory course assets
 * for store, lookup and clear.
 */
package com.synotia.lemon.persistence

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LemonDatabaseTest {
    private val database = GlobalContext.get().get<LemonDatabase>()

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private fun <T> offMainThread(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * URLs and names derive from the content id, so equal arguments build equal uploads.
     */
    private fun upload(id: Int, contentId: Int) =
        ContentUpload(id, 2, contentId, "https://files/$contentId", "$contentId.pdf", "75", "https://reviews/$contentId", "r$contentId.pdf")

    @Test
    fun uploadsAreStoredAndReadBackByContent() = offMainThread {
        val dao = database.contentUploadsDao()
        dao.insert(upload(1, 9))
        dao.insert(upload(2, 10))

        // get looks up by content id 9, not by row id 1.
        assertEquals(upload(1, 9), dao.get(9))
        assertEquals(listOf(upload(1, 9), upload(2, 10)), dao.getAll())
    }

    @Test
    fun uploadsAreUpdatedDeletedAndGetKeysForIdZero() = offMainThread {
        val dao = database.contentUploadsDao()
        dao.insertAll(listOf(upload(1, 9), upload(2, 10)))

        // The changed copy keeps id 1 and content id 9, and the stored rating follows it.
        dao.update(upload(1, 9).copy(reviewRating = "90"))
        assertEquals("90", dao.get(9)?.reviewRating)
        dao.delete(upload(1, 9))
        assertEquals(listOf(upload(2, 10)), dao.getAll())
        assertNull(dao.get(9))
        dao.deleteAll()
        assertEquals(emptyList<ContentUpload>(), dao.getAll())

        // Two rows inserted with id 0 both receive distinct nonzero keys, so 0 acts as a request
        // for a new key.
        dao.insert(upload(0, 11))
        dao.insert(upload(0, 12))
        val ids = dao.getAll().map { it.id }
        assertEquals(2, ids.toSet().size)
        assertFalse(0 in ids)
    }

    @Test
    fun categoriesComeBackBySortOrder() = offMainThread {
        val dao = database.dynamicCategoryDao()
        val news = DynamicCategory(1, "News", 3, false)
        val courses = DynamicCategory(2, "Courses", 1, true)
        val videos = DynamicCategory(3, "Videos", 2, false)
        dao.insertAll(listOf(news, courses, videos))

        // Inserted with sort orders 3, 1, 2 and read back as 1, 2, 3.
        assertEquals(listOf(courses, videos, news), dao.getAll())
        assertEquals(courses, dao.get(2))
        dao.delete(courses)
        assertNull(dao.get(2))
    }

    @Test
    fun mandatoryCourseAssetsAreStoredAndCleared() = offMainThread {
        val dao = database.mandatoryCourseAssetDao()
        dao.insertAll(listOf(MandatoryCourseAsset(4), MandatoryCourseAsset(5)))

        assertEquals(MandatoryCourseAsset(5), dao.get(5))
        assertNull(dao.get(6))
        dao.deleteAll()
        assertNull(dao.get(4))
    }
}
