/*
 * Describes, as Apollo compiled selections, which listing fields a fragment requests: four
 * top-level price and locale fields plus two nested objects. Leaf fields are built from just a
 * name and a type. Object fields are built the same way and then given a child list through
 * selections(). The two private child lists feed the public __root. They must stay declared above
 * it, because object properties are initialized top to bottom, so a list declared later would
 * still be null when __root is built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

/**
 * Each list is built once, when the object is first touched, and is immutable afterwards. Nothing
 * here sends a request or parses data; the object only describes the response shape the fragment
 * expects.
 */
public object FfFinancialAndListingDetailsGroupFragmentSelections {
  /**
   * Child selection attached to attributionInfo in __root. AttributionInfo is an object type, so
   * it needs at least one subfield to be a valid selection; listingAgreement is the only one
   * requested.
   */
  private val attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingAgreement", type = GraphQLString.type
    ).build()
  )

  /**
   * Child selection attached to resoFacts in __root. Fields built with .list(), such as inclusions
   * or tenantPays, expect a JSON array of strings rather than a single value. No field is wrapped
   * in notNull, so each one may come back null. The date-like fields differ in type:
   * offerReviewDate and cumulativeDaysOnMarket are plain strings, while onMarketDate and
   * availabilityDate use the DateTime scalar.
   */
  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pricePerSquareFoot", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "taxAssessedValue", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "taxAnnualAmount", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "buyerAgencyCompensation", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buyerAgencyCompensationType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subAgencyCompensation", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subAgencyCompensationType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transactionBrokerCompensation", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transactionBrokerCompensationType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "compensationBasedOn", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "offerReviewDate", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "onMarketDate", type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "availabilityDate", type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "listingTerms", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "inclusions", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "exclusions", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "ownership", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ownershipType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "leaseTerm", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalActualRent", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tenantPays", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "incomeIncludes", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "cropsIncludedYN", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "irrigationWaterRightsYN", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "irrigationWaterRightsAcresFloat", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hasElectricOnProperty", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "roadSurfaceType", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "bodyType", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingId", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cumulativeDaysOnMarket", type = GraphQLString.type
    ).build()
  )

  /**
   * Entry point for this fragment. It holds six fields, and only the last two carry nested
   * selections. A response is therefore read as country, currency, price and listPriceLow, then
   * attributionInfo.listingAgreement, then the resoFacts leaves. No field has arguments or an
   * alias, so each response key equals the field name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country", type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "currency", type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "price", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "listPriceLow", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "attributionInfo", type = AttributionInfo.type
    ).selections(attributionInfo).build(),
    CompiledField.Builder(
      name = "resoFacts", type = RESOFacts.type
    ).selections(resoFacts).build()
  )
}
