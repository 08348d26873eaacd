/*
 * Declares the full selection set of the above-the-fold rental query. Three top-level fields are
 * requested: the property, looked up by the ssid and zpid variables; the viewer; and the most
 * recent contact for listingAlias, requested only when fetchMostRecentContact is true. Each
 * object's fields come from fragment spreads that reuse the __root lists of the fragment selection
 * objects. Each object list starts with a non-null __typename, which lets the response say which
 * type each object is before its fragments are read.
 */
package com.galvedex.android.hdp.rentals.data.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.NewRoomForRentFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalAtAGlanceModuleFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalDataChipModuleFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalHdpCostsAndFeesFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalHdpInstantTourFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalViewerInfoFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalsMediaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MostRecentContactFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MostRecentContact
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

object ForRentHubAndSpokeAboveTheFoldQuerySelections {
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(RentalsMediaFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(RentalDataChipModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(RentalAtAGlanceModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(RentalHdpCostsAndFeesFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(NewRoomForRentFragmentSelections.__root)
    .condition(listOf(CompiledCondition(name = "isRoomForRent", inverted = false)))
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(RentalHdpInstantTourFragmentSelections.__root)
    .build()
  )

  /**
   * The viewer gets only its typename and the rental viewer info fragment.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).selections(RentalViewerInfoFragmentSelections.__root)
    .build()
  )

  /**
   * Reuses the shared most recent contact fragment from the webservices package.
   */
  private val __mostRecentContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MostRecentContact",
      possibleTypes = listOf("MostRecentContact")
    ).selections(MostRecentContactFragmentSelections.__root)
    .build()
  )

  /**
   * The property argument palsId is bound to the query variable ssid, and zpid to zpid. The
   * argument definitions come from Query. When fetchMostRecentContact is false, mostRecentContact
   * and its argument are left out of the request entirely.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    ))
    .selections(__property)
    .build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer)
    .build(),
    CompiledField.Builder(
      name = "mostRecentContact",
      type = MostRecentContact.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__mostRecentContact_listingAlias).value(CompiledVariable("listingAlias")).build()
    ))
    .condition(listOf(CompiledCondition(name = "fetchMostRecentContact", inverted = false)))
    .selections(__mostRecentContact)
    .build()
  )
}
