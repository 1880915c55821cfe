/*
 * Category storage; get returns null for unknown ids, and getAll comes back in sort order.
 */
package com.synotia.lemon.persistence.dao

import com.synotia.lemon.persistence.DynamicCategory

interface DynamicCategoryDao {
    fun insertAll(categories: List<DynamicCategory>)
    fun delete(category: DynamicCategory)
    fun get(id: Int): DynamicCategory?
    fun getAll(): List<DynamicCategory>
}
