/*
 * Describes, as Apollo compiled selections, the property, lot and exterior details a fragment
 * requests. As in the sibling fragment objects, everything hangs under one resoFacts object. The
 * only deeper level is a list of media items, each limited to a category and a URL. The media list
 * is declared first, then resoFacts, which uses it, then __root, which uses resoFacts. This order
 * matters because object properties initialize top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RESOMedia

/**
 * Holds only immutable selection lists and performs no I/O. The shape described here is what
 * Apollo reads against when it parses or caches this fragment's part of a response.
 */
public object FfPropertyGroupFragmentSelections {
  /**
   * Subfields read for each element of the media array. Both fields are nullable strings; mediaURL
   * is typed as GraphQLString, not as a URL scalar, so any value arrives as plain text.
   */
  private val media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaCategory", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaURL", type = GraphQLString.type
    ).build()
  )

  /**
   * Child selection for resoFacts, grouped loosely as parking, levels, outdoor features, views and
   * water, lot and land, then media. Boolean flags like hasGarage or hasPrivatePool sit next to
   * the detail fields that go with them, but nothing here ties one to the other; either may be
   * null on its own. Parking capacities are GraphQLFloat, while stories, foundationArea and
   * woodedArea are GraphQLInt. landLeaseExpirationDate uses the DateTime scalar. The last field,
   * media, is the only one with a nested selection.
   */
  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingCapacity", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "parkingFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasGarage", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasAttachedGarage", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "garageParkingCapacity", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hasCarport", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "carportParkingCapacity", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "coveredParkingCapacity", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hasOpenParking", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "openParkingCapacity", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "otherParking", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "accessibilityFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "levels", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stories", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "entryLevel", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entryLocation", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "patioAndPorchFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "exteriorFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasPrivatePool", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "poolFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasSpa", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "spaFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "fencing", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasView", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "view", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "waterViewYN", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "waterView", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasWaterfrontView", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "waterfrontFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "waterBodyName", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "frontageLength", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "frontageType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parkName", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotSize", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotSizeDimensions", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotFeatures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "topography", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vegetation", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "developmentStatus", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "otherStructures", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "foundationArea", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasAdditionalParcels", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "additionalParcelsDescription", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parcelNumber", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasLandLease", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "landLeaseAmount", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "landLeaseExpirationDate", type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "zoning", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zoningDescription", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "specialListingConditions", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "otherEquipment", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "woodedArea", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "horseYN", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canRaiseHorses", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "horseAmenities", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "virtualTour", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media", type = RESOMedia.type.list()
    ).selections(media).build()
  )

  /**
   * Entry point for this fragment; its only field is resoFacts. No field here takes arguments or
   * an alias, so each field's response key is the field name itself. That is also the key under
   * which Apollo stores the field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts", type = RESOFacts.type
    ).selections(resoFacts).build()
  )
}
