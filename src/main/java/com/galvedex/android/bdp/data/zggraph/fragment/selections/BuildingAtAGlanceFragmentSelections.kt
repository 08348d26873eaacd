/*
 * Lists the fields behind the building's at-a-glance summary: community sub-type, home types, bed
 * counts of floor plans and of ungrouped units, and building attributes covering laundry, air
 * conditioning, appliances, parking and pets. Every field is nullable and every list has nullable
 * elements, so consumers must handle gaps at each level. The private lists are the nested
 * selections, declared before __root because object properties initialize in order.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.DetailedParkingPolicy
import com.galvedex.android.webservices.queries.zggraph.type.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.GroupedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

public object BuildingAtAGlanceFragmentSelections {
  /**
   * Floor plans and ungrouped units select the same single field, beds, as a nullable Int. The two
   * lists stay separate because they hang off different root fields.
   */
  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build()
  )

  private val __ungroupedUnits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build()
  )

  private val __detailedParkingPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingType",
      type = GraphQLString.type
    ).build()
  )

  private val __petPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * detailedPetPolicy.petPolicies is a list of GroupedPetPolicy objects with an allowed flag,
   * unlike the buildingAttributes.petPolicies string list below; the two share a name but not a
   * type.
   */
  private val __detailedPetPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "petPolicies",
      type = GroupedPetPolicy.type.list()
    ).selections(__petPolicies).build()
  )

  /**
   * Mixes plain scalars, scalar string lists (appliances, parkingTypes, petPolicies) and two
   * nested objects, detailedParkingPolicies and detailedPetPolicy, which carry their own
   * selections.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasSharedLaundry",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "airConditioning",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "appliances",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "parkingTypes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "detailedParkingPolicies",
      type = DetailedParkingPolicy.type.list()
    ).selections(__detailedParkingPolicies).build(),
    CompiledField.Builder(
      name = "detailedPetPolicy",
      type = DetailedPetPolicy.type
    ).selections(__detailedPetPolicy).build(),
    CompiledField.Builder(
      name = "petPolicies",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * communitySubType is selected with no sub-selection, so it is a leaf value. floorPlans,
   * ungroupedUnits and buildingAttributes each attach a nested list declared above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communitySubType",
      type = CommunitySubType.type
    ).build(),
    CompiledField.Builder(
      name = "homeTypes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = FloorPlan.type.list()
    ).selections(__floorPlans).build(),
    CompiledField.Builder(
      name = "ungroupedUnits",
      type = UnitV2.type.list()
    ).selections(__ungroupedUnits).build(),
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes).build()
  )
}
