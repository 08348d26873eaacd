/*
 * Holds a required list of photos; each has flags, an id, an optional alt, order and room type,
 * and a MixedSources list of JPEG URLs with their widths.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcasePhotosFragment(
  val photos: List<Photo>,
) : Executable.Data {
  data class Photo(
    val alt: String?,
    val displayOrder: Int?,
    val isShowcased: Boolean,
    val isHeroPhoto: Boolean,
    val id: String,
    val mixedSources: MixedSources,
    val vsaiRoomType: String?,
    val isVSXEligible: Boolean?,
  )

  data class MixedSources(
    val jpeg: List<Jpeg>,
  )

  data class Jpeg(
    val url: String,
    val width: Int,
  )
}
