/*
 * Holds an optional note and an optional Long savedDate read from JSON.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSavedJson(
    val note: String?,
    val savedDate: Long?
)
