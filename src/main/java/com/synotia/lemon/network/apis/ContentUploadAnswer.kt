/*
 * Gson model of one content upload record: customer and content ids, plus the URL and file name of
 * the upload and of its review, with the rating kept as text. Every field is nullable, so a key
 * missing from the JSON leaves it null.
 */
package com.synotia.lemon.network.apis

import com.google.gson.annotations.SerializedName

data class ContentUploadAnswer(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("upload_url")
    val uploadUrl: String?,
    @SerializedName("upload_filename")
    val uploadFileName: String?,
    @SerializedName("review_rating")
    val reviewRating: String?,
    @SerializedName("review_url")
    val reviewUrl: String?,
    @SerializedName("review_filename")
    val reviewFilename: String?
)
