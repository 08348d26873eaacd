/*
 * Describes, for the Apollo runtime, the fields that the building floor plan query selects. The
 * query has a single building field that takes four variables. That object asks for __typename
 * and, when its type is Building, the selections of the floor plan fragment. __root is the entry
 * point, and the private __building list is reached only through it.
 */
package com.galvedex.android.bdp.floorplans.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.bdp.floorplans.zggraph.fragment.selections.BuildingFloorPlanFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object BuildingFloorPlanQuerySelections {
  /**
   * __typename is non-null and lets the runtime check the object against the Building type
   * condition before applying the fragment's selections.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingFloorPlanFragmentSelections.__root).build()
  )

  /**
   * Building.type has no notNull(), so the building may be null. Each argument takes its value
   * from the operation variable with the same name, so the four variable names must match these.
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
    )).selections(__building).build()
  )
}
