package com.synotia.lemon.network.model

import com.google.gson.annotations.SerializedName

/**
points earned for seminars entity
 **/
data class BackendPointsEarnedForSeminars(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("seminar_id")
    val seminarId: Int?,
    @SerializedName("points")
    val points : Int?,
    @SerializedName("title1")
    val title1: String?,
    @SerializedName("title2")
    val title2: String?

)
