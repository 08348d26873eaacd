/*
 * Moshi model of one tag with three required non-null strings: displayText, ownerZuid and
 * propertyTagID.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TagsJson(
    val displayText: String,
    val ownerZuid: String,
    val propertyTagID: String,
)
