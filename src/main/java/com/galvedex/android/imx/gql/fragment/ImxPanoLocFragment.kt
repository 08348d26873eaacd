/*
 * Where each panorama stands in world coordinates.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both panoLoc and its world list may be null.
 */
public data class ImxPanoLocFragment(
  public val panoLoc: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.PanoLoc?,
) : Fragment.Data {
  public data class PanoLoc(
    public val world: List<com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.World>?,
  )

  /**
   * center may be null, while horizontalAngle, order and panoId always hold values.
   */
  public data class World(
    public val center: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.Center?,
    public val horizontalAngle: kotlin.Double,
    public val order: kotlin.Int,
    public val panoId: kotlin.String,
  )

  /**
   * x, y and z are required; cameraHeight may be null.
   */
  public data class Center(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
    public val z: kotlin.Double,
    public val cameraHeight: kotlin.Double?,
  )
}
