/*
 * Describes, as Apollo compiled selections, the interior details a fragment requests. All of them
 * sit under a single resoFacts object, and that object holds a list of room objects. The nesting
 * runs three deep: __root wraps resoFacts, resoFacts includes rooms, and each element of rooms
 * uses the rooms child list. Each inner list is a private val declared above the list that
 * references it, so it is already initialized when the outer list is built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RESORoom

/**
 * Holds only immutable selection lists. The resoFacts name here is private to this object, so it
 * does not clash with the same-named lists in the sibling fragment objects.
 */
public object FfInteriorGroupFragmentSelections {
  /**
   * Per-room subfields applied to every element of the rooms array. A response with three rooms
   * yields three objects, each read against these twelve fields. Sizes and dimensions such as
   * roomArea, roomLength and roomWidth are typed as strings, with their units and sources in
   * separate string fields. Only roomFeatures is an array.
   */
  private val rooms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rawRoomType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomDescription", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "roomLevel", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomArea", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomAreaSource", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomAreaUnits", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomDimensions", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomLength", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomWidth", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomLengthWidthUnits", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roomLengthWidthSource", type = GraphQLString.type
    ).build()
  )

  /**
   * Child selection for resoFacts. Counts mix types: bedrooms and the individual bathroom counts
   * are GraphQLInt, while bathroomsFloat and mainLevelBathroomsFloat are GraphQLFloat and can hold
   * fractional totals. rooms is the only field with its own sub-selection, and it is typed as a
   * list of RESORoom. Area fields such as livingArea and buildingArea are strings. No field is
   * marked notNull.
   */
  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedrooms", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsFloat", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsFull", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsThreeQuarter", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsHalf", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsOneQuarter", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsPartial", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mainLevelBathroomsFloat", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "mainLevelBedrooms", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "rooms", type = RESORoom.type.list()
    ).selections(rooms).build(),
    CompiledField.Builder(
      name = "hasHeating", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "heating", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasCooling", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cooling", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "appliances", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "laundryFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "interiorFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "flooring", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "doorFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "windowFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "basementYN", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "basement", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attic", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasFireplace", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "fireplaces", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "fireplaceFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "furnished", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "commonWalls", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingArea", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingAreaSource", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "livingArea", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaRange", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaRangeUnits", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "aboveGradeFinishedArea", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "belowGradeFinishedArea", type = GraphQLString.type
    ).build()
  )

  /**
   * Entry point for this fragment; its only field is resoFacts. When this fragment is spread on
   * the same parent as another fragment that also selects resoFacts, GraphQL field merging returns
   * a single resoFacts object that carries the union of both fragments' subfields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts", type = RESOFacts.type
    ).selections(resoFacts).build()
  )
}
