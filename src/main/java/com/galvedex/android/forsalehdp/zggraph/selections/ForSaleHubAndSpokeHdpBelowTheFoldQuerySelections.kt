/*
 * Describes the below-the-fold query as an Apollo selection tree with six root fields: property,
 * viewer, vaLoanStatus, odpMarketAnalytics, zgProperty and financialProfileV2. Two boolean
 * variables gate parts of it. includeVaLoanStatus drops vaLoanStatus and financialProfileV2
 * together. includeOfferAdvisorData drops the fragments under odpMarketAnalytics and zgProperty,
 * while their __typename stays. The zpid variable is passed to both property and zgProperty, so
 * both fields are queried with the same value. Nested lists are declared before __root because
 * object properties initialize top to bottom, and a later one would still be null when __root
 * reads it.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.selections.BuyAbilityMetadataFragmentSelections
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.selections.MarketInsightsFragmentSelections
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.selections.OfferStrengthFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ContactFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.TourEligibilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpLocalExpertsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMarketValueFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNearbyHomesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpPriceAndTaxHistoryHubModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeMetricsModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpMarketAnalytics
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer
import com.galvedex.android.webservices.queries.zggraph.type.ZGProperty

/**
 * Only __root is public; the private lists exist only to be nested into it.
 */
object ForSaleHubAndSpokeHdpBelowTheFoldQuerySelections {
  /**
   * The property object's selection is __typename plus fourteen fragments, each contributing one
   * module's fields. Every fragment uses the same Property type condition and none is conditional,
   * so for a Property response all fourteen apply at once. Where fragments name the same field,
   * the response carries it once under that key, so the fragments must agree on its arguments and
   * sub-selections.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpFactsAndFeaturesModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpOpenHouseModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HomeMetricsModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ContactFormFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(TourEligibilityFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpListingAttributionFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpNeighborhoodFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpFinanceModulesPropertyFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpPriceAndTaxHistoryHubModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpMarketValueFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpNearbyHomesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpLocalExpertsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpCommuterModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(BuyAbilityMetadataFragmentSelections.__root).build()
  )

  /**
   * viewer takes no arguments in __root, and all its data comes from the ViewerInfo fragment.
   * __typename is selected so the Viewer type condition can be matched.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).selections(ViewerInfoFragmentSelections.__root).build()
  )

  /**
   * The condition sits on the fragment, not on the field. When includeOfferAdvisorData is false,
   * odpMarketAnalytics is still requested and can arrive with only __typename and no
   * market-insight fields.
   */
  private val __odpMarketAnalytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OdpMarketAnalytics",
      possibleTypes = listOf("OdpMarketAnalytics")
    ).condition(listOf(CompiledCondition(
      name = "includeOfferAdvisorData",
      inverted = false,
  ))).selections(MarketInsightsFragmentSelections.__root).build()
  )

  /**
   * Same gating as the odpMarketAnalytics selection, applied to ZGProperty. With
   * includeOfferAdvisorData false, the field is still requested, but the offer-strength fragment
   * is not.
   */
  private val __zgProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZGProperty",
      possibleTypes = listOf("ZGProperty")
    ).condition(listOf(CompiledCondition(
      name = "includeOfferAdvisorData",
      inverted = false,
  ))).selections(OfferStrengthFragmentSelections.__root).build()
  )

  /**
   * A single scalar field. The whole financialProfileV2 field is gated in __root, so nothing here
   * is conditional.
   */
  private val __financialProfileV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyAbilityEnrollmentStatus",
      type = BuyAbilityEnrollmentStatus.type
    ).build()
  )

  /**
   * zpid is used by both property and zgProperty, and only property takes ssid, passed as palsId.
   * vaLoanStatus takes lotId and is a plain string with no sub-selection. Example: with
   * includeVaLoanStatus false and includeOfferAdvisorData true, the response keys are property,
   * viewer, odpMarketAnalytics and zgProperty, and the last two carry their fragment fields. The
   * list is built once, when the object is first accessed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer).build(),
    CompiledField.Builder(
      name = "vaLoanStatus",
      type = GraphQLString.type
    ).condition(listOf(CompiledCondition(
      name = "includeVaLoanStatus",
      inverted = false,
  ))).arguments(listOf(
      CompiledArgument.Builder(Query.__vaLoanStatus_lotId).value(CompiledVariable("lotId")).build()
    )).build(),
    CompiledField.Builder(
      name = "odpMarketAnalytics",
      type = OdpMarketAnalytics.type
    ).selections(__odpMarketAnalytics).build(),
    CompiledField.Builder(
      name = "zgProperty",
      type = ZGProperty.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__zgProperty_propertyId).value(CompiledVariable("zpid")).build()
    )).selections(__zgProperty).build(),
    CompiledField.Builder(
      name = "financialProfileV2",
      type = FinancialProfile.type
    ).condition(listOf(CompiledCondition(
      name = "includeVaLoanStatus",
      inverted = false,
  ))).selections(__financialProfileV2).build()
  )
}
