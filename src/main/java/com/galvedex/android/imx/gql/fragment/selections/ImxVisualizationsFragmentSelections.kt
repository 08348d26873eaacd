/*
 * Describes, as Apollo compiled selections, the field tree the visualizations fragment requests: a
 * list of floor visualizations, each with ids, an optional SVG form and a required PNG form. Both
 * forms carry bounds, an offset, a scale and an optional rotation. The SVG form adds two source
 * strings and the PNG form three asset sources. The bounds, offset and scale lists appear twice,
 * plain and with a 1 suffix, with equal contents, one copy per parent path. The lists run from the
 * leaves to __root so every child is built before its parent uses it.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxPngVisualization
import com.galvedex.android.webservices.queries.zggraph.type.ImxSvgVisualization
import com.galvedex.android.webservices.queries.zggraph.type.ImxVisualization
import com.galvedex.android.webservices.queries.zggraph.type.ImxVisualizationBounds
import com.galvedex.android.webservices.queries.zggraph.type.ImxVisualizationCoordinate

@StabilityInferred(parameters = 0)
public object ImxVisualizationsFragmentSelections {
  /**
   * Extent of the SVG drawing: four required floats, the minimum and maximum on x and on y.
   */
  private val __bounds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xMax",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "xMin",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "yMax",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "yMin",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Offset of the SVG form as a required x, y, z triple.
   */
  private val __offset: List<CompiledSelection> = listOf(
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
   * Per-axis scale of the SVG form; same shape as __offset but kept as its own list.
   */
  private val __scale: List<CompiledSelection> = listOf(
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
   * SVG form: sources with and without fixtures, both required, plus its placement. Rotation is
   * the only nullable field.
   */
  private val __svg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bounds",
      type = ImxVisualizationBounds.type.notNull()
    ).selections(
      selections = __bounds
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = ImxVisualizationCoordinate.type.notNull()
    ).selections(
      selections = __offset
    ).build(),
    CompiledField.Builder(
      name = "rotation",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "scale",
      type = ImxVisualizationCoordinate.type.notNull()
    ).selections(
      selections = __scale
    ).build(),
    CompiledField.Builder(
      name = "withFixturesSource",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "withoutFixturesSource",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same four bounds fields as __bounds, used under the PNG form.
   */
  private val __bounds1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xMax",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "xMin",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "yMax",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "yMin",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * PNG offset, with the same fields as __offset.
   */
  private val __offset1: List<CompiledSelection> = listOf(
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
   * PNG scale, with the same fields as __scale.
   */
  private val __scale1: List<CompiledSelection> = listOf(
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
   * PNG form: the primary and sidebar assets are required, and the thumbnail may be null. The
   * placement fields match the SVG form's but come in a different order, with rotation last.
   */
  private val __png: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryAssetSource",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sidebarAssetSource",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnailAssetSource",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bounds",
      type = ImxVisualizationBounds.type.notNull()
    ).selections(
      selections = __bounds1
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = ImxVisualizationCoordinate.type.notNull()
    ).selections(
      selections = __offset1
    ).build(),
    CompiledField.Builder(
      name = "scale",
      type = ImxVisualizationCoordinate.type.notNull()
    ).selections(
      selections = __scale1
    ).build(),
    CompiledField.Builder(
      name = "rotation",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * One visualization: its own id and the id of its floor, both required, plus the two forms. png
   * is required, while svg may be null.
   */
  private val __visualization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "svg",
      type = ImxSvgVisualization.type
    ).selections(
      selections = __svg
    ).build(),
    CompiledField.Builder(
      name = "png",
      type = ImxPngVisualization.type.notNull()
    ).selections(
      selections = __png
    ).build()
  )

  /**
   * list() without notNull on the list or its items makes both the list and each entry nullable,
   * so readers must handle null at both levels.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visualizations",
      type = ImxVisualization.type.list()
    ).selections(
      selections = __visualization
    ).build()
  )
}
