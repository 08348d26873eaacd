/*
 * Gathers the attribution and listing-source fields a Property needs. Five private child lists,
 * one per object field, feed __root together with plain scalars and the ListedByFragment spread.
 * Each child list is used by exactly one field of __root, and ListedByFragmentSelections is
 * initialized when __root is built. Apart from __typename and the pals items, every field is
 * nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata1
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.Pals
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

/**
 * HdpListingAttributionFragment on Property: __typename, timeZone, the attribution info, pals,
 * the listing metadata's disclaimer flag, two RESO facts, the FSBO flag and ListedByFragment.
 * Child lists come before __root because object properties initialize in textual order.
 */
public object HdpListingAttributionFragmentSelections {
  /**
   * All seven attribution fields are nullable strings, including lastChecked and lastUpdated,
   * which are not typed as dates here.
   */
  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributionTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsDisclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastChecked",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each pals entry contributes palsId and name, both nullable strings.
   */
  private val __pals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects one flag from listingMetadata. HdpLocalExpertsFragmentSelections selects a different
   * flag from the same ListingMetadata1 type in its own list.
   */
  private val __listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustDisplayDisclaimerBelowAttribution",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only two RESO fields are picked here. This list is separate from the larger resoFacts list
   * that ForSaleResoFactsSelections selects for the same RESOFacts type.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listAOR",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "offerReviewDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The Kotlin name mirrors the schema field listing_sub_type, and only its is_FSBO flag is
   * selected.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * pals is typed as a nullable list of non-null Pals: the list itself may be null, but when
   * present no entry may be null. The ListedByFragment spread shares the Property condition, so
   * its fields merge into this same object when __typename is Property.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(__attributionInfo).build(),
    CompiledField.Builder(
      name = "pals",
      type = Pals.type.notNull().list()
    ).selections(__pals).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata1.type
    ).selections(__listingMetadata).build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    ).selections(__listing_sub_type).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = ListedByFragmentSelections.__root
    ).build()
  )
}
