/*
 * Holds an unassisted showing's status, start and end times, support phone number and subscription
 * flag, all nullable.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnassitedShowing (
    val showingStatus: String?,
    val showingStartTime: String?,
    val showingEndTime: String?,
    val showingSupportPhoneNumber: String?,
    val canSubscribeToAvailable: Boolean?,
)
