package com.galvedex.android.data

/**
 * The signed-in user's account as the account service gives it: the market analysis e-mail
 * choice, e-mail address, whether a password is set, whether the user is a professional, the
 * name and the login state.
 */
data class AccountInfo(
    val zillowMarketAnalysis: Boolean,
    val emailAddress: String,
    val hasPassword: Boolean,
    val isProfessionalUser: Boolean,
    val firstName: String,
    val lastName: String,
    val loginstate: String
)
