package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; JSON lacking either fails to parse.
 */
@JsonClass(generateAdapter = true)
data class FloorPlanData(val heroImageUrl: String, val viewerUrl: String)
