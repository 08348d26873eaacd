/*
 * Converts listing-attribution JSON to and from the HdpListingAttributionFragment model and its
 * nested objects. The top-level adapter reads its own fields in a loop and hands each nested
 * object to a sibling adapter object, wrapped with obj(), nullable() and list(). It then rewinds
 * the reader so the ListedByFragment adapter can read the same JSON object a second time. Writing
 * follows the same path: its own fields in a fixed order, then the ListedByFragment fields into
 * the same object. Of the fields read here, only __typename is required; the adapters hold no
 * state between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Groups one stateless adapter per generated type, so nested adapters can be reused wherever the
 * parent adapter needs them.
 */
public object HdpListingAttributionFragmentImpl_ResponseAdapter {
  public object HdpListingAttributionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index. Reordering these names without reordering the branches would store values in the
     * wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "timeZone",
      "attributionInfo",
      "pals",
      "listingMetadata",
      "resoFacts",
      "listing_sub_type"
    )

    /**
     * Collects values in local nullable variables rather than building the model as it goes,
     * because JSON keys can arrive in any order. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment {
      var __typename: String? = null
      var timeZone: String? = null
      var attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo? = null
      var pals: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal>? = null
      var listingMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts? = null
      var listing_sub_type: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type? = null
      // Runs until selectName returns an index outside 0..6, which the else branch treats as the
      // end of this object's known fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> attributionInfo = AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, while each element is decoded by Pal inside its own
          // object. For example, "pals": null gives null and "pals": [] gives an empty list.
          3 -> pals = Pal.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> listingMetadata = ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed this object's names. Rewinding returns the reader to
      // the start of the current object, so the ListedByFragment adapter sees all the fields again
      // and picks out its own.
      reader.rewind()
      val listedByFragment = ListedByFragmentImpl_ResponseAdapter.ListedByFragment.fromJson(reader, customScalarAdapters)

      // missingField throws if __typename never appeared. Every other field may be absent and is
      // then passed on as null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeZone = timeZone,
        attributionInfo = attributionInfo,
        pals = pals,
        listingMetadata = listingMetadata,
        resoFacts = resoFacts,
        listing_sub_type = listing_sub_type,
        listedByFragment = listedByFragment
      )
    }

    /**
     * Writes names straight away without calling beginObject, so the caller must already have
     * opened the enclosing JSON object. Null values are written as JSON null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
      writer.name("pals")
      Pal.obj().list().nullable().toJson(writer, customScalarAdapters, value.pals)
      writer.name("listingMetadata")
      ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
      // Writes the ListedByFragment fields into the same open object after the fields above, which
      // mirrors the rewind-and-reread in fromJson.
      ListedByFragmentImpl_ResponseAdapter.ListedByFragment.toJson(writer, customScalarAdapters, value.listedByFragment)
    }
  }

  /**
   * Decodes an object with one nullable flag. An empty object yields a ListingMetadata whose flag
   * is null.
   */
  public object ListingMetadata: Adapter<HdpListingAttributionFragment.ListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "mustDisplayDisclaimerBelowAttribution"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpListingAttributionFragment.ListingMetadata {
      var mustDisplayDisclaimerBelowAttribution: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts either a JSON boolean or null for this key.
          0 -> mustDisplayDisclaimerBelowAttribution = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata(
        mustDisplayDisclaimerBelowAttribution = mustDisplayDisclaimerBelowAttribution
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HdpListingAttributionFragment.ListingMetadata,
    ) {
      writer.name("mustDisplayDisclaimerBelowAttribution")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.mustDisplayDisclaimerBelowAttribution)
    }
  }

  /**
   * Decodes seven nullable strings. Keys may arrive in any order, and missing keys stay null.
   */
  public object AttributionInfo: Adapter<HdpListingAttributionFragment.AttributionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "attributionTitle",
      "mlsId",
      "mlsName",
      "mlsDisclaimer",
      "providerLogo",
      "lastChecked",
      "lastUpdated"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HdpListingAttributionFragment.AttributionInfo {
      var attributionTitle: String? = null
      var mlsId: String? = null
      var mlsName: String? = null
      var mlsDisclaimer: String? = null
      var providerLogo: String? = null
      var lastChecked: String? = null
      var lastUpdated: String? = null
      while (true) {
        // Each branch stores a raw string; lastChecked and lastUpdated are not parsed into time
        // values here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attributionTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mlsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mlsDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> providerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastChecked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo(
        attributionTitle = attributionTitle,
        mlsId = mlsId,
        mlsName = mlsName,
        mlsDisclaimer = mlsDisclaimer,
        providerLogo = providerLogo,
        lastChecked = lastChecked,
        lastUpdated = lastUpdated
      )
    }

    /**
     * Always emits all seven names, using null for absent values, so a round trip through fromJson
     * reproduces the same model.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HdpListingAttributionFragment.AttributionInfo,
    ) {
      writer.name("attributionTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributionTitle)
      writer.name("mlsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsId)
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
      writer.name("mlsDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsDisclaimer)
      writer.name("providerLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerLogo)
      writer.name("lastChecked")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastChecked)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  /**
   * The JSON key and the model property keep the name is_FSBO; only the local variable drops the
   * underscore.
   */
  public object Listing_sub_type: Adapter<HdpListingAttributionFragment.Listing_sub_type> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "is_FSBO"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HdpListingAttributionFragment.Listing_sub_type {
      var isFSBO: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Maps the local isFSBO back onto the is_FSBO constructor parameter. A null or absent flag
      // stays null instead of becoming false.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type(
        is_FSBO = isFSBO
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HdpListingAttributionFragment.Listing_sub_type,
    ) {
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
    }
  }

  /**
   * Decodes two nullable strings under the keys listAOR and offerReviewDate, in any order.
   */
  public object ResoFacts: Adapter<HdpListingAttributionFragment.ResoFacts> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "listAOR",
      "offerReviewDate"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HdpListingAttributionFragment.ResoFacts {
      var listAOR: String? = null
      var offerReviewDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // offerReviewDate is kept as the raw string from the response; no date parsing happens
          // in this adapter.
          0 -> listAOR = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts(
        listAOR = listAOR,
        offerReviewDate = offerReviewDate
      )
    }

    /**
     * Writes both keys even when their values are null, matching the names that fromJson expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HdpListingAttributionFragment.ResoFacts,
    ) {
      writer.name("listAOR")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listAOR)
      writer.name("offerReviewDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
    }
  }

  /**
   * Decodes one element of the pals array. The obj().list() wrapper in the parent adapter calls
   * this adapter once per element.
   */
  public object Pal: Adapter<HdpListingAttributionFragment.Pal> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "palsId",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HdpListingAttributionFragment.Pal {
      var palsId: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both palsId and name are nullable, so a Pal may hold only one of them, or neither.
          0 -> palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal(
        palsId = palsId,
        name = name
      )
    }

    /**
     * Called inside the object opened by the obj() wrapper for each list element, so it writes
     * only the two names and their values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HdpListingAttributionFragment.Pal,
    ) {
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
