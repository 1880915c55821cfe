/*
 * Gson wrapper for the Data object, holding its ContentUpload record, null when absent.
 */
package com.synotia.lemon.network.apis

import com.google.gson.annotations.SerializedName

data class UploadedFileData (
    @SerializedName("ContentUpload")
    val contentUpload: ContentUploadAnswer?
)
