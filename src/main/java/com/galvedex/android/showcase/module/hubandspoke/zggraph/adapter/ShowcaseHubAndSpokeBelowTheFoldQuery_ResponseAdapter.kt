/*
 * Converts the ShowcaseHubAndSpokeBelowTheFoldQuery response between JSON and generated Kotlin
 * classes. Data reads five independent top-level fields and passes each nested object to its own
 * adapter. Property, Collections, NcCommunity and OdpPropertyModels read __typename, then rewind
 * and run one or more fragment adapters over the same object. That is why their callers wrap them
 * in obj(true), which buffers the object first. Showcase, ShowingTimePlusAgent, the profile
 * adapter and Ratings hold only plain fields and are read straight from the stream. toJson mirrors
 * fromJson, writing named fields under their keys and merging fragment fields into the enclosing
 * object.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.variable
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery

object ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level "data" object, which has five independent nullable fields.
   */
  object Data :
      Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.Data> {
    /**
     * The when branches below use these positions as indexes. Inserting or reordering a name without
     * renumbering the branches sends each value to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "showcase", "ncCommunity",
        "vaLoanStatus", "zgProperty")

    /**
     * Builds Data even from an empty object {}. All five fields are nullable, so this level makes
     * no missingField check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.Data {
      var property: ShowcaseHubAndSpokeBelowTheFoldQuery.Property? = null
      var showcase: ShowcaseHubAndSpokeBelowTheFoldQuery.Showcase? = null
      var ncCommunity: ShowcaseHubAndSpokeBelowTheFoldQuery.NcCommunity? = null
      var vaLoanStatus: String? = null
      var zgProperty: ShowcaseHubAndSpokeBelowTheFoldQuery.ZgProperty? = null
      // Keys may arrive in any order. A field missing from the JSON stays null, and a repeated key
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // property and ncCommunity use buffered adapters (obj(true)); showcase and zgProperty are
          // read straight from the stream.
          0 -> property =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // Showcase can stream because neither it nor the adapters beneath it
          // (ShowingTimePlusAgent, the profile adapter, Ratings) ever call rewind.
          1 -> showcase =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Showcase.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> ncCommunity =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // vaLoanStatus is a plain nullable string, so JSON null and an absent key both leave
          // null.
          3 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ZgProperty itself streams. The buffered reader is needed only one level down, for
          // odpPropertyModels, whose adapter rewinds.
          4 -> zgProperty =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.Data(
        property = property,
        showcase = showcase,
        ncCommunity = ncCommunity,
        vaLoanStatus = vaLoanStatus,
        zgProperty = zgProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.Data
    ) {
      // Every field is written in RESPONSE_NAMES order, and null ones are written as explicit JSON
      // nulls.
      writer.name("property")
      // The obj(true)/obj(false) choice for each field matches the one used in fromJson.
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.property)
      writer.name("showcase")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Showcase.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.showcase)
      writer.name("ncCommunity")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.ncCommunity)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)
      writer.name("zgProperty")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.zgProperty)
    }
  }

  /**
   * Carries four named fields plus thirteen fragments. Twelve fragments are always read, and one
   * is gated by the includeNewConstructionData variable.
   */
  object Property : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.Property> {
    /**
     * Only these four keys are taken in the first pass. Every other key of the object is left for
     * the fragment adapters after the rewinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "collections", "country",
        "hideClimateRiskScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.Property {
      var ___typename: String? = null
      var _collections: ShowcaseHubAndSpokeBelowTheFoldQuery.Collections? = null
      var _country: CountryCode? = null
      var _hideClimateRiskScore: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Collections rewinds to read its fragment, so it goes through the buffered obj(true)
          // form.
          1 -> _collections = Collections.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // country is decoded by the CountryCode enum adapter, and JSON null gives null.
          2 -> _country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A missing or null hideClimateRiskScore stays null rather than becoming false.
          3 -> _hideClimateRiskScore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A rewind comes before every fragment read. Each fragment adapter, like the loop above,
      // reads up to the end of the object, so without rewinding the next one would find no keys
      // left.
      reader.rewind()
      // Each fragment read starts from the rewound object. Fragments may share keys, and the order
      // of these calls does not change what each one receives.
      val _hdpCommuterModuleFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpDescriptionHubFragment = com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpFactsAndFeaturesModuleFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpFinanceModulesPropertyFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpMarketValueFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpNearbyHomesFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpNeighborhoodFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpPriceAndTaxHistoryHubModuleFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.HdpPriceAndTaxHistoryHubModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpListingAttributionFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _personalizedPaymentFragment = com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpOpenHouseModuleFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _listingSubTypeFragment = com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader, customScalarAdapters)
      // Stays null unless the include condition below holds.
      var _newConstructionPropertyInfoFragment: com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment? = null
      // evaluate is true unless includeNewConstructionData appears in falseVariables, so the
      // fragment is skipped only when the query ran with that variable false. The rewind sits
      // inside the branch because nothing is read when the condition fails.
      if (variable("includeNewConstructionData").evaluate(customScalarAdapters.falseVariables, null,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _newConstructionPropertyInfoFragment = com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragmentImpl_ResponseAdapter.NewConstructionPropertyInfoFragment.fromJson(reader, customScalarAdapters)
      }
      // __typename is the only required field here. If it was absent, missingField ends the read
      // with an error, even though every fragment has already been parsed.
      return ShowcaseHubAndSpokeBelowTheFoldQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        collections = _collections,
        country = _country,
        hideClimateRiskScore = _hideClimateRiskScore,
        hdpCommuterModuleFragment = _hdpCommuterModuleFragment,
        hdpDescriptionHubFragment = _hdpDescriptionHubFragment,
        hdpFactsAndFeaturesModuleFragment = _hdpFactsAndFeaturesModuleFragment,
        hdpFinanceModulesPropertyFragment = _hdpFinanceModulesPropertyFragment,
        hdpMarketValueFragment = _hdpMarketValueFragment,
        hdpNearbyHomesFragment = _hdpNearbyHomesFragment,
        hdpNeighborhoodFragment = _hdpNeighborhoodFragment,
        hdpPriceAndTaxHistoryHubModuleFragment = _hdpPriceAndTaxHistoryHubModuleFragment,
        hdpListingAttributionFragment = _hdpListingAttributionFragment,
        personalizedPaymentFragment = _personalizedPaymentFragment,
        hdpOpenHouseModuleFragment = _hdpOpenHouseModuleFragment,
        listingSubTypeFragment = _listingSubTypeFragment,
        newConstructionPropertyInfoFragment = _newConstructionPropertyInfoFragment,
      )
    }

    /**
     * Writes the four named fields first. Each fragment adapter then appends its own keys to the
     * same object, so a key shared by two fragments can be written more than once.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("collections")
      Collections.obj(true).nullable().toJson(writer, customScalarAdapters, value.collections)
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("hideClimateRiskScore")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideClimateRiskScore)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
      com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionHubFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.hdpFactsAndFeaturesModuleFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.toJson(writer, customScalarAdapters, value.hdpFinanceModulesPropertyFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.toJson(writer, customScalarAdapters, value.hdpMarketValueFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.toJson(writer, customScalarAdapters, value.hdpNearbyHomesFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.HdpPriceAndTaxHistoryHubModuleFragment.toJson(writer, customScalarAdapters, value.hdpPriceAndTaxHistoryHubModuleFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.toJson(writer, customScalarAdapters, value.hdpListingAttributionFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.toJson(writer, customScalarAdapters, value.personalizedPaymentFragment)
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.toJson(writer, customScalarAdapters, value.hdpOpenHouseModuleFragment)
      com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
      // Written only when present. This matches fromJson, which leaves the fragment null when the
      // include variable was false.
      if (value.newConstructionPropertyInfoFragment != null) {
        com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragmentImpl_ResponseAdapter.NewConstructionPropertyInfoFragment.toJson(writer, customScalarAdapters, value.newConstructionPropertyInfoFragment)
      }
    }
  }

  /**
   * Same two-pass shape as Property with a single fragment. Because of the rewind, Property
   * reaches it only through obj(true).
   */
  object Collections : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.Collections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.Collections {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first key so HdpCollectionsFragment can read the fields the loop
      // above passed over.
      reader.rewind()
      val _hdpCollectionsFragment = com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.fromJson(reader, customScalarAdapters)
      // A collections object without __typename fails here, even when the property around it was
      // otherwise complete.
      return ShowcaseHubAndSpokeBelowTheFoldQuery.Collections(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpCollectionsFragment = _hdpCollectionsFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.Collections,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into the collections object rather than nested under a
      // key.
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.toJson(writer, customScalarAdapters, value.hdpCollectionsFragment)
    }
  }

  /**
   * Holds one nullable nested object and no fragments, so it needs no rewind and reads straight
   * from the stream.
   */
  object Showcase : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.Showcase> {
    private val RESPONSE_NAMES: List<String> = listOf("showingTimePlusAgent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.Showcase {
      var _showingTimePlusAgent: ShowcaseHubAndSpokeBelowTheFoldQuery.ShowingTimePlusAgent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() with no argument is the unbuffered form, matching the streaming read used for
          // this whole chain.
          0 -> _showingTimePlusAgent = ShowingTimePlusAgent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.Showcase(
        showingTimePlusAgent = _showingTimePlusAgent,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.Showcase,
    ) {
      writer.name("showingTimePlusAgent")
      ShowingTimePlusAgent.obj().nullable().toJson(writer, customScalarAdapters, value.showingTimePlusAgent)
    }
  }

  /**
   * Wraps a single nullable profile object. A missing "zillowProfile" key or a JSON null leaves it
   * null.
   */
  object ShowingTimePlusAgent : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.ShowingTimePlusAgent> {
    private val RESPONSE_NAMES: List<String> = listOf("zillowProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.ShowingTimePlusAgent {
      var _zillowProfile: ShowcaseHubAndSpokeBelowTheFoldQuery.ZillowProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The profile adapter has no rewind, so the unbuffered obj() is enough here too.
          0 -> _zillowProfile = ZillowProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.ShowingTimePlusAgent(
        zillowProfile = _zillowProfile,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.ShowingTimePlusAgent,
    ) {
      writer.name("zillowProfile")
      ZillowProfile.obj().nullable().toJson(writer, customScalarAdapters, value.zillowProfile)
    }
  }

  /**
   * Both fields are optional: a missing key or JSON null leaves ratings or reviewsText null.
   */
  object ZillowProfile : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.ZillowProfile> {
    private val RESPONSE_NAMES: List<String> = listOf("ratings", "reviewsText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.ZillowProfile {
      var _ratings: ShowcaseHubAndSpokeBelowTheFoldQuery.Ratings? = null
      var _reviewsText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Ratings may be null as a whole, but once present it must contain average. See the
          // Ratings adapter.
          0 -> _ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _reviewsText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.ZillowProfile(
        ratings = _ratings,
        reviewsText = _reviewsText,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.ZillowProfile,
    ) {
      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("reviewsText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsText)
    }
  }

  /**
   * average is required inside a ratings object even though ratings itself may be null. For
   * example, {"ratings": null} is accepted, but {"ratings": {}} fails in missingField.
   */
  object Ratings : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.Ratings> {
    private val RESPONSE_NAMES: List<String> = listOf("average")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.Ratings {
      var _average: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is the non-null adapter, so a JSON null here is not turned into a null
          // average.
          0 -> _average = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.Ratings(
        average = _average ?: missingField(reader, "average"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.Ratings,
    ) {
      // value.average is a non-null Double, so this always writes a number.
      writer.name("average")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.average)
    }
  }

  /**
   * Reads __typename, then two fragments from the same buffered object, rewinding before each.
   * Data reaches it through obj(true) for that reason.
   */
  object NcCommunity : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.NcCommunity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.NcCommunity {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _nearbySchoolsCommunityFragment = com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragmentImpl_ResponseAdapter.NearbySchoolsCommunityFragment.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because the schools fragment has already read to the end of the
      // object.
      reader.rewind()
      val _pnchdpCommunityInfoFragment = com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragmentImpl_ResponseAdapter.PnchdpCommunityInfoFragment.fromJson(reader, customScalarAdapters)
      // A community object without __typename fails here after both fragments have been read.
      return ShowcaseHubAndSpokeBelowTheFoldQuery.NcCommunity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        nearbySchoolsCommunityFragment = _nearbySchoolsCommunityFragment,
        pnchdpCommunityInfoFragment = _pnchdpCommunityInfoFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.NcCommunity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Both fragments write into the community object itself, one after the other, after
      // __typename.
      com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragmentImpl_ResponseAdapter.NearbySchoolsCommunityFragment.toJson(writer, customScalarAdapters, value.nearbySchoolsCommunityFragment)
      com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragmentImpl_ResponseAdapter.PnchdpCommunityInfoFragment.toJson(writer, customScalarAdapters, value.pnchdpCommunityInfoFragment)
    }
  }

  /**
   * A single nullable field with no fragments. It streams, while its child uses a buffered reader.
   */
  object ZgProperty : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.ZgProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("odpPropertyModels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.ZgProperty {
      var _odpPropertyModels: ShowcaseHubAndSpokeBelowTheFoldQuery.OdpPropertyModels? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // OdpPropertyModels rewinds for its climate fragment, so it must be buffered with
          // obj(true) even though ZgProperty is not.
          0 -> _odpPropertyModels = OdpPropertyModels.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.ZgProperty(
        odpPropertyModels = _odpPropertyModels,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.ZgProperty,
    ) {
      writer.name("odpPropertyModels")
      OdpPropertyModels.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
  }

  /**
   * Same two-pass shape: __typename first, then a rewind and ClimateDataFragment over the same
   * object.
   */
  object OdpPropertyModels : Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.OdpPropertyModels {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _climateDataFragment = com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, and its absence ends the read through missingField.
      return ShowcaseHubAndSpokeBelowTheFoldQuery.OdpPropertyModels(
        __typename = ___typename ?: missingField(reader, "__typename"),
        climateDataFragment = _climateDataFragment,
      )
    }

    /**
     * Writes __typename and then the climate fragment's keys into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.OdpPropertyModels,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.toJson(writer, customScalarAdapters, value.climateDataFragment)
    }
  }
}
