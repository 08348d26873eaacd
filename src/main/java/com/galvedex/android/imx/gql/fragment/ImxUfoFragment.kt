/*
 * The home's Gaussian-splat scene (UFO): the splat file and the camera's poses and view cone.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Null when the response has null or no ufo key.
 */
public data class ImxUfoFragment(
  public val ufo: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Ufo?,
) : Fragment.Data {
  /**
   * ufoGuid, ufoRevisionId, splatUrl and rendering must all be present for parsing to succeed.
   * uxSchemaVersion alone may be null, and below this level only startAnimation is optional.
   */
  public data class Ufo(
    public val uxSchemaVersion: kotlin.String?,
    public val ufoGuid: kotlin.String,
    public val ufoRevisionId: kotlin.String,
    public val splatUrl: kotlin.String,
    public val rendering: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Rendering,
  )

  public data class Rendering(
    public val scenes: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Scenes,
  )

  public data class Scenes(
    public val home: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Home,
  )

  public data class Home(
    public val poses: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Poses,
    public val viewExtent: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.ViewExtent,
  )

  public data class Poses(
    public val initial: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Initial,
    public val startAnimation: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.StartAnimation?,
  )

  /**
   * Has the same two fields as StartAnimation but is a distinct type, so a value of one cannot be
   * passed where the other is expected without copying.
   */
  public data class Initial(
    public val angleDegrees: kotlin.Double,
    public val heightParam: kotlin.Double,
  )

  /**
   * Null when the response has no start-animation pose. When present, both numbers are required.
   */
  public data class StartAnimation(
    public val angleDegrees: kotlin.Double,
    public val heightParam: kotlin.Double,
  )

  public data class ViewExtent(
    public val cone: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Cone,
  )

  /**
   * Every member is required, and the adapter throws if any of the five keys is missing.
   */
  public data class Cone(
    public val position: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Position,
    public val bottomHeight: kotlin.Double,
    public val bottomRadius: kotlin.Double,
    public val topHeight: kotlin.Double,
    public val topRadius: kotlin.Double,
  )

  public data class Position(
    public val x: kotlin.Double,
    public val y: kotlin.Double,
    public val z: kotlin.Double,
  )
}
