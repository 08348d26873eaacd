package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * The signed-in viewer as the building-details response describes it: only the viewer's roles.
 */
@JsonClass(generateAdapter = true)
data class Viewer(
    val roles: Roles?
)
