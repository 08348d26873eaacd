/*
 * Describes, as Apollo compiled selections, the field tree the UFO fragment requests: a nullable
 * ufo with ids, a splat URL and a rendering whose home scene holds camera poses and a view cone.
 * The lists run from the leaves up to __root, so each parent refers to a child list that is
 * already initialized. notNull marks the fields that must be present. Only ufo, uxSchemaVersion
 * and poses.startAnimation are left nullable.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfo
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoCone
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoPose
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoPoses
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoPosition
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoRendering
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoScene
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoScenes
import com.galvedex.android.webservices.queries.zggraph.type.ImxUfoViewExtent

@StabilityInferred(parameters = 0)
public object ImxUfoFragmentSelections {
  /**
   * Fields of the initial pose. __startAnimation holds an identical but separate list, one list
   * per field path.
   */
  private val __initial: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "angleDegrees",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "heightParam",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Same two required floats as __initial, read for the optional start-animation pose.
   */
  private val __startAnimation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "angleDegrees",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "heightParam",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * initial is required, but startAnimation may be null, so a scene can come without a
   * start-animation pose.
   */
  private val __poses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initial",
      type = ImxUfoPose.type.notNull()
    ).selections(
      selections = __initial
    ).build(),
    CompiledField.Builder(
      name = "startAnimation",
      type = ImxUfoPose.type
    ).selections(
      selections = __startAnimation
    ).build()
  )

  /**
   * Centre of the cone as three required floats.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "x",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "z",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The view cone: a required centre position plus the height and radius at its bottom and at its
   * top, all required.
   */
  private val __cone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = ImxUfoPosition.type.notNull()
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "bottomHeight",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bottomRadius",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "topHeight",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "topRadius",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Wraps the cone in the required viewExtent object.
   */
  private val __viewExtent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cone",
      type = ImxUfoCone.type.notNull()
    ).selections(
      selections = __cone
    ).build()
  )

  /**
   * Contents of the home scene: its poses and its view extent, both required.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "poses",
      type = ImxUfoPoses.type.notNull()
    ).selections(
      selections = __poses
    ).build(),
    CompiledField.Builder(
      name = "viewExtent",
      type = ImxUfoViewExtent.type.notNull()
    ).selections(
      selections = __viewExtent
    ).build()
  )

  /**
   * Only the home scene is selected from scenes.
   */
  private val __scenes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = ImxUfoScene.type.notNull()
    ).selections(
      selections = __home
    ).build()
  )

  private val __rendering: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scenes",
      type = ImxUfoScenes.type.notNull()
    ).selections(
      selections = __scenes
    ).build()
  )

  /**
   * Top-level fields of the ufo: a nullable schema-version string, required guid and revision ids,
   * the required splat URL and the rendering tree.
   */
  private val __ufo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uxSchemaVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ufoGuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ufoRevisionId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "splatUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rendering",
      type = ImxUfoRendering.type.notNull()
    ).selections(
      selections = __rendering
    ).build()
  )

  /**
   * Public entry point. ufo itself is nullable, so the response may carry null here instead of the
   * whole tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ufo",
      type = ImxUfo.type
    ).selections(
      selections = __ufo
    ).build()
  )
}
