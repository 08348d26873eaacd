/*
 * Moshi model holding two required strings, viewerUrl and revisionId, both non-null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IMXData(val viewerUrl: String,
                   val revisionId: String)
