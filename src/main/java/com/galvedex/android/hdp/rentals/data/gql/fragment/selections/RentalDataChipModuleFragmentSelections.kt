/*
 * Describes the data-chip module selection set for a rental. It combines the type name, a
 * Property-only spread of the shared data-chip module selections, and rental fields: special
 * offers, accepted application type, income and housing-connector flags, provider listing ID and
 * listing subtype. The nested lists for specialOffers and listing_sub_type are declared first,
 * because __root reads them while it is being initialized.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.PropertySpecialOffer
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType

internal object RentalDataChipModuleFragmentSelections {
  /**
   * Each special offer in the list exposes four nullable strings, and its start and end dates are
   * typed as plain strings.
   */
  private val __specialOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * listing_sub_type is an object rather than a scalar, so its single flag is_roomForRent needs a
   * sub-selection of its own.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_roomForRent",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The non-null __typename lets a reader decide whether the Property spread applies; for any
   * other type, only the fields listed directly here are used. specialOffers is a nullable list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpDataChipModuleFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "specialOffers",
      type = PropertySpecialOffer.type.list()
    ).selections(__specialOffers).build(),
    CompiledField.Builder(
      name = "rentalApplicationsAcceptedType",
      type = RentalApplicationsAcceptedType.type
    ).build(),
    CompiledField.Builder(
      name = "isIncomeRestricted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isHousingConnector",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    ).selections(__listing_sub_type).build()
  )

  /**
   * Runs once, on first access to this object, and passes a fixed constant to
   * ReaperInternal.logMethodEntry.
   */
  init {
    ReaperInternal.logMethodEntry(-1872832186242031964L)
  }
}
