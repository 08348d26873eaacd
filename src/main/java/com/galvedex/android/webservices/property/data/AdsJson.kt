/*
 * Holds an ad unit name and its optional list of key/value parameters.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsJson(
    val adUnit: String?,
    val adParams: List<AdsParamJson>?
)
