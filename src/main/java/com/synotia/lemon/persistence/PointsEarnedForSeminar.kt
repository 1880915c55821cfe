/*
 * Room row that copies the fields of BackendPointsEarnedForSeminars one for one. Only id is
 * non-null, because it is the primary key; every other column accepts null.
 */
package com.synotia.lemon.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "points_earned_for_seminar"
)
data class PointsEarnedForSeminar(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "customerId")
    val customerId: Int?,
    @ColumnInfo(name = "seminarId")
    val seminarId: Int?,
    @ColumnInfo(name = "points")
    val points : Int?,
    @ColumnInfo(name = "title1")
    val title1: String?,
    @ColumnInfo(name = "title2")
    val title2: String?
)
