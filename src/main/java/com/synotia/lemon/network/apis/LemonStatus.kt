/*
 * Shared contract for backend answers, with a nullable status and message.
 */
package com.synotia.lemon.network.apis

/**
 * The status and message that every backend answer carries beside its data.
 */
interface LemonStatus {
    val status: String?
    val message: String?
}
