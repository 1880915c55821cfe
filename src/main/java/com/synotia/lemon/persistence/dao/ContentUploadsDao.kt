/*
 * Data access for stored uploads: bulk and single writes, clearing, and lookup by content id,
 * which gives null when nothing matches.
 */
package com.synotia.lemon.persistence.dao

import com.synotia.lemon.persistence.ContentUpload

interface ContentUploadsDao {
    fun insertAll(uploads: List<ContentUpload>)
    fun insert(upload: ContentUpload)
    fun delete(upload: ContentUpload)
    fun update(upload: ContentUpload)
    fun deleteAll()
    fun get(contentId: Int): ContentUpload?
    fun getAll(): List<ContentUpload>
}
