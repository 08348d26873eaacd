/*
 * Moshi model carrying one required, non-null path string.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathUrl(val path: String)
