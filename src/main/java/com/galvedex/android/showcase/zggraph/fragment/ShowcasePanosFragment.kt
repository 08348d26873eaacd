/*
 * Holds a type name and a required list of panos, each with an id, start angle, title and pano4k
 * texture URL, plus a VirtualTourMediaTileFragment.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcasePanosFragment(
  val __typename: String,
  val panos: List<Pano>,
  val virtualTourMediaTileFragment: VirtualTourMediaTileFragment,
) : Executable.Data {
  data class Pano(
    val entityId: String,
    val startAngle: Int,
    val title: String,
    val textureFileUrls: TextureFileUrls,
  )

  data class TextureFileUrls(
    val pano4k: String,
  )
}
