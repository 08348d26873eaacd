/*
 * The panoramas with their destinations, floor, start angle, title and texture file.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * panos is null when the response has a JSON null or no panos key, which is not the same as an
 * empty list.
 */
public data class ImxPanosFragment(
  public val panos: List<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Pano>?,
) : Fragment.Data {
  /**
   * All six properties are non-null, and reading fails through missingField if any key is absent.
   */
  public data class Pano(
    public val destinations: List<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Destination>,
    public val entityId: kotlin.String,
    public val floorId: kotlin.String,
    public val startAngle: kotlin.Double,
    public val title: kotlin.String,
    public val textureFileUrls: com.galvedex.android.imx.gql.fragment.ImxPanosFragment.TextureFileUrls,
  )

  /**
   * All three properties are required when read from JSON.
   */
  public data class Destination(
    public val departureAngle: kotlin.Double,
    public val destEntityId: kotlin.String,
    public val title: kotlin.String,
  )

  public data class TextureFileUrls(
    public val pano4k: kotlin.String,
  )
}
