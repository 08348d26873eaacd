/*
 * Declares the compiled selection tree of the building info query: a building found by key,
 * coordinates and lot id, plus the viewer. Unlike the below-the-fold query, every spread here is
 * unconditional. The same fields are therefore selected whatever variables are sent, and only the
 * four building arguments vary.
 */
package com.galvedex.android.bdp.data.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingCtaFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingDataChipModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingInfoDataFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingMediaStreamModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * The nested lists are declared before __root because __root reads them during object
 * initialization.
 */
public object BuildingInfoQuerySelections {
  /**
   * The building gets four unconditional spreads: info data, media stream, data chips and
   * call-to-action. They share the Building type condition, so their fields merge onto one object
   * identified by the required __typename.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingInfoDataFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingMediaStreamModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingDataChipModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingCtaFragmentSelections.__root).build()
  )

  /**
   * BdpViewerInfo is spread here with no supportsWebview skip, so the viewer roles are always
   * selected by this query.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).selections(BdpViewerInfoFragmentSelections.__root).build()
  )

  /**
   * Each argument reads the variable of the same name, buildingKey included. The list order
   * differs from the below-the-fold query, but GraphQL binds arguments by name, not by position.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__building_buildingKey).value(CompiledVariable("buildingKey")).build(),
      CompiledArgument.Builder(Query.__building_latitude).value(CompiledVariable("latitude")).build(),
      CompiledArgument.Builder(Query.__building_longitude).value(CompiledVariable("longitude")).build(),
      CompiledArgument.Builder(Query.__building_lotId).value(CompiledVariable("lotId")).build()
    )).selections(__building).build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer).build()
  )
}
