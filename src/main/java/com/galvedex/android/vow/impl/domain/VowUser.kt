package com.galvedex.android.vow.impl.domain

/**
 * The user's names as the server holds them after an update.
 */
data class VowUser(
    val firstName: String,
    val lastName: String,
)
