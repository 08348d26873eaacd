package com.galvedex.android.rachelapplication.lib.data.model.result

/** The signed-in user's email and report token, or that they could not be loaded. */
sealed class GetUserDetailsResult {
    data class Success(
        val userEmail: String,
        val userToken: String,
    ) : GetUserDetailsResult()

    object Error : GetUserDetailsResult()
}
