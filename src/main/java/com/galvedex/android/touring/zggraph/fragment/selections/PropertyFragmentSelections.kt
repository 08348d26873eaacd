/*
 * Defines the compiled selection set Apollo walks when parsing and caching the property fragment:
 * twenty-eight fields on the root object, each nullable because none is wrapped with notNull. Only
 * the last root field, listing_sub_type, has child selections, and those come from the private
 * list of eight Boolean flags declared above it. Unlike the info fragment's list, the root list
 * holds no __typename, so nothing here names the object's runtime type. The builders run once,
 * when the object is first accessed.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1

/**
 * Exposes only __root; the sub-selection list stays private and reaches callers solely as the
 * nested selections of listing_sub_type.
 */
internal object PropertyFragmentSelections {
  /**
   * Declared before __root because object properties initialize top to bottom and __root reads
   * this list. Each of the eight flags is a nullable Boolean, so a response may carry true, false
   * or null for any of them. Because listing_sub_type itself is nullable, a response without the
   * flag object leaves that field null.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBA",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_pending",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_newHome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_foreclosure",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_comingSoon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_bankOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_forAuction",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Mixes scalar kinds that decide how values parse: price, zestimate, zpid, ssid and brokerId are
   * Int, while bathrooms, bedrooms and livingAreaValue are Float, so a value such as 2.5 bathrooms
   * is kept. homeStatus and homeType use schema-specific types rather than strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ouid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build(),
    CompiledField.Builder(
      name = "hdpTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mlsid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enhancedBrokerImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingAccountUserId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ssid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "brokerId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    ).selections(__listing_sub_type)
        .build()
  )
}
