/*
 * Describes the field selection tree of the query that fetches a listing's showcase, rich media
 * and property data. The Apollo runtime walks this tree to read and write response data. The root
 * selects three fields, each taking its arguments from the zpid and palsId variables and carrying
 * its own nested list of fields and fragments. Some nested selections are conditional on the
 * query's boolean include flags. These are the same flags the variables adapter writes.
 */
package com.galvedex.android.imx.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.imx.gql.fragment.selections.ImxCarouselPhotosFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxFloorsFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxHighResPhotographerFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxPanoLocFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxPanosFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxPhotoLocFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxRoomsFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxShowingTimeAgentFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxTourPhotographerFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxUfoFragmentSelections
import com.galvedex.android.imx.gql.fragment.selections.ImxVisualizationsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MediaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.Json1
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia
import com.galvedex.android.webservices.queries.zggraph.type.Showcase

/**
 * The private lists are declared before __root on purpose. Kotlin runs an object's property
 * initializers in order, so __root must come after the lists it refers to. Otherwise it would
 * capture them while they are still null.
 */
public object ImxQuerySelections {
  /**
   * Each nested list starts with a non-null __typename. The runtime can then tell which concrete
   * type it is reading before it applies type-conditioned fragments. Here the showcase object only
   * adds the showing-time agent fragment.
   */
  private val __showcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Showcase",
      possibleTypes = listOf("Showcase")
    ).selections(
      selections = ImxShowingTimeAgentFragmentSelections.__root
    ).build()
  )

  /**
   * The rich media selection merges many fragments that all share the RichMedia type condition, so
   * their fields land on the same object. Three parts are guarded by a CompiledCondition with
   * inverted set to false, which means they are selected only when the named variable is true.
   * These are blueprintFloorPlanUrl (includeBlueprintFloorPlan), the UFO fragment (includeUfo) and
   * the high-res photographer fragment (includeHighResPhotographer). For example, if includeUfo is
   * absent and the variables are written with defaults, it becomes false and the UFO fragment's
   * fields are skipped.
   */
  private val __richMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blueprintFloorPlanUrl",
      type = GraphQLString.type
    )
    .condition(
      condition = listOf(
        CompiledCondition(
          name = "includeBlueprintFloorPlan",
          inverted = false
        )
      )
    )
    .build(),
    CompiledField.Builder(
      name = "defaultStartingFloor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isLms",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isShowcase",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "lmsToMlsPhotoKeys",
      type = Json1.type
    ).build(),
    CompiledField.Builder(
      name = "mlsToLmsPhotoKeys",
      type = Json1.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxCarouselPhotosFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxPanosFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxPanoLocFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxPhotoLocFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxFloorsFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxRoomsFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxVisualizationsFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = ImxTourPhotographerFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).condition(
      condition = listOf(
        CompiledCondition(
          name = "includeUfo",
          inverted = false
        )
      )
    )
    .selections(
      selections = ImxUfoFragmentSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).condition(
      condition = listOf(
        CompiledCondition(
          name = "includeHighResPhotographer",
          inverted = false
        )
      )
    )
    .selections(
      selections = ImxHighResPhotographerFragmentSelections.__root
    )
    .build()
  )

  /**
   * Property adds a few scalar fields and the shared media fragment. None of its selections carry
   * a condition, so they are always requested.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isShowcaseListing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "listingAccountUserId",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = MediaFragmentSelections.__root
    ).build()
  )

  /**
   * showcase takes only zpid, while richMedia and property take both palsId and zpid. Each
   * CompiledArgument is bound to a CompiledVariable by name. Its value is therefore resolved from
   * whatever the variables adapter wrote under that name. When palsId is absent, no key is written
   * and that argument has no variable value to resolve.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showcase",
      type = Showcase.type
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(Query.__showcase_zpid)
        .value(CompiledVariable("zpid"))
        .build()
      )
    )
    .selections(__showcase)
    .build(),
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia.type
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(Query.__richMedia_palsId)
        .value(CompiledVariable("palsId"))
        .build(),
        CompiledArgument.Builder(Query.__richMedia_zpid)
        .value(CompiledVariable("zpid"))
        .build()
      )
    )
    .selections(__richMedia)
    .build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(Query.__property_palsId)
        .value(CompiledVariable("palsId"))
        .build(),
        CompiledArgument.Builder(Query.__property_zpid)
        .value(CompiledVariable("zpid"))
        .build()
      )
    )
    .selections(__property)
    .build()
  )
}
