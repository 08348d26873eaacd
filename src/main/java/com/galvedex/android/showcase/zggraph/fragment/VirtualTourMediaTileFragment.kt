/*
 * Holds the parsed result of the virtual-tour tile fragment as a nullable tile, which wraps a
 * nullable pano, whose thumbnail URL is also nullable.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class VirtualTourMediaTileFragment(
  val virtualTourMediaTile: VirtualTourMediaTile?,
) : Executable.Data {
  data class VirtualTourMediaTile(
    val pano: Pano?,
  )

  data class Pano(
    val entityId: String,
    val startAngle: Int,
    val title: String,
    val textureFileUrls: TextureFileUrls,
  )

  data class TextureFileUrls(
    val thumbnail: String?,
  )
}
