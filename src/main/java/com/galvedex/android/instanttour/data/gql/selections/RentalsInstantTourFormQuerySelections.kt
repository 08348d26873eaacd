/*
 * Describes, as compiled selection trees, the fields that RentalsInstantTourFormQuery asks for and
 * the schema type of each, starting from __root. Each private list is the selection of one object
 * field and is plugged into its parent through selections(), so these lists nest the same way the
 * response adapters do. Their field names must match those adapters' RESPONSE_NAMES. The root
 * property field gets its zpid argument from the zpid variable when the query runs.
 */
package com.galvedex.android.instanttour.`data`.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalAvailableTourTimes
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarInstantTourConfigurationRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingIntegrationsRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarTourSchedulingPayloadRecord

public object RentalsInstantTourFormQuerySelections {
  /**
   * Kotlin initializes these properties from top to bottom. A list must therefore be declared
   * above any list that plugs it in through selections().
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build()
  )

  private val __instantTourConfigurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmationType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The configuration list's entries are not marked notNull, so null entries are allowed, matching
   * how the adapter reads them.
   */
  private val __tourSchedulingPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "instantTourConfigurations",
      type = RentalsSidecar_RentalsSidecarInstantTourConfigurationRecord.type.list()
    ).selections(__instantTourConfigurations).build()
  )

  private val __listingIntegrations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eliseAiChatEnabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __rentalsSidecarListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourSchedulingPayload",
      type = RentalsSidecar_RentalsSidecarTourSchedulingPayloadRecord.type
    ).selections(__tourSchedulingPayload).build(),
    CompiledField.Builder(
      name = "listingIntegrations",
      type = RentalsSidecar_RentalsSidecarListingIntegrationsRecord.type
    ).selections(__listingIntegrations).build()
  )

  /**
   * Here the list's entries are marked notNull, unlike the other lists in this query. The list
   * itself may still be null.
   */
  private val __rentalsSidecar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalsSidecarListings",
      type = RentalsSidecar_RentalsSidecarListingRecord.type.notNull().list()
    ).selections(__rentalsSidecarListings).build()
  )

  private val __odpPropertyModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalsSidecar",
      type = RentalsSidecar.type
    ).selections(__rentalsSidecar).build()
  )

  /**
   * availableTimes is a list of strings and so has no nested selection; zoneId and tourType are
   * plain strings.
   */
  private val __rentalAvailableTourTimes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableTimes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "zoneId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The eight fields of property, in the same order as Property's RESPONSE_NAMES. Only
   * rentalAvailableTourTimes takes an argument: the literal true, passed through
   * Property.__rentalAvailableTourTimes_cache.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "mediumImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaUnitsShort",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "odpPropertyModels",
      type = OdpPropertyModels.type
    ).selections(__odpPropertyModels).build(),
    CompiledField.Builder(
      name = "rentalAvailableTourTimes",
      type = RentalAvailableTourTimes.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__rentalAvailableTourTimes_cache).value(true).build()
    )).selections(__rentalAvailableTourTimes).build()
  )

  /**
   * The only public list and the entry point from which every nested list is reached. property
   * takes its zpid from the variable named "zpid", the name that
   * RentalsInstantTourFormQuery_VariablesAdapter writes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build()
  )
}
