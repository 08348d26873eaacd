/*
 * Holds the parsed shape of a media tile: an optional photo with its list of JPEG URLs and an
 * optional video URL.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseUfoMediaTileFragment(
  val ufoMediaTile: UfoMediaTile?,
) : Executable.Data {
  data class UfoMediaTile(
    val photo: Photo?,
    val video: Video?,
  )

  data class Photo(
    val jpeg: List<Jpeg>,
  )

  data class Jpeg(
    val url: String,
  )

  data class Video(
    val url: String,
  )
}
