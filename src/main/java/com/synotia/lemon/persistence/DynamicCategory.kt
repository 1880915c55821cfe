/*
 * Category rows stored in the Room table dynamic_category, which can also travel between
 * components as Parcelables.
 */
package com.synotia.lemon.persistence

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "dynamic_category",
    indices = [Index(value = ["id"], unique = true)],
    primaryKeys = ["id"]
)
@Parcelize
data class DynamicCategory(
    override val id: Int,
    override val name: String,
    override val sortOrder: Int,
    override val forcedOrder: Boolean
) : Parcelable, BaseCategory
