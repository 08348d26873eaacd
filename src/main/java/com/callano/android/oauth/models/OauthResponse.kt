/*
 * Serializable pair of access and refresh token strings, both required.
 */
package com.callano.android.oauth.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OauthResponse(val accessToken: String, val refreshToken: String)
