/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches a building,
 * a property, a similar-apartments collection, the viewer, the most recent contact and
 * contacted-rentals page data. The public __root list holds the six top-level fields, and each
 * field points at one of the private lists declared above it. Those lists are declared first
 * because Kotlin initialises an object's properties in declaration order, so __root can only read
 * lists that are already built. Every private list starts with a non-null __typename and then
 * pulls in fragments whose own fields live in the imported fragment-selection objects. Boolean
 * query variables gate much of the shape through skip and include conditions, so the fields
 * present in one response depend on the variable values sent with that request.
 */
package com.galvedex.android.bdp.data.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpAvailabilityInsightsFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpDetailedPetPolicyFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpListingExpirationBannerModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpNearbyApartmentsModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpRentalLinksFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpSimilarApartmentsFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingAtAGlanceFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingCostsAndFeesFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingEliseAiFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingHousingConnectorFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingHubAndSpokeFactsAndFeaturesFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingRentalListingAttributionModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingReviewsFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingSpecialOfferFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingWhatsSpecialModuleFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.ContactedRentalsFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MostRecentContactFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.Collections
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalsPageData
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MostRecentContact
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Singleton holding only immutable lists; they are built once when the object is first accessed
 * and then shared by every reader.
 */
public object BuildingHubAndSpokeBellowTheFoldQuerySelections {
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingCostsAndFeesFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingSpecialOfferFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingAtAGlanceFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingHubAndSpokeFactsAndFeaturesFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingWhatsSpecialModuleFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingRentalListingAttributionModuleFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BdpNearbyApartmentsModuleFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingReviewsFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingHousingConnectorFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BdpListingExpirationBannerModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isAvailabilityInsightsEnabled",
        false))).
        selections(BdpAvailabilityInsightsFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).
        condition(listOf(CompiledCondition("isPetPolicyEnabled", false))).
        selections(BdpDetailedPetPolicyFragmentSelections.__root).
        build()
  )

  /**
   * Selections under the property field. The commuter, neighborhood and EliseAi fragments are
   * skipped when isWebviewOnly is true. Rental links are included only when shouldShowRentalLinks
   * is true, independently of isWebviewOnly. If isWebviewOnly is true and shouldShowRentalLinks is
   * false, the property object carries nothing but __typename.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(HdpCommuterModuleFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(HdpNeighborhoodFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).
        condition(listOf(CompiledCondition("shouldShowRentalLinks", false))).
        selections(BdpRentalLinksFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BuildingEliseAiFragmentSelections.__root).
        build()
  )

  /**
   * Selections under the collections field. The single similar-apartments fragment is skipped when
   * isWebviewOnly is true, leaving just __typename in that case.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collections",
      possibleTypes = listOf("Collections")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BdpSimilarApartmentsFragmentSelections.__root).
        build()
  )

  /**
   * Selections under the viewer field. Both viewer fragments share the same skip condition on
   * isWebviewOnly, so they are either both present or both absent, never one without the other.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(BdpViewerInfoFragmentSelections.__root).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).
        condition(listOf(CompiledCondition("isWebviewOnly", true))).
        selections(RentalViewerInfoFragmentSelections.__root).
        build()
  )

  /**
   * The fragment here has no condition of its own. Whether any of this is requested is decided
   * only by the include condition on the mostRecentContact field in __root.
   */
  private val __mostRecentContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MostRecentContact",
      possibleTypes = listOf("MostRecentContact")
    ).
        selections(MostRecentContactFragmentSelections.__root).
        build()
  )

  /**
   * As with the contact selections, the fragment is unconditional, and the isFullScreenFormEnabled
   * include condition on the parent field in __root is the only gate.
   */
  private val __contactedRentalsPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactedRentalsPageData",
      possibleTypes = listOf("ContactedRentalsPageData")
    ).selections(ContactedRentalsFragmentSelections.__root).build()
  )

  /**
   * Top-level fields with their arguments bound to operation variables by name. Every request must
   * supply buildingKey, latitude, longitude, lotId, zpId and listingAlias, plus the boolean
   * condition variables used throughout. Note that the property field's zpid argument reads the
   * variable spelled zpId. The collections building argument is an input object assembled from
   * latitude, longitude and lotId only, without buildingKey. Its cExperienceId and contentTypes
   * arguments are fixed literals, with contentTypes being a one-element list, so callers cannot
   * vary them. The viewer field has neither arguments nor a condition and is always requested. The
   * mostRecentContact field is included only when fetchMostRecentContact is true, and
   * contactedRentalsPageData only when isFullScreenFormEnabled is true. When a field is left out
   * this way, its nested list is not used for that response at all. None of the top-level types is
   * marked notNull, so each of these fields may come back null even when requested.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    ).
        arguments(listOf(
        CompiledArgument.Builder(Query.__building_buildingKey).value(CompiledVariable("buildingKey")).build(),
        CompiledArgument.Builder(Query.__building_latitude).value(CompiledVariable("latitude")).build(),
        CompiledArgument.Builder(Query.__building_longitude).value(CompiledVariable("longitude")).build(),
        CompiledArgument.Builder(Query.__building_lotId).value(CompiledVariable("lotId")).build()
        )).
        selections(__building).
        build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).
        arguments(listOf(
        CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpId")).build()
        )).
        selections(__property).
        build(),
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    ).
        arguments(listOf(
        CompiledArgument.Builder(Query.__collections_building).value(mapOf<String, Any>(
        "latitude" to CompiledVariable("latitude"),
        "longitude" to CompiledVariable("longitude"),
        "lotId" to CompiledVariable("lotId"))).build(),
        CompiledArgument.Builder(Query.__collections_cExperienceId).value("zFRBDP").build(),
        CompiledArgument.Builder(Query.__collections_contentTypes).value(listOf(
        "FOR_RENT"
        )).build()
        )).
        selections(__collections).
        build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer).build(),
    CompiledField.Builder(
      name = "mostRecentContact",
      type = MostRecentContact.type
    ).
        condition(listOf(CompiledCondition("fetchMostRecentContact", false))).
        arguments(listOf(
        CompiledArgument.Builder(Query.__mostRecentContact_listingAlias).value(CompiledVariable("listingAlias")).build()
        )).
        selections(__mostRecentContact).
        build(),
    CompiledField.Builder(
      name = "contactedRentalsPageData",
      type = ContactedRentalsPageData.type
    ).
        condition(listOf(CompiledCondition("isFullScreenFormEnabled", false))).
        selections(__contactedRentalsPageData).
        build()
  )
}
