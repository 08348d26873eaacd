/*
 * Where each photo was taken on its floor plan, in pixels, with its view angle and field of view.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

public data class ImxPhotoLocFragment(
  public val photoLoc: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.PhotoLoc?,
) : Fragment.Data {
  public data class PhotoLoc(
    public val pixel: List<com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Pixel>?,
  )

  public data class Pixel(
    public val floorId: kotlin.String,
    public val horizontalFov: kotlin.Double,
    public val photoId: kotlin.String,
    public val position: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Position,
    public val viewAngle: kotlin.Double,
  )

  public data class Position(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
  )
}
