/*
 * Reads and writes the top-level Data of the BuildingHubAndSpokeBellowTheFoldQuery response as
 * JSON through Apollo's Adapter interface. fromJson matches each incoming key against
 * RESPONSE_NAMES, passes the value to the matching nested adapter in this object, and builds Data
 * once the name loop ends. toJson writes the same six keys back in list order. All six fields
 * are optional, so each nested adapter is wrapped with obj(true) for the object form and with
 * nullable() so that a JSON null becomes a Kotlin null.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpRentalLinksFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpRentalLinksFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragmentImpl_ResponseAdapter

/**
 * Silences the listed Kotlin and IDE warnings for the whole adapter object, including unchecked
 * casts and deprecation uses.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "MayBeConstant", "UNCHECKED_CAST", "DEPRECATION",
    "DEPRECATED_IDENTITY_EQUALS")
object BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order. Reordering the list without the branches would put values into the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("building", "property", "collections", "viewer", "mostRecentContact", "contactedRentalsPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data {
      // Every field starts null and stays null if its key never appears. For example, input with a
      // viewer object followed by building set to null yields index 3 then 0, leaving property,
      // collections, mostRecentContact and contactedRentalsPageData null.
      var _building: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Building? = null
      var _property: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Property? = null
      var _collections: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Collections? = null
      var _viewer: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Viewer? = null
      var _mostRecentContact: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact? = null
      var _contactedRentalsPageData: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData? = null

      // Reads fields until an unknown or missing name ends the object
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key simply overwrites the earlier value, so the last occurrence wins.
          0 -> _building = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _property = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _collections = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _viewer = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _mostRecentContact = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.MostRecentContact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _contactedRentalsPageData = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.ContactedRentalsPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data(
              building = _building,
              property = _property,
              collections = _collections,
              viewer = _viewer,
              mostRecentContact = _mostRecentContact,
              contactedRentalsPageData = _contactedRentalsPageData
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data) {
      // Each value is written under its key even when it is null, so the output always holds all
      // six keys.
      writer.name("building")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("property")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("collections")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable().toJson(writer, customScalarAdapters, value.collections)
      writer.name("viewer")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("mostRecentContact")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.MostRecentContact.obj(true).nullable().toJson(writer, customScalarAdapters, value.mostRecentContact)
      writer.name("contactedRentalsPageData")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.ContactedRentalsPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.contactedRentalsPageData)
    }
  }

  object Building : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Building {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      var _buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingCostsAndFeesFragment = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.BuildingCostsAndFeesFragment.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val _buildingSpecialOfferFragment = BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.fromJson(reader, customScalarAdapters)

      var _buildingAtAGlanceFragment: BuildingAtAGlanceFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingAtAGlanceFragment = BuildingAtAGlanceFragmentImpl_ResponseAdapter.BuildingAtAGlanceFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingHubAndSpokeFactsAndFeaturesFragment: BuildingHubAndSpokeFactsAndFeaturesFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingHubAndSpokeFactsAndFeaturesFragment = BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter.BuildingHubAndSpokeFactsAndFeaturesFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingWhatsSpecialModuleFragment: BuildingWhatsSpecialModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingWhatsSpecialModuleFragment = BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter.BuildingWhatsSpecialModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingRentalListingAttributionModuleFragment = BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter.BuildingRentalListingAttributionModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _bdpNearbyApartmentsModuleFragment: BdpNearbyApartmentsModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpNearbyApartmentsModuleFragment = BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter.BdpNearbyApartmentsModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingReviewsFragment: BuildingReviewsFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingReviewsFragment = BuildingReviewsFragmentImpl_ResponseAdapter.BuildingReviewsFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingHousingConnectorFragment: BuildingHousingConnectorFragment? = null
      if (and(possibleTypes("Building"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingHousingConnectorFragment = BuildingHousingConnectorFragmentImpl_ResponseAdapter.BuildingHousingConnectorFragment.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val _bdpListingExpirationBannerModuleFragment = BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.BdpListingExpirationBannerModuleFragment.fromJson(reader, customScalarAdapters)

      var _bdpAvailabilityInsightsFragment: BdpAvailabilityInsightsFragment? = null
      if (and(possibleTypes("Building"), variable("isAvailabilityInsightsEnabled")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpAvailabilityInsightsFragment = BdpAvailabilityInsightsFragmentImpl_ResponseAdapter.BdpAvailabilityInsightsFragment.fromJson(reader, customScalarAdapters)
      }

      var _bdpDetailedPetPolicyFragment: BdpDetailedPetPolicyFragment? = null
      if (and(possibleTypes("Building"), variable("isPetPolicyEnabled")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpDetailedPetPolicyFragment = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.BdpDetailedPetPolicyFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Building(
        __typename = ___typename,
        buildingCostsAndFeesFragment = _buildingCostsAndFeesFragment,
        buildingSpecialOfferFragment = _buildingSpecialOfferFragment,
        buildingAtAGlanceFragment = _buildingAtAGlanceFragment,
        buildingHubAndSpokeFactsAndFeaturesFragment = _buildingHubAndSpokeFactsAndFeaturesFragment,
        buildingWhatsSpecialModuleFragment = _buildingWhatsSpecialModuleFragment,
        buildingRentalListingAttributionModuleFragment = _buildingRentalListingAttributionModuleFragment,
        bdpNearbyApartmentsModuleFragment = _bdpNearbyApartmentsModuleFragment,
        buildingReviewsFragment = _buildingReviewsFragment,
        buildingHousingConnectorFragment = _buildingHousingConnectorFragment,
        bdpListingExpirationBannerModuleFragment = _bdpListingExpirationBannerModuleFragment,
        bdpAvailabilityInsightsFragment = _bdpAvailabilityInsightsFragment,
        bdpDetailedPetPolicyFragment = _bdpDetailedPetPolicyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Building) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.buildingCostsAndFeesFragment != null) {
        BuildingCostsAndFeesFragmentImpl_ResponseAdapter.BuildingCostsAndFeesFragment.toJson(writer, customScalarAdapters, value.buildingCostsAndFeesFragment)
      }
      BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.toJson(writer, customScalarAdapters, value.buildingSpecialOfferFragment)
      if (value.buildingAtAGlanceFragment != null) {
        BuildingAtAGlanceFragmentImpl_ResponseAdapter.BuildingAtAGlanceFragment.toJson(writer, customScalarAdapters, value.buildingAtAGlanceFragment)
      }
      if (value.buildingHubAndSpokeFactsAndFeaturesFragment != null) {
        BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter.BuildingHubAndSpokeFactsAndFeaturesFragment.toJson(writer, customScalarAdapters, value.buildingHubAndSpokeFactsAndFeaturesFragment)
      }
      if (value.buildingWhatsSpecialModuleFragment != null) {
        BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter.BuildingWhatsSpecialModuleFragment.toJson(writer, customScalarAdapters, value.buildingWhatsSpecialModuleFragment)
      }
      if (value.buildingRentalListingAttributionModuleFragment != null) {
        BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter.BuildingRentalListingAttributionModuleFragment.toJson(writer, customScalarAdapters, value.buildingRentalListingAttributionModuleFragment)
      }
      if (value.bdpNearbyApartmentsModuleFragment != null) {
        BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter.BdpNearbyApartmentsModuleFragment.toJson(writer, customScalarAdapters, value.bdpNearbyApartmentsModuleFragment)
      }
      if (value.buildingReviewsFragment != null) {
        BuildingReviewsFragmentImpl_ResponseAdapter.BuildingReviewsFragment.toJson(writer, customScalarAdapters, value.buildingReviewsFragment)
      }
      if (value.buildingHousingConnectorFragment != null) {
        BuildingHousingConnectorFragmentImpl_ResponseAdapter.BuildingHousingConnectorFragment.toJson(writer, customScalarAdapters, value.buildingHousingConnectorFragment)
      }
      BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.BdpListingExpirationBannerModuleFragment.toJson(writer, customScalarAdapters, value.bdpListingExpirationBannerModuleFragment)
      if (value.bdpAvailabilityInsightsFragment != null) {
        BdpAvailabilityInsightsFragmentImpl_ResponseAdapter.BdpAvailabilityInsightsFragment.toJson(writer, customScalarAdapters, value.bdpAvailabilityInsightsFragment)
      }
      if (value.bdpDetailedPetPolicyFragment != null) {
        BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.BdpDetailedPetPolicyFragment.toJson(writer, customScalarAdapters, value.bdpDetailedPetPolicyFragment)
      }
    }
  }

  object Property : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Property {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      var _hdpCommuterModuleFragment: HdpCommuterModuleFragment? = null
      if (and(possibleTypes("Property"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpCommuterModuleFragment = HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _hdpNeighborhoodFragment: HdpNeighborhoodFragment? = null
      if (and(possibleTypes("Property"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)
      }

      var _bdpRentalLinksFragment: BdpRentalLinksFragment? = null
      if (and(possibleTypes("Property"), variable("shouldShowRentalLinks")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpRentalLinksFragment = BdpRentalLinksFragmentImpl_ResponseAdapter.BdpRentalLinksFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingEliseAiFragment: BuildingEliseAiFragment? = null
      if (and(possibleTypes("Property"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingEliseAiFragment = BuildingEliseAiFragmentImpl_ResponseAdapter.BuildingEliseAiFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Property(
        __typename = ___typename,
        hdpCommuterModuleFragment = _hdpCommuterModuleFragment,
        hdpNeighborhoodFragment = _hdpNeighborhoodFragment,
        bdpRentalLinksFragment = _bdpRentalLinksFragment,
        buildingEliseAiFragment = _buildingEliseAiFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.hdpCommuterModuleFragment != null) {
        HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
      }
      if (value.hdpNeighborhoodFragment != null) {
        HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      }
      if (value.bdpRentalLinksFragment != null) {
        BdpRentalLinksFragmentImpl_ResponseAdapter.BdpRentalLinksFragment.toJson(writer, customScalarAdapters, value.bdpRentalLinksFragment)
      }
      if (value.buildingEliseAiFragment != null) {
        BuildingEliseAiFragmentImpl_ResponseAdapter.BuildingEliseAiFragment.toJson(writer, customScalarAdapters, value.buildingEliseAiFragment)
      }
    }
  }

  object Collections : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Collections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Collections {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      var _bdpSimilarApartmentsFragment: BdpSimilarApartmentsFragment? = null
      if (and(possibleTypes("Collections"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpSimilarApartmentsFragment = BdpSimilarApartmentsFragmentImpl_ResponseAdapter.BdpSimilarApartmentsFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Collections(
        __typename = ___typename,
        bdpSimilarApartmentsFragment = _bdpSimilarApartmentsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Collections) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.bdpSimilarApartmentsFragment != null) {
        BdpSimilarApartmentsFragmentImpl_ResponseAdapter.BdpSimilarApartmentsFragment.toJson(writer, customScalarAdapters, value.bdpSimilarApartmentsFragment)
      }
    }
  }

  object Viewer : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Viewer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      var _bdpViewerInfoFragment: BdpViewerInfoFragment? = null
      if (and(possibleTypes("Viewer"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader, customScalarAdapters)
      }

      var _rentalViewerInfoFragment: RentalViewerInfoFragment? = null
      if (and(possibleTypes("Viewer"), not(variable("isWebviewOnly"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _rentalViewerInfoFragment = RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Viewer(
        __typename = ___typename,
        bdpViewerInfoFragment = _bdpViewerInfoFragment,
        rentalViewerInfoFragment = _rentalViewerInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.bdpViewerInfoFragment != null) {
        BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer, customScalarAdapters, value.bdpViewerInfoFragment)
      }
      if (value.rentalViewerInfoFragment != null) {
        RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.toJson(writer, customScalarAdapters, value.rentalViewerInfoFragment)
      }
    }
  }

  object MostRecentContact : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _mostRecentContactFragment = MostRecentContactFragmentImpl_ResponseAdapter.MostRecentContactFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact(
        __typename = ___typename,
        mostRecentContactFragment = _mostRecentContactFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MostRecentContactFragmentImpl_ResponseAdapter.MostRecentContactFragment.toJson(writer, customScalarAdapters, value.mostRecentContactFragment)
    }
  }

  object ContactedRentalsPageData : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _contactedRentalsFragment = ContactedRentalsFragmentImpl_ResponseAdapter.ContactedRentalsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData(
        __typename = ___typename,
        contactedRentalsFragment = _contactedRentalsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContactedRentalsFragmentImpl_ResponseAdapter.ContactedRentalsFragment.toJson(writer, customScalarAdapters, value.contactedRentalsFragment)
    }
  }
}
