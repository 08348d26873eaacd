/*
 * The floors of the home.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * floors may be null as a whole; each Floor in it is non-null.
 */
public data class ImxFloorsFragment(
  public val floors: List<com.galvedex.android.imx.gql.fragment.ImxFloorsFragment.Floor>?,
) : Fragment.Data {
  /**
   * Only id and name are required; the other five fields may be null.
   */
  public data class Floor(
    public val entrancePanoId: kotlin.String?,
    public val floorNumber: kotlin.Int?,
    public val id: kotlin.String,
    public val name: kotlin.String,
    public val objUrl: kotlin.String?,
    public val sqft: kotlin.Double?,
    public val visualizationId: kotlin.String?,
  )
}
