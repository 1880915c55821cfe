package com.synotia.lemon.persistence

/**
 * What the user has done with one content; equal values need no rebind of its item.
 */
data class UserContent(
    val contentId: Int,
    val favorite: Boolean
)
