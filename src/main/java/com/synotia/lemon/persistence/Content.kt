/*
 * Plain value pairing an id with its kind; equality compares both.
 */
package com.synotia.lemon.persistence

import com.synotia.lemon.network.model.ContentType

data class Content(
    override val id: Int,
    override val contentType: ContentType
) : Asset
