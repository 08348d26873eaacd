package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

/**
 * Each nested object below reads and writes one selection set of ContactedRentalsQuery, field by
 * field, with every field nullable.
 */
public object ContactedRentalsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object MenuAction1 : Adapter<ContactedRentalsQuery.MenuAction1> {
    /**
     * Runs once, the first time this object is touched, not on every fromJson or toJson call.
     */
    init {
      ReaperInternal.logMethodEntry(5053283851124707991)
    }  // init

    /**
     * selectName returns positions in this list, so the numbered branches in fromJson depend on
     * its order; reordering it without renumbering them puts values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "action",
        "text",
        "url",
        "requestPayload",
        "data"
      )

    /**
     * The reader must already be inside the JSON object: obj() at the call site opens and closes
     * it, and this method only consumes field names and values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.MenuAction1 {
      var __action: String? = null
      var __text: String? = null
      var __url: String? = null
      var __requestPayload: String? = null
      var __data: String? = null
      // Loops until selectName runs out of matching names; any of the five keys absent from the
      // response stays null in the result, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __requestPayload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the whole object is consumed, because fields may arrive in any order.
      return ContactedRentalsQuery.MenuAction1(
        action = __action,
        text = __text,
        url = __url,
        requestPayload = __requestPayload,
        data = __data
      )
    }

    /**
     * Writes names and values only, with no surrounding braces; the caller opens the object. Null
     * fields are still written by name, so the output always has all five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.MenuAction1) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("requestPayload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestPayload)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MenuAction : Adapter<ContactedRentalsQuery.MenuAction> {
    init {
      ReaperInternal.logMethodEntry(2867214423470288283)
    }  // init

    /**
     * Same fields as MenuAction1 minus requestPayload, in a different order; the branch numbers in
     * fromJson below follow this list, not MenuAction1's.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "action",
        "url",
        "text",
        "data"
      )

    /**
     * Fields missing from the response come back as null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.MenuAction {
      var __action: String? = null
      var __url: String? = null
      var __text: String? = null
      var __data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.MenuAction(
        action = __action,
        url = __url,
        text = __text,
        data = __data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.MenuAction) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  @StabilityInferred(parameters = 0)
  public object InstantTourData : Adapter<ContactedRentalsQuery.InstantTourData> {
    init {
      ReaperInternal.logMethodEntry(3857742382231332947)
    }  // init

    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "tourId"
      )

    /**
     * With a single field, any object without "tourId" yields InstantTourData(tourId = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.InstantTourData {
      var __tourId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.InstantTourData(
        tourId = __tourId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.InstantTourData) {
      writer.name("tourId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
    }
  }

  @StabilityInferred(parameters = 0)
  public object GdpProperty : Adapter<ContactedRentalsQuery.GdpProperty> {
    init {
      ReaperInternal.logMethodEntry(-4966738383365111037)
    }  // init

    /**
     * Sixteen names; branches 0 to 15 in fromJson must stay aligned with this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "price",
        "listPriceIncludesRequiredMonthlyFees",
        "zpid",
        "bathrooms",
        "resoFacts",
        "bedrooms",
        "homeStatus",
        "streetAddress",
        "photos",
        "livingAreaUnitsShort",
        "livingAreaValue",
        "homeType",
        "hiResImageLink",
        "address",
        "providerListingID",
        "listing_sub_type"
      )

    /**
     * zpid and price are read as Int, while bathrooms, bedrooms and livingAreaValue are read as
     * Double, so a value such as 2.5 bathrooms is kept without rounding.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.GdpProperty {
      var __price: Int? = null
      var __listPriceIncludesRequiredMonthlyFees: Boolean? = null
      var __zpid: Int? = null
      var __bathrooms: Double? = null
      var __resoFacts: ContactedRentalsQuery.ResoFacts? = null
      var __bedrooms: Double? = null
      var __homeStatus: HomeStatus? = null
      var __streetAddress: String? = null
      var __photos: List<ContactedRentalsQuery.Photo?>? = null
      var __livingAreaUnitsShort: String? = null
      var __livingAreaValue: Double? = null
      var __homeType: HomeType? = null
      var __hiResImageLink: String? = null
      var __address: ContactedRentalsQuery.Address? = null
      var __providerListingID: String? = null
      var __listing_sub_type: ContactedRentalsQuery.Listing_sub_type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> __zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> __bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects go through obj() so that adapter's fromJson starts inside the object,
          // and nullable() lets an explicit JSON null through as null.
          4 -> __resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> __bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> __homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> __streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Two nullable() layers: the whole list may be null, and each element in it may be null,
          // for example [null, {...}] gives a two-item list whose first entry is null.
          8 -> __photos = Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> __livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> __livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields are mapped by the type adapters, wrapped so a JSON null becomes a null
          // HomeType or HomeStatus.
          11 -> __homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> __hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> __address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> __providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> __listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.GdpProperty(
        price = __price,
        listPriceIncludesRequiredMonthlyFees = __listPriceIncludesRequiredMonthlyFees,
        zpid = __zpid,
        bathrooms = __bathrooms,
        resoFacts = __resoFacts,
        bedrooms = __bedrooms,
        homeStatus = __homeStatus,
        streetAddress = __streetAddress,
        photos = __photos,
        livingAreaUnitsShort = __livingAreaUnitsShort,
        livingAreaValue = __livingAreaValue,
        homeType = __homeType,
        hiResImageLink = __hiResImageLink,
        address = __address,
        providerListingID = __providerListingID,
        listing_sub_type = __listing_sub_type
      )
    }

    /**
     * Writes in the same order as RESPONSE_NAMES, so a fromJson of this output reads the fields
     * back in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.GdpProperty) {
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("resoFacts")
      // Must use the same obj().nullable() chain as fromJson so that a null resoFacts is written
      // as JSON null and a present one as a full object.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("photos")
      // Mirrors the read chain: a null list is written as null, and null entries inside a present
      // list are written as nulls.
      Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
    }
  }

  /**
   * Holds only is_roomForRent; reached through GdpProperty.listing_sub_type.
   */
  @StabilityInferred(parameters = 0)
  public object Listing_sub_type : Adapter<ContactedRentalsQuery.Listing_sub_type> {
    init {
      ReaperInternal.logMethodEntry(6034848126139222770)
    }  // init

    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "is_roomForRent"
      )

    /**
     * An empty object, or one without "is_roomForRent", gives is_roomForRent = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Listing_sub_type {
      var __is_roomForRent: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __is_roomForRent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.Listing_sub_type(
        is_roomForRent = __is_roomForRent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.Listing_sub_type) {
      writer.name("is_roomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_roomForRent)
    }
  }
}
