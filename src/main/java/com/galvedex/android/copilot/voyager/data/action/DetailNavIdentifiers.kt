/*
 * Optional identifiers for detail navigation; each defaults to null, so JSON missing any key still
 * parses.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailNavIdentifiers(
    val zpid: String? = null,
    val palsId: String? = null,
    val lotId: String? = null,
    val buildingId: String? = null,
    val buildingKey: String? = null,
    val plid: String? = null
)
