/*
 * Defines the field tree requested for nearby buildings: a list of building cards, each with an
 * id, a price range, a name, an address, minimum baths, beds and living area, coordinates, one
 * photo url and a list of bedroom groups. The private lists are nested into their parents through
 * selections(), and __root exposes the top level. They are declared innermost first, so each is
 * initialized before a parent reads it.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BedRoomGroup
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.BuildingCard
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo

internal object NearbyApartmentsFragmentSelections {
  /**
   * A photo contributes only its url string.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "url"
    ).build()
  )

  /**
   * Each bedroom group yields only beds, typed as a string rather than a number.
   */
  private val __bedroomGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "beds"
    ).build()
  )

  /**
   * This list sets the order of the fields. None is marked notNull, so any of them may be null.
   * minBaths is a float, while minBeds, minLivingArea and both prices are ints.
   */
  private val __nearbyBuildings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = GraphQLID.type,
      name = "lotId"
    ).build(),
    CompiledField.Builder(
      type = GraphQLInt.type,
      name = "maxPrice"
    ).build(),
    CompiledField.Builder(
      type = GraphQLInt.type,
      name = "minPrice"
    ).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "buildingName"
    ).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "buildingAddress"
    ).build(),
    CompiledField.Builder(
      type = GraphQLFloat.type,
      name = "minBaths"
    ).build(),
    CompiledField.Builder(
      type = GraphQLInt.type,
      name = "minBeds"
    ).build(),
    CompiledField.Builder(
      type = GraphQLInt.type,
      name = "minLivingArea"
    ).build(),
    CompiledField.Builder(
      type = Photo.type,
      name = "photo"
    ).selections(__photo).build(),
    CompiledField.Builder(
      type = GraphQLFloat.type,
      name = "longitude"
    ).build(),
    CompiledField.Builder(
      type = GraphQLFloat.type,
      name = "latitude"
    ).build(),
    CompiledField.Builder(
      type = BedRoomGroup.type.list(),
      name = "bedroomGroups"
    ).selections(__bedroomGroups).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "state"
    ).build(),
    CompiledField.Builder(
      type = GraphQLBoolean.type,
      name = "listPriceIncludesRequiredMonthlyFees"
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = BuildingCard.type.list(),
      name = "nearbyBuildings"
    ).selections(__nearbyBuildings).build()
  )
}
