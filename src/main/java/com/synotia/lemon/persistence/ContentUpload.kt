package com.synotia.lemon.persistence

import androidx.room.Entity

/**
 * Key is id without autoGenerate, but the DAO binds an id of 0 as NULL, so SQLite assigns the next
 * free key.
 */
@Entity(
    tableName = "contentUploads",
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
