/*
 * Holds a showing status, start and end times, a support phone number and a subscribe flag, each
 * nullable.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnassitedShowing(
    val showingStatus: String?,
    val showingStartTime: String?,
    val showingEndTime: String?,
    val showingSupportPhoneNumber: String?,
    val canSubscribeToAvailable: Boolean?
)
