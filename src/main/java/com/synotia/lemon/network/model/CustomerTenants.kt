/*
 * Gson maps tenant entries into this class. The JSON key mandant_id is read into tenantId, and
 * both name fields may be null.
 */
package com.synotia.lemon.network.model

import com.google.gson.annotations.SerializedName

data class CustomerTenants(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mandant_id")
    val tenantId: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("display_name")
    val displayName: String?
)
