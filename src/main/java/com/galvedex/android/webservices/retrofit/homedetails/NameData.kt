/*
 * Moshi model wrapping one optional string, name, that may be null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameData(val name: String?)
