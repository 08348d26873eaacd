/*
 * Reads and writes the JSON response of the below-the-fold query: a Data object holding property,
 * viewer, ncCommunity, vaLoanStatus and financialProfileV2, any of which may be null. Property,
 * Viewer and NcCommunity each read __typename first. They then rewind to the start of their own
 * object before every fragment, so each fragment adapter sees the whole object. Data therefore
 * reaches these three through obj(true), which buffers the object so rewind() works.
 * FinancialProfileV2 reads one field and no fragments, so plain obj() is enough for it. toJson
 * writes each object flat, with the fragments' fields following __typename inside the same object.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragmentImpl_ResponseAdapter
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
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.TourEligibilityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter

/**
 * Callers enter through Data, which hands each nested object to the matching adapter below.
 */
public object PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter {
  /**
   * Adapter for the top of the response, which has five fields.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data> {
    /**
     * selectName returns a name's position in this list. The order here must match the branch
     * numbers 0 to 4 in fromJson; for example, "vaLoanStatus" at position 3 is handled by branch
     * 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "viewer", "ncCommunity",
        "vaLoanStatus", "financialProfileV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data {
      // Each field starts null and stays null if its name never appears. Because every branch uses
      // a nullable adapter, a missing field and a JSON null both end up as null in Data.
      var property: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property? = null
      var viewer: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer? = null
      var ncCommunity: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity? = null
      var vaLoanStatus: String? = null
      var financialProfileV2: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2? =
          null
      // The loop runs until selectName returns something outside 0 to 4, which it does at the end
      // of the object. Field names not in the list are skipped by the reader rather than ending
      // the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffering is required here because Property.fromJson rewinds once for each of its
          // thirteen fragments. Without obj(true), those rewinds would have no stored object to go
          // back to.
          0 -> property =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          // Viewer also rewinds before its fragment, so it is buffered like property.
          1 -> viewer =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          // NcCommunity rewinds twice, once per fragment, so it is buffered as well.
          2 -> ncCommunity =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          // vaLoanStatus is a plain nullable string and is read directly, with no object adapter.
          3 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered obj() is enough here because FinancialProfileV2.fromJson never calls
          // rewind().
          4 -> financialProfileV2 =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data(
        property = property,
        viewer = viewer,
        ncCommunity = ncCommunity,
        vaLoanStatus = vaLoanStatus,
        financialProfileV2 = financialProfileV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data
    ) {
      // All five keys are written on every call, with null fields written as JSON null. The
      // adapter chains mirror those in fromJson, so the output reads back into an equal Data.
      writer.name("property")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("ncCommunity")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)
      writer.name("financialProfileV2")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj()
          .nullable().toJson(writer, customScalarAdapters, value.financialProfileV2)
    }
  }

  /**
   * Reads __typename directly and then builds thirteen fragments from the same property object.
   */
  object Property : Adapter<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property> {
    /**
     * Only __typename is matched directly; every other field of the property comes from a fragment
     * adapter after a rewind.
     */
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property {
      var __typename: String? = null
      // In this first pass, every field except __typename is skipped; the fragments read those
      // fields in the passes that follow.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each fragment read starts with a rewind to the start of the object. This way every
      // fragment sees all the fields, whatever the reader did before. Removing any one of these
      // rewinds would leave the following fragment reading from wherever the previous pass
      // stopped.
      reader.rewind()
      val hdpFactsAndFeaturesModuleFragment = HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpOpenHouseModuleFragment = HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val homeMetricsModuleFragment = HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val contactFormFragment = ContactFormFragmentImpl_ResponseAdapter.ContactFormFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val tourEligibilityFragment = TourEligibilityFragmentImpl_ResponseAdapter.TourEligibilityFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpListingAttributionFragment = HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpFinanceModulesPropertyFragment = HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpMarketValueFragment = HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpNearbyHomesFragment = HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpLocalExpertsFragment = HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpCommuterModuleFragment = HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val newConstructionPropertyInfoFragment = NewConstructionPropertyInfoFragmentImpl_ResponseAdapter.NewConstructionPropertyInfoFragment.fromJson(reader, customScalarAdapters)

      // missingField fails the read if __typename was never found. Because this check comes after
      // the fragment passes, all thirteen fragments are read before a missing __typename is
      // reported.
      return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property(
        __typename = __typename ?: missingField(reader, "__typename"),
        hdpFactsAndFeaturesModuleFragment = hdpFactsAndFeaturesModuleFragment,
        hdpOpenHouseModuleFragment = hdpOpenHouseModuleFragment,
        homeMetricsModuleFragment = homeMetricsModuleFragment,
        contactFormFragment = contactFormFragment,
        tourEligibilityFragment = tourEligibilityFragment,
        hdpListingAttributionFragment = hdpListingAttributionFragment,
        hdpNeighborhoodFragment = hdpNeighborhoodFragment,
        hdpFinanceModulesPropertyFragment = hdpFinanceModulesPropertyFragment,
        hdpMarketValueFragment = hdpMarketValueFragment,
        hdpNearbyHomesFragment = hdpNearbyHomesFragment,
        hdpLocalExpertsFragment = hdpLocalExpertsFragment,
        hdpCommuterModuleFragment = hdpCommuterModuleFragment,
        newConstructionPropertyInfoFragment = newConstructionPropertyInfoFragment
      )
    }

