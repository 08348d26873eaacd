/*
 * Lists the path to one chat flag: odpPropertyModels, then rentalsSidecar, then each entry of
 * rentalsSidecarListings, then listingIntegrations and its eliseAiChatEnabled Boolean. Each
 * private list is the selection one level down and feeds the list declared after it, so they are
 * built from the innermost outwards before __root.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingIntegrationsRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingRecord

public object BuildingEliseAiFragmentSelections {
  /**
   * eliseAiChatEnabled is a nullable Boolean, so a listing may report true, false or no value at
   * all.
   */
  private val __listingIntegrations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eliseAiChatEnabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __rentalsSidecarListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingIntegrations",
      type = RentalsSidecar_RentalsSidecarListingIntegrationsRecord.type
    ).selections(__listingIntegrations).build()
  )

  /**
   * notNull() is applied to the element type before list(), so the list itself may be null but any
   * element present is non-null.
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
   * On Property: odpPropertyModels, rentalsSidecar, rentalsSidecarListings, listingIntegrations,
   * eliseAiChatEnabled; every link is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "odpPropertyModels",
      type = OdpPropertyModels.type
    ).selections(__odpPropertyModels).build()
  )
}
