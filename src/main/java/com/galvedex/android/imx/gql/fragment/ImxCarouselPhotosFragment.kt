/*
 * The carousel's photos in their original aspect ratio: each has an optional high-res photo and an optional MLS photo.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The list may be null as a whole, but its elements are non-null CarouselPhoto values.
 */
public data class ImxCarouselPhotosFragment(
  public val carouselPhotos: List<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.CarouselPhoto>?,
) : Fragment.Data {
  /**
   * Each source may be absent on its own, so a photo can have both, one or neither.
   */
  public data class CarouselPhoto(
    public val highRes: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.HighRes?,
    public val mls: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Mls?,
  )

  /**
   * Unlike the MLS entry, the high-res entry carries alt text and a showcase flag, and its image
   * files sit under mixedSources.
   */
  public data class HighRes(
    public val alt: kotlin.String?,
    public val isShowcased: kotlin.Boolean,
    public val id: kotlin.String,
    public val mixedSources: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.MixedSources,
  )

  public data class MixedSources(
    public val jpeg: List<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Jpeg>,
  )

  public data class Jpeg(
    public val url: kotlin.String,
    public val width: kotlin.Int,
  )

  public data class Mls(
    public val id: kotlin.String,
    public val url: kotlin.String,
  )
}
