package com.galvedex.android.renterhub.impl.model

/**
 * The service's answer to archiving or restoring a conversation; either field may be missing.
 */
data class UpdateMessageStatusResponse(
    val success: Boolean?,
    val message: String?,
)
