/*
 * Describes, as Apollo compiled selections, the full selection tree of the hub-and-spoke
 * below-the-fold query. Nested selection lists are declared from the leaves up, because object
 * properties initialize in textual order, and are linked into __root. __root has five root fields:
 * property, showcase, ncCommunity, vaLoanStatus and zgProperty. Every root field receives the zpid
 * variable except vaLoanStatus, which takes lotId, and property also maps ssid to palsId. Three
 * parts depend on Boolean variables through conditions: the new construction fragment on property,
 * the showcase field and the vaLoanStatus field. Each of these is included only when its variable
 * is true.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Collections
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Showcase
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfo
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoZillowProfile
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoZillowProfileRatings
import com.galvedex.android.webservices.queries.zggraph.type.ZGProperty

@StabilityInferred(parameters = 0)
object ShowcaseHubAndSpokeBelowTheFoldQuerySelections {
  /**
   * Selection for the collections field under property: __typename plus HdpCollectionsFragment,
   * whose type condition Collections is checked against the returned __typename.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collections",
      possibleTypes = listOf("Collections")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCollectionsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection set of the root property field. Every fragment spread here has the type condition
   * Property, so all of them apply to the same object and their fields merge into one response
   * object. Only the new construction fragment carries a condition, and it is dropped when
   * includeNewConstructionData is false. The collections field passes the cExperienceId and
   * contentTypes variables as its arguments. country and hideClimateRiskScore are plain nullable
   * scalars selected directly.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.descriptionhub.zggraph.fragment.selections.HdpDescriptionHubFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMarketValueFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNearbyHomesFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpPriceAndTaxHistoryHubModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections.ListingSubTypeFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).condition(listOf(
      CompiledCondition("includeNewConstructionData", false)
    )).selections(
      selections = com.galvedex.android.newconhdp.core.zggraph.fragment.selections.NewConstructionPropertyInfoFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__collections_cExperienceId).value(CompiledVariable("cExperienceId")).build(),
      CompiledArgument.Builder(Property.__collections_contentTypes).value(CompiledVariable("contentTypes")).build()
    )).selections(__collections).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "hideClimateRiskScore",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Innermost object of the agent review chain. average is non-null, but the enclosing ratings
   * object is nullable, so a missing rating arrives as ratings = null rather than as a null
   * average.
   */
  private val __ratings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "average",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Profile selection that pairs the nested ratings object with the reviewsText string; both are
   * nullable.
   */
  private val __zillowProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratings",
      type = ShowcaseAgentInfoZillowProfileRatings.type
    ).selections(__ratings).build(),
    CompiledField.Builder(
      name = "reviewsText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Wraps the profile in the showingTimePlusAgent object. No __typename is selected at this level,
   * because none of these nested objects uses a fragment.
   */
  private val __showingTimePlusAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zillowProfile",
      type = ShowcaseAgentInfoZillowProfile.type
    ).selections(__zillowProfile).build()
  )

  /**
   * Top of the chain showcase → showingTimePlusAgent → zillowProfile → ratings. The showcase field
   * that uses it is skipped entirely when includeAgentReviews is false.
   */
  private val __showcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showingTimePlusAgent",
      type = ShowcaseAgentInfo.type
    ).selections(__showingTimePlusAgent).build()
  )

  /**
   * Two fragments on NcCommunity, for nearby schools and community info, share one __typename
   * check and merge into the single ncCommunity response object.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NcCommunity",
      possibleTypes = listOf("NcCommunity")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.NearbySchoolsCommunityFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NcCommunity",
      possibleTypes = listOf("NcCommunity")
    ).selections(
      selections = com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.selections.PnchdpCommunityInfoFragmentSelections.__root
    ).build()
  )

  /**
   * Climate data is reached through zgProperty → odpPropertyModels → ClimateDataFragment,
   * separately from the hideClimateRiskScore flag read on property.
   */
  private val __odpPropertyModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OdpPropertyModels",
      possibleTypes = listOf("OdpPropertyModels")
    ).selections(
      selections = com.galvedex.android.hdp.climatedata.zggraph.fragment.selections.ClimateDataFragmentSelections.__root
    ).build()
  )

  /**
   * Holds only odpPropertyModels; zgProperty is queried with its propertyId argument bound to the
   * zpid variable.
   */
  private val __zgProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "odpPropertyModels",
      type = OdpPropertyModels.type
    ).selections(__odpPropertyModels).build()
  )

  /**
   * Root selection and the only public member; each root field is nullable and is resolved
   * independently of the others. CompiledCondition(name, false) means the field is included only
   * when the variable is true. With the false default the variables adapter writes for
   * includeAgentReviews, showcase is skipped. includeVaLoanStatus is required, so the caller's
   * value alone decides vaLoanStatus, and its lotId argument comes from a variable the adapter
   * omits when absent.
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
      name = "showcase",
      type = Showcase.type
    ).condition(listOf(
      CompiledCondition("includeAgentReviews", false)
    )).arguments(listOf(
      CompiledArgument.Builder(Query.__showcase_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__showcase).build(),
    CompiledField.Builder(
      name = "ncCommunity",
      type = NcCommunity.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ncCommunity_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__ncCommunity).build(),
    CompiledField.Builder(
      name = "vaLoanStatus",
      type = GraphQLString.type
    ).condition(listOf(
      CompiledCondition("includeVaLoanStatus", false)
    )).arguments(listOf(
      CompiledArgument.Builder(Query.__vaLoanStatus_lotId).value(CompiledVariable("lotId")).build()
    )).build(),
    CompiledField.Builder(
      name = "zgProperty",
      type = ZGProperty.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__zgProperty_propertyId).value(CompiledVariable("zpid")).build()
    )).selections(__zgProperty).build()
  )
}
