/*
 * The photographer of the high-resolution photos.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both nesting levels are nullable, so a photographer's name exists only when photographers and
 * highResPhotos are both present.
 */
public data class ImxHighResPhotographerFragment(
  public val photographers: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.Photographers?,
) : Fragment.Data {
  public data class Photographers(
    public val highResPhotos: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.HighResPhotos?,
  )

  /**
   * name is required; the two URLs may be null.
   */
  public data class HighResPhotos(
    public val name: kotlin.String,
    public val photoUrl: kotlin.String?,
    public val websiteUrl: kotlin.String?,
  )
}
