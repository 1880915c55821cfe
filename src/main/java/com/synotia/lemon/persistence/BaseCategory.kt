/*
 * Common contract for category rows; DynamicCategory implements all four fields.
 */
package com.synotia.lemon.persistence

interface BaseCategory {
    val id: Int
    val name: String
    val sortOrder: Int
    val forcedOrder: Boolean
}
