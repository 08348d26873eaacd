/*
 * Immutable value pairing panorama media, optional thumbnail, start angle and entity id.
 */
package com.galvedex.android.showcase.domain

data class PanoInfo(
    val entityId: String,
    val startAngle: Int,
    private val title: String,
    val panoMediaInfo: ShowcaseMediaInfo,
    val thumbnailMediaInfo: ShowcaseMediaInfo?,
)
