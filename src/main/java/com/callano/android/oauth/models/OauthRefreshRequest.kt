/*
 * Serializable value carrying one required refresh token string, with no default.
 */
package com.callano.android.oauth.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OauthRefreshRequest(val refreshToken: String)
