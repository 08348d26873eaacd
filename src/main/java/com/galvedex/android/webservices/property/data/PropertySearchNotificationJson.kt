/*
 * Holds a search notification's display status text and read flag, both nullable.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertySearchNotificationJson(
    val changeStatusDisplay: String?,
    val read: Boolean?
)
