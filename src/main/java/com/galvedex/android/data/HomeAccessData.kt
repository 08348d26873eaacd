package com.galvedex.android.data

import java.io.Serializable

/**
 * A home's self-guided showing: its status, the showing hours as the service sends them, the
 * support phone number and whether the user can ask to be told when it becomes available.
 */
data class HomeAccessData(
    val status: String?,
    val time: ShowingTime?,
    val supportPhoneNumber: String?,
    val canSubscribeToAvailable: Boolean?
) : Serializable {

    data class ShowingTime(
        val startTime: String?,
        val endTime: String?
    ) : Serializable
}
