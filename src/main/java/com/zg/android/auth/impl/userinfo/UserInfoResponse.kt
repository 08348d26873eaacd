/*
 * Holds the profile fields of a user-info JSON reply, mapped from snake_case keys such as
 * given_name; every field is nullable and defaults to null when its key is absent.
 */
package com.zg.android.auth.impl.userinfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    @Json(name = "sub") val subject: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "email_verified") val emailVerified: Boolean? = null,
    @Json(name = "given_name") val givenName: String? = null,
    @Json(name = "family_name") val familyName: String? = null,
    @Json(name = "middle_name") val middleName: String? = null,
    @Json(name = "name") val name: String? = null
)
