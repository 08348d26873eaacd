/*
 * Holds the one required viewerUrl string, which ViewerUrlJsonAdapter reads and writes.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerUrl(
    val viewerUrl: String
)
