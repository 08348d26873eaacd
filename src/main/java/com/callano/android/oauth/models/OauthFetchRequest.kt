/*
 * Serializable value with a single grant type defaulting to clientCredentials.
 */
package com.callano.android.oauth.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OauthFetchRequest(val grantType: String = "clientCredentials")
