/*
 * Converts the below-the-fold query's JSON response to and from its model objects. Data reads up
 * to six top-level keys and hands each nested object to its own adapter. Property and Viewer read
 * __typename, then rewind the buffered reader once per fragment so every fragment adapter reads
 * the same object from its first key. OdpMarketAnalytics and ZgProperty read their fragment only
 * when the includeOfferAdvisorData condition and the typename check allow it, and otherwise leave
 * it null. When writing, each adapter emits __typename and then lets the fragment adapters write
 * their fields into the same object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.TourEligibilityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter

object ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter   {
  object Data : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data> {
    /**
     * selectName returns the index of a name in this list. The when branches below depend on that
     * index, so the list order and branch numbers must match.
     */
    private val RESPONSE_NAMES = listOf<String>("property", "viewer", "vaLoanStatus", "odpMarketAnalytics", "zgProperty", "financialProfileV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data {
      var property: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property? = null
      var viewer: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer? = null
      var vaLoanStatus: String? = null
      var odpMarketAnalytics: ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics? = null
      var zgProperty: ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty? = null
      var financialProfileV2: ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2? = null
      // The loop skips keys that are not listed. It returns as soon as selectName gives any other
      // result, and every key that did not appear stays null in Data.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers each nested object so that the adapter reading it can
          // rewind for its fragments.
          0 -> property = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // vaLoanStatus is a plain nullable string, so it needs no object wrapper.
          2 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> odpMarketAnalytics = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.OdpMarketAnalytics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> zgProperty = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // financialProfileV2 uses obj() without buffering. Its adapter reads a single field and
          // never calls rewind, so the object is streamed directly.
          5 -> financialProfileV2 = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data(property, viewer, vaLoanStatus, odpMarketAnalytics, zgProperty, financialProfileV2)
        }
      }
    }

    /**
     * All six keys are always written, with nulls written as JSON null. The surrounding braces
     * come from the caller's obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data) {
      writer.name("property")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("viewer")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)

      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)

      writer.name("odpMarketAnalytics")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.OdpMarketAnalytics.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpMarketAnalytics)

      writer.name("zgProperty")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(true).nullable().toJson(writer, customScalarAdapters, value.zgProperty)

      writer.name("financialProfileV2")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj().nullable().toJson(writer, customScalarAdapters, value.financialProfileV2)
    }
  }

  object FinancialProfileV2 : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2> {
    private val RESPONSE_NAMES = listOf<String>("buyAbilityEnrollmentStatus")

    /**
     * The single-field loop returns at the end of the object. buyAbilityEnrollmentStatus stays
     * null when the key is missing or its value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2 {
      var buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyAbilityEnrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> return ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2(buyAbilityEnrollmentStatus)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2) {
      writer.name("buyAbilityEnrollmentStatus")
      BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentStatus)
    }
  }

  object Property : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property {
      var ___typename: String? = null

      // Only __typename is picked up in this pass. All other keys are left for the fragment
      // adapters that follow.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each rewind puts the reader back at this object's first key, wherever the previous read
      // stopped. Every fragment read therefore needs its own rewind. This depends on Data having
      // buffered the object with obj(true).
      reader.rewind()
      // The fourteen fragment adapters below each read their own fields from the same object.
      // Their results become separate properties of Property.
      val _hdpFactsAndFeaturesModuleFragment = HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpOpenHouseModuleFragment = HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _homeMetricsModuleFragment = HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _contactFormFragment = ContactFormFragmentImpl_ResponseAdapter.ContactFormFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _tourEligibilityFragment = TourEligibilityFragmentImpl_ResponseAdapter.TourEligibilityFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpListingAttributionFragment = HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpFinanceModulesPropertyFragment = HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpPriceAndTaxHistoryHubModuleFragment = HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.HdpPriceAndTaxHistoryHubModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpMarketValueFragment = HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpNearbyHomesFragment = HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpLocalExpertsFragment = HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpCommuterModuleFragment = HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buyAbilityMetadataFragment = BuyAbilityMetadataFragmentImpl_ResponseAdapter.BuyAbilityMetadataFragment.fromJson(reader, customScalarAdapters)

      // Only __typename is checked here. A missing __typename makes missingField raise an error,
      // and the fragment values are passed through exactly as their adapters returned them.
      return ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpFactsAndFeaturesModuleFragment = _hdpFactsAndFeaturesModuleFragment,
        hdpOpenHouseModuleFragment = _hdpOpenHouseModuleFragment,
        homeMetricsModuleFragment = _homeMetricsModuleFragment,
        contactFormFragment = _contactFormFragment,
        tourEligibilityFragment = _tourEligibilityFragment,
        hdpListingAttributionFragment = _hdpListingAttributionFragment,
        hdpNeighborhoodFragment = _hdpNeighborhoodFragment,
        hdpFinanceModulesPropertyFragment = _hdpFinanceModulesPropertyFragment,
        hdpPriceAndTaxHistoryHubModuleFragment = _hdpPriceAndTaxHistoryHubModuleFragment,
        hdpMarketValueFragment = _hdpMarketValueFragment,
        hdpNearbyHomesFragment = _hdpNearbyHomesFragment,
        hdpLocalExpertsFragment = _hdpLocalExpertsFragment,
        hdpCommuterModuleFragment = _hdpCommuterModuleFragment,
        buyAbilityMetadataFragment = _buyAbilityMetadataFragment
      )
    }

    /**
     * After __typename, each fragment adapter writes its fields into this same object with no key
     * of its own. Fields shared by several fragments may therefore be written more than once.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.hdpFactsAndFeaturesModuleFragment)
      HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.toJson(writer, customScalarAdapters, value.hdpOpenHouseModuleFragment)
      HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.toJson(writer, customScalarAdapters, value.homeMetricsModuleFragment)
      ContactFormFragmentImpl_ResponseAdapter.ContactFormFragment.toJson(writer, customScalarAdapters, value.contactFormFragment)
      TourEligibilityFragmentImpl_ResponseAdapter.TourEligibilityFragment.toJson(writer, customScalarAdapters, value.tourEligibilityFragment)
      HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.toJson(writer, customScalarAdapters, value.hdpListingAttributionFragment)
      HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.toJson(writer, customScalarAdapters, value.hdpFinanceModulesPropertyFragment)
      HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.HdpPriceAndTaxHistoryHubModuleFragment.toJson(writer, customScalarAdapters, value.hdpPriceAndTaxHistoryHubModuleFragment)
      HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.toJson(writer, customScalarAdapters, value.hdpMarketValueFragment)
      HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.toJson(writer, customScalarAdapters, value.hdpNearbyHomesFragment)
      HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.toJson(writer, customScalarAdapters, value.hdpLocalExpertsFragment)
      HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
      BuyAbilityMetadataFragmentImpl_ResponseAdapter.BuyAbilityMetadataFragment.toJson(writer, customScalarAdapters, value.buyAbilityMetadataFragment)
    }
  }

  object Viewer : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Viewer uses the same two-pass read as Property, with ViewerInfoFragment as its only
     * fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _viewerInfoFragment = ViewerInfoFragmentImpl_ResponseAdapter.ViewerInfoFragment.fromJson(reader, customScalarAdapters)

      return ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        viewerInfoFragment = _viewerInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ViewerInfoFragmentImpl_ResponseAdapter.ViewerInfoFragment.toJson(writer, customScalarAdapters, value.viewerInfoFragment)
    }
  }

  object OdpMarketAnalytics : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must be known before the fragment condition can be evaluated, so a missing
      // __typename throws IllegalStateException here.
      check(___typename != null) {
        "__typename was not found"
      }

      var _marketInsightsFragment: MarketInsightsFragment? = null
      // The fragment is read only when includeOfferAdvisorData is not among
      // customScalarAdapters.falseVariables and __typename matches "OdpMarketAnalytics". Example:
      // with __typename "OdpMarketAnalytics" and the variable not false, the fragment is parsed.
      // With the variable listed as false, marketInsightsFragment stays null.
      if (and(variable("includeOfferAdvisorData"), possibleTypes("OdpMarketAnalytics")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is done only inside the branch, because the reader has to return to the first
        // key only when the fragment is actually read.
        reader.rewind()
        _marketInsightsFragment = MarketInsightsFragmentImpl_ResponseAdapter.MarketInsightsFragment.fromJson(reader, customScalarAdapters)
      }

      // Once check has passed, ___typename is known to be non-null and can be passed straight
      // through without missingField.
      return ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics(
        __typename = ___typename,
        marketInsightsFragment = _marketInsightsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing at all, so a skipped fragment adds no keys to the output
      // object.
      if (value.marketInsightsFragment != null) {
        MarketInsightsFragmentImpl_ResponseAdapter.MarketInsightsFragment.toJson(writer, customScalarAdapters, value.marketInsightsFragment)
      }
    }
  }

  object ZgProperty : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty {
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

      var _offerStrengthFragment: OfferStrengthFragment? = null
      // The typename is compared with "ZGProperty", spelled exactly as written here. A response
      // whose __typename is any other string, or a request where includeOfferAdvisorData is false,
      // leaves offerStrengthFragment null.
      if (and(variable("includeOfferAdvisorData"), possibleTypes("ZGProperty")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _offerStrengthFragment = OfferStrengthFragmentImpl_ResponseAdapter.OfferStrengthFragment.fromJson(reader, customScalarAdapters)
      }

      return ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty(
        __typename = ___typename,
        offerStrengthFragment = _offerStrengthFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in OdpMarketAnalytics, a null fragment is skipped, so only __typename is written.
      if (value.offerStrengthFragment != null) {
        OfferStrengthFragmentImpl_ResponseAdapter.OfferStrengthFragment.toJson(writer, customScalarAdapters, value.offerStrengthFragment)
      }
    }
  }
}
