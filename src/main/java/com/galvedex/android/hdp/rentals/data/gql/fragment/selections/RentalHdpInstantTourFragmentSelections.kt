/*
 * Lays out the compiled selection set of the rental instant-tour fragment. Besides flat fields,
 * __root reaches into three branches: rentalInstantTour, a list of rentalAvailableTourTimes, and a
 * five-level path through odpPropertyModels, rentalsSidecar, rentalsSidecarListings,
 * tourSchedulingPayload and instantTourConfigurations. Each nested list is declared before the set
 * that uses it because properties of an object initialize in source order.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.RentalAvailableTourTimes
import com.galvedex.android.webservices.queries.zggraph.type.RentalInstantTour
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarInstantTourConfigurationRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarTourSchedulingPayloadRecord

object RentalHdpInstantTourFragmentSelections {
  /**
   * Declared first but used last in __root; each entry holds a list of availableTimes strings
   * together with a zoneId string.
   */
  private val __rentalAvailableTourTime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableTimes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "zoneId",
      type = GraphQLString.type
    ).build()
  )

  private val __instantTourConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmationType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = GraphQLString.type
    ).build()
  )

  /**
   * instantTourConfigurations is a list, so confirmationType and provider are selected for each
   * configuration.
   */
  private val __tourSchedulingPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "instantTourConfigurations",
      type = RentalsSidecar_RentalsSidecarInstantTourConfigurationRecord.type.list()
    ).selections(__instantTourConfiguration).build()
  )

  private val __rentalsSidecarListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourSchedulingPayload",
      type = RentalsSidecar_RentalsSidecarTourSchedulingPayloadRecord.type
    ).selections(__tourSchedulingPayload).build()
  )

  /**
   * rentalsSidecarListings is a list as well, so one sidecar may give several listings, each with
   * its own scheduling payload.
   */
  private val __rentalsSidecar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalsSidecarListings",
      type = RentalsSidecar_RentalsSidecarListingRecord.type.list()
    ).selections(__rentalsSidecarListing).build()
  )

  private val __odpPropertyModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalsSidecar",
      type = RentalsSidecar.type
    ).selections(__rentalsSidecar).build()
  )

  /**
   * zoneId is selected here and in __rentalAvailableTourTime; these are separate fields reached
   * through different parents.
   */
  private val __rentalInstantTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedulingStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zoneId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * isInstantTourEnabled and providerListingID are plain nullable scalars; the other three fields
   * carry the nested sets declared above, and since none is marked notNull, any branch may come
   * back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isInstantTourEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalInstantTour",
      type = RentalInstantTour.type
    ).selections(__rentalInstantTour).build(),
    CompiledField.Builder(
      name = "odpPropertyModels",
      type = OdpPropertyModels.type
    ).selections(__odpPropertyModels).build(),
    CompiledField.Builder(
      name = "rentalAvailableTourTimes",
      type = RentalAvailableTourTimes.type.list()
    ).selections(__rentalAvailableTourTime).build()
  )
}
