/*
 * Holds the carousel photos part of a rich media response: an optional photo list plus the
 * photographer fragment read from the same object.
 */
package com.galvedex.android.hdp.mediastream.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment

data class RichMediaCarouselPhotosFragment(
  val __typename: String,
  val carouselPhotos: List<CarouselPhoto>?,
  val highResPhotographerFragment: HighResPhotographerFragment,
) : Executable.Data {
  data class CarouselPhoto(
    val highRes: HighRes?,
    val mls: Mls?,
  )

  /**
   * One high-res photo; mixedSources lists its JPEG sources, each with a url and a width.
   */
  data class HighRes(
    val alt: String?,
    val id: String,
    val mixedSources: MixedSources,
  )

  data class MixedSources(
    val jpeg: List<Jpeg>,
  )

  data class Jpeg(
    val url: String,
    val width: Int,
  )

  data class Mls(
    val id: String,
    val url: String,
  )
}
