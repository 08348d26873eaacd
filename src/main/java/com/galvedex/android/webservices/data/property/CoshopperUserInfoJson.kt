/*
 * Holds optional emailAddress and encodedZuid strings exchanged as JSON.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoshopperUserInfoJson(val emailAddress: String?, val encodedZuid: String?)
