package com.synotia.lemon.persistence

import androidx.room.Entity

/**
 * Key is id without autoGenerate, so the default 0 is stored as a literal key.
 */
@Entity(
    tableName = "content_upload",
    primaryKeys = ["id"]
)
data class ContentUpload(
    val id: Int = 0,
    val customerId: Int? = null,
    val contentId: Int?,
    val uploadUrl: String?,
    val uploadFileName: String?,
    val reviewRating: String?,
    val reviewUrl: String?,
    val reviewFilename: String?
)
