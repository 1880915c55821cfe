/*
 * Content kinds; the download popup picks its buttons from them.
 */
package com.synotia.lemon.network.model

/**
 * The kind of a content item as the backend names it.
 */
enum class ContentType {
    VIDEO, SEMINAR_REFERENCE
}