    /**
     * Writes __typename, then each fragment's fields, into the one open object and in the same
     * order as the fragments are read. No fragment has a key of its own, so the output is the flat
     * object that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property) {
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
      HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.toJson(writer, customScalarAdapters, value.hdpMarketValueFragment)
      HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.toJson(writer, customScalarAdapters, value.hdpNearbyHomesFragment)
      HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.toJson(writer, customScalarAdapters, value.hdpLocalExpertsFragment)
      HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
      NewConstructionPropertyInfoFragmentImpl_ResponseAdapter.NewConstructionPropertyInfoFragment.toJson(writer, customScalarAdapters, value.newConstructionPropertyInfoFragment)
    }
  }

  /**
   * Reads __typename and then one fragment from the same viewer object.
   */
  object Viewer : Adapter<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first loop leaves the reader at the end of the object, so the rewind is needed for the
      // fragment to see the viewer's fields.
      reader.rewind()
      val viewerInfoFragment = ViewerInfoFragmentImpl_ResponseAdapter.ViewerInfoFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename fails the read here, after the fragment has been built.
      return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer(
        __typename = __typename ?: missingField(reader, "__typename"),
        viewerInfoFragment = viewerInfoFragment
      )
    }

    /**
     * The fragment's fields follow __typename inside the same object, with no nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ViewerInfoFragmentImpl_ResponseAdapter.ViewerInfoFragment.toJson(writer, customScalarAdapters, value.viewerInfoFragment)
    }
  }

  /**
   * Reads __typename and then two fragments, each from the start of the same community object.
   */
  object NcCommunity : Adapter<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A rewind before each fragment gives both of them the full object, in the same way as in
      // Property.
      reader.rewind()
      val nearbySchoolsCommunityFragment = NearbySchoolsCommunityFragmentImpl_ResponseAdapter.NearbySchoolsCommunityFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val pnchdpCommunityInfoFragment = PnchdpCommunityInfoFragmentImpl_ResponseAdapter.PnchdpCommunityInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename is required here, just as in Property and Viewer; a missing value fails the
      // read.
      return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity(
        __typename = __typename ?: missingField(reader, "__typename"),
        nearbySchoolsCommunityFragment = nearbySchoolsCommunityFragment,
        pnchdpCommunityInfoFragment = pnchdpCommunityInfoFragment
      )
    }

    /**
     * Both fragments write into the same object after __typename, in the order in which fromJson
     * reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NearbySchoolsCommunityFragmentImpl_ResponseAdapter.NearbySchoolsCommunityFragment.toJson(writer, customScalarAdapters, value.nearbySchoolsCommunityFragment)
      PnchdpCommunityInfoFragmentImpl_ResponseAdapter.PnchdpCommunityInfoFragment.toJson(writer, customScalarAdapters, value.pnchdpCommunityInfoFragment)
    }
  }

  /**
   * The only object in this response with no __typename and no fragments, which is why Data does
   * not buffer it.
   */
  object FinancialProfileV2 : Adapter<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2> {
    /**
     * A single name, so 0 is the only branch and every other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf<String>("buyAbilityEnrollmentStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2 {
      var buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null status rather
          // than an error.
          0 -> buyAbilityEnrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object, or one without buyAbilityEnrollmentStatus, yields a FinancialProfileV2
      // with a null status.
      return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2(
        buyAbilityEnrollmentStatus = buyAbilityEnrollmentStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2) {
      // The key is always written, with JSON null when the status is null.
      writer.name("buyAbilityEnrollmentStatus")
      BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentStatus)
    }
  }
}
