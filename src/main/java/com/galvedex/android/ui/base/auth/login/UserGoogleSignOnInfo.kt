package com.galvedex.android.ui.base.auth.login

/**
 * The Google account a user signed on with: its email, account id and display name.
 */
data class UserGoogleSignOnInfo(
    val email: String,
    val id: String,
    val userName: String,
)
