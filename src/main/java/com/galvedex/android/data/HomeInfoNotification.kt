package com.galvedex.android.data

import java.io.Serializable

/**
 * A change of a saved home the user is told of, and whether it was read.
 */
data class HomeInfoNotification(
    val changeStatusDisplay: String?,
    @get:JvmName("getRead")
    val isRead: Boolean?
) : Serializable
