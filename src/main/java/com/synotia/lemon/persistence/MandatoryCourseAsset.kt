/*
 * Room table of bare asset ids; the primary key stores each assetId once.
 */
package com.synotia.lemon.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mandatory_course_assets")
data class MandatoryCourseAsset(
    @PrimaryKey
    @ColumnInfo(name = "assetId")
    val assetId: Int
)
