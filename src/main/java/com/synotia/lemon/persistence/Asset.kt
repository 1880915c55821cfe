/*
 * Minimal identity of an item that can be opened: its numeric id and its kind.
 */
package com.synotia.lemon.persistence

import com.synotia.lemon.network.model.ContentType

/**
 * Common fields of an item a user can open; Content implements this interface.
 */
interface Asset {
    val id: Int
    val contentType: ContentType
}
