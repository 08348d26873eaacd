package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The signed-in user's account, as the renter hub gives it. */
@Keep
data class GetUserResponse(
    val response: User?,
) {
    @Keep
    data class User(
        val email: String?,
        val userToken: String?,
    )
}
