/*
 * Holds the viewer URL, revision id, CDN host and model GUID of a unit's VR model, each nullable.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitVRModel(
    val viewerUrl: String?,
    val revisionId: String?,
    val cdnHost: String?,
    val vrModelGuid: String?
)
