package com.galvedex.android.rachelapplication.lib.data.model.result

/** The signed-in user's email, or that it could not be loaded. */
sealed class GetUserEmailResult {
    data class Success(val userEmail: String) : GetUserEmailResult()

    object Error : GetUserEmailResult()
}
