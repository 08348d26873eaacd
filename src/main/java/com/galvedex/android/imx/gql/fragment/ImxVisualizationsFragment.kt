/*
 * The floor plan images of each floor: an SVG and a PNG source, each with its bounds, offset, rotation and scale.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A null list means the key was absent or null. Individual entries may also be null, so both
 * levels need checking.
 */
public data class ImxVisualizationsFragment(
  public val visualizations: List<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Visualization?>?,
) : Fragment.Data {
  /**
   * Each entry has a required PNG image and an optional SVG image. floorId and id are required
   * strings.
   */
  public data class Visualization(
    public val floorId: kotlin.String,
    public val id: kotlin.String,
    public val svg: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Svg?,
    public val png: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Png,
  )

  /**
   * Geometry of the SVG image: bounds, offset and scale are required, rotation may be null, and
   * both source strings are required.
   */
  public data class Svg(
    public val bounds: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds,
    public val offset: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset,
    public val rotation: kotlin.Double?,
    public val scale: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale,
    public val withFixturesSource: kotlin.String,
    public val withoutFixturesSource: kotlin.String,
  )

  public data class Bounds(
    public val xMax: kotlin.Double,
    public val xMin: kotlin.Double,
    public val yMax: kotlin.Double,
    public val yMin: kotlin.Double,
  )

  public data class Offset(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
    public val z: kotlin.Double,
  )

  public data class Scale(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
    public val z: kotlin.Double,
  )

  /**
   * Uses Bounds1, Offset1 and Scale1, which match Bounds, Offset and Scale field for field but are
   * separate classes, so a Png geometry value cannot be assigned to an Svg field directly.
   */
  public data class Png(
    public val primaryAssetSource: kotlin.String,
    public val sidebarAssetSource: kotlin.String,
    public val thumbnailAssetSource: kotlin.String?,
    public val bounds: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds1,
    public val offset: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset1,
    public val scale: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale1,
    public val rotation: kotlin.Double?,
  )

  /**
   * Has the same four limits as Bounds, kept as a distinct type for Png.
   */
  public data class Bounds1(
    public val xMax: kotlin.Double,
    public val xMin: kotlin.Double,
    public val yMax: kotlin.Double,
    public val yMin: kotlin.Double,
  )

  public data class Offset1(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
    public val z: kotlin.Double,
  )

  /**
   * Has the same shape as Scale and is used only by Png.
   */
  public data class Scale1(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
    public val z: kotlin.Double,
  )
}
