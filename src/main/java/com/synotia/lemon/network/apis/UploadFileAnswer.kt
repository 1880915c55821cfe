/*
 * Gson model of the upload response: capitalized Status and Message keys fill the LemonStatus
 * fields, and Data carries the payload.
 */
package com.synotia.lemon.network.apis

import com.google.gson.annotations.SerializedName

data class UploadFileAnswer(
    @SerializedName("Status")
    override val status: String?,
    @SerializedName("Message")
    override val message: String?,
    @SerializedName("Data")
    val data: UploadedFileData?
): LemonStatus
