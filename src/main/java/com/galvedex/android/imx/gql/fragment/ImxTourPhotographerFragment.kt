/*
 * The photographer of the 3-D tour.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Null when the response has null or no photographers key, because its adapter starts from null
 * and never requires the field.
 */
public data class ImxTourPhotographerFragment(
  public val photographers: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Photographers?,
) : Fragment.Data {
  public data class Photographers(
    public val tour: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Tour?,
  )

  /**
   * name is non-null, so parsing fails without it.
   */
  public data class Tour(
    public val name: kotlin.String,
    public val photoUrl: kotlin.String?,
  )
}
