package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * The office that sold a property.
 */
@JsonClass(generateAdapter = true)
data class SoldByOfficeJson(
    val name: String?,
)
