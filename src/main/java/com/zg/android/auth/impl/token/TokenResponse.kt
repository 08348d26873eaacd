package com.zg.android.auth.impl.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Custom [TokenResponse] data class allowing the access token to be nullable.
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "expires_at")
    val expiresAt: String? = null,
    @Json(name = "expires_in")
    val expiresIn: Int? = null,
    @Json(name = "id_token")
    val idToken: String? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
    @Json(name = "scope")
    val scope: String? = null,
    @Json(name = "token_type")
    val tokenType: String? = null
)
