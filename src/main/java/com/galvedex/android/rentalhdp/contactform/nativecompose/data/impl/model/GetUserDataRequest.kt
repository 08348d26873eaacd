/*
 * Request body for fetching user data; zpid, homeType and both flags are required, while palsId
 * may be null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetUserDataRequest(
    val zpid: String,
    val palsId: String?,
    val homeType: String,
    val isInstantTourEnabled: Boolean,
    val isCachedInstantTourAvailability: Boolean,
)
