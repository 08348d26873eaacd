/*
 * Reads and writes the JSON response of MessagingRichObjectGetPropertyDataQuery, which is a nested
 * tree of property details, using one adapter object per level of that tree. Data reads the
 * top-level property object and hands it to Property. Property passes attributionInfo,
 * listingProvider, formattedChip and the photos list to their own adapters, and from there
 * ListingProvider passes logos to Logo and FormattedChip passes status to Status. Every fromJson
 * follows the same pattern: it starts all fields at null, lets selectName match each incoming key
 * against RESPONSE_NAMES and fills the matching variable, then builds the model. Every field here
 * is nullable, so a missing key and a JSON null both end up as null rather than an error, and
 * toJson writes each field back, nulls included, in RESPONSE_NAMES order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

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
import com.galvedex.android.webservices.queries.zggraph.MessagingRichObjectGetPropertyDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.MarketingStatusType_ResponseAdapter

/**
 * None of the nested adapters keep mutable state; their only fields are fixed name lists, so a
 * single instance of each serves every call.
 */
public object MessagingRichObjectGetPropertyDataQuery_ResponseAdapter {
  public object Data : Adapter<MessagingRichObjectGetPropertyDataQuery.Data> {
    /**
     * selectName returns a position in this list, so the index 0 branch in fromJson is tied to
     * "property" staying first.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property")

    /**
     * Returns a Data even when the response object has no property key; in that case property is
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.Data {
      var _property: MessagingRichObjectGetPropertyDataQuery.Property? = null

      // Each pass assigns the field whose name matched, and any result outside the handled indices
      // ends the loop. A repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Property.fromJson, and nullable()
          // turns a JSON null into a null Property instead of failing.
          0 -> _property = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop ends, so the whole property object has been consumed before Data
      // exists.
      return MessagingRichObjectGetPropertyDataQuery.Data(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.Data) {
      writer.name("property")
      // The same obj().nullable() chain as in fromJson, so a null property is written as JSON null
      // and read back as null.
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property : Adapter<MessagingRichObjectGetPropertyDataQuery.Property> {
    /**
     * Twenty-two names at indices 0 to 21, each mapped to exactly one when branch; for example
     * "price" is index 2 and goes to NullableIntAdapter. Inserting a name shifts every later
     * index, so the branches must be renumbered with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bathrooms", "bedrooms", "price", "streetAddress", "city", "state", "zipcode", "hdpUrl", "abbreviatedAddress", "livingAreaUnits", "livingAreaValue", "livingAreaUnitsShort", "imageLink", "mediumImageLink", "homeStatus", "attributionInfo", "listingProvider", "formattedChip", "photos", "isSavedByCurrentSignedInUser", "pslMarketingStatus", "restrictedListingMarketingStatus")

    /**
     * Every local starts at null and keeps that value unless its key appears. For input
     * {"city":"A","bedrooms":3}, selectName gives 4 and then 1, so _city becomes "A", _bedrooms
     * becomes 3.0 and the other twenty fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.Property {
      var _bathrooms: Double? = null
      var _bedrooms: Double? = null
      var _price: Int? = null
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null
      var _hdpUrl: String? = null
      var _abbreviatedAddress: String? = null
      var _livingAreaUnits: String? = null
      var _livingAreaValue: Double? = null
      var _livingAreaUnitsShort: String? = null
      var _imageLink: String? = null
      var _mediumImageLink: String? = null
      var _homeStatus: HomeStatus? = null
      var _attributionInfo: MessagingRichObjectGetPropertyDataQuery.AttributionInfo? = null
      var _listingProvider: MessagingRichObjectGetPropertyDataQuery.ListingProvider? = null
      var _formattedChip: MessagingRichObjectGetPropertyDataQuery.FormattedChip? = null
      var _photos: List<MessagingRichObjectGetPropertyDataQuery.Photo>? = null
      var _isSavedByCurrentSignedInUser: Boolean? = null
      var _pslMarketingStatus: String? = null
      var _restrictedListingMarketingStatus: MarketingStatusType? = null

      // Keys may arrive in any order, because the match is by name and not by position in the
      // JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bathrooms and bedrooms are read as Double, so a fractional value such as 2.5 is kept
          // as it is; price at index 2 is read as Int instead.
          0 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _abbreviatedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _livingAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _imageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // homeStatus, and later restrictedListingMarketingStatus at index 21, are converted
          // through enum adapters from the type.adapter package. pslMarketingStatus at index 20
          // stays a plain String.
          14 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each of the three nested objects goes through obj().nullable(), so a JSON null yields
          // null and an object is parsed by the matching adapter further down.
          15 -> _attributionInfo = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _listingProvider = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.ListingProvider.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _formattedChip = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          // The photos list itself may be null, but each element is read through obj() alone, so a
          // null inside the array is not accepted as a Photo. An empty array gives an empty list.
          18 -> _photos = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> _isSavedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _pslMarketingStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the last handled index; any other result from selectName falls to the break
          // below.
          21 -> _restrictedListingMarketingStatus = MarketingStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every argument is a nullable local passed through unchanged, so building the model never
      // fails because data is missing.
      return MessagingRichObjectGetPropertyDataQuery.Property(
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        price = _price,
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        zipcode = _zipcode,
        hdpUrl = _hdpUrl,
        abbreviatedAddress = _abbreviatedAddress,
        livingAreaUnits = _livingAreaUnits,
        livingAreaValue = _livingAreaValue,
        livingAreaUnitsShort = _livingAreaUnitsShort,
        imageLink = _imageLink,
        mediumImageLink = _mediumImageLink,
        homeStatus = _homeStatus,
        attributionInfo = _attributionInfo,
        listingProvider = _listingProvider,
        formattedChip = _formattedChip,
        photos = _photos,
        isSavedByCurrentSignedInUser = _isSavedByCurrentSignedInUser,
        pslMarketingStatus = _pslMarketingStatus,
        restrictedListingMarketingStatus = _restrictedListingMarketingStatus
      )
    }

    /**
     * Writes all 22 keys in RESPONSE_NAMES order, so a null field appears as an explicit JSON null
     * rather than being omitted. The enum, nested-object and list fields use the same adapter
     * chains as fromJson, so written output reads back into the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.Property) {
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("abbreviatedAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedAddress)
      writer.name("livingAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnits)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
      writer.name("imageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageLink)
      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("attributionInfo")
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
      writer.name("listingProvider")
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.ListingProvider.obj().nullable().toJson(writer, customScalarAdapters, value.listingProvider)
      writer.name("formattedChip")
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
      writer.name("photos")
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("isSavedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSavedByCurrentSignedInUser)
      writer.name("pslMarketingStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pslMarketingStatus)
      writer.name("restrictedListingMarketingStatus")
      MarketingStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.restrictedListingMarketingStatus)
    }
  }

  public object AttributionInfo : Adapter<MessagingRichObjectGetPropertyDataQuery.AttributionInfo> {
    /**
     * Seven string fields at indices 0 to 6. Each index matches one branch in fromJson and one key
     * written in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentName", "brokerName", "brokerPhoneNumber", "mlsId", "mlsName", "providerLogo", "attributionTitle")

    /**
     * All seven values are read with NullableStringAdapter, so a key present with JSON null and a
     * key that is absent both leave the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.AttributionInfo {
      var _agentName: String? = null
      var _brokerName: String? = null
      var _brokerPhoneNumber: String? = null
      var _mlsId: String? = null
      var _mlsName: String? = null
      var _providerLogo: String? = null
      var _attributionTitle: String? = null

      while (true) {
        // A repeated key replaces the earlier value, because each branch is a plain assignment.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _brokerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _brokerPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mlsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _providerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _attributionTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns an AttributionInfo with every field possibly null; nothing is checked for
      // presence.
      return MessagingRichObjectGetPropertyDataQuery.AttributionInfo(
        agentName = _agentName,
        brokerName = _brokerName,
        brokerPhoneNumber = _brokerPhoneNumber,
        mlsId = _mlsId,
        mlsName = _mlsName,
        providerLogo = _providerLogo,
        attributionTitle = _attributionTitle
      )
    }

    /**
     * Writes the seven keys in the same order as RESPONSE_NAMES, each through the nullable string
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.AttributionInfo) {
      writer.name("agentName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentName)
      writer.name("brokerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerName)
      writer.name("brokerPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerPhoneNumber)
      writer.name("mlsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsId)
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
      writer.name("providerLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerLogo)
      writer.name("attributionTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributionTitle)
    }
  }

  public object ListingProvider : Adapter<MessagingRichObjectGetPropertyDataQuery.ListingProvider> {
    /**
     * Index 0 is title and index 1 is logos, matching the two when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "logos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.ListingProvider {
      var _title: String? = null
      var _logos: List<MessagingRichObjectGetPropertyDataQuery.Logo>? = null

      // Either field may be absent; the loop fills only those that appear.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // logos is a nullable list of non-null Logo objects, each parsed by the Logo adapter
          // further down. For [{"src":"a"},{"src":"b"}], Logo.fromJson runs twice and the result
          // holds two entries.
          1 -> _logos = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Logo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingRichObjectGetPropertyDataQuery.ListingProvider(
        title = _title,
        logos = _logos
      )
    }

    /**
     * Writes title, then logos, with the same list chain used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.ListingProvider) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("logos")
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Logo.obj().list().nullable().toJson(writer, customScalarAdapters, value.logos)
    }
  }

  /**
   * Adds one level of nesting: its single status object is handed to the Status adapter, which
   * holds the fullValue and abbreviatedValue strings.
   */
  public object FormattedChip : Adapter<MessagingRichObjectGetPropertyDataQuery.FormattedChip> {
    private val RESPONSE_NAMES: List<String> = listOf("status")

    /**
     * A formattedChip object without a status key yields a FormattedChip whose status is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.FormattedChip {
      var _status: MessagingRichObjectGetPropertyDataQuery.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The result wraps whatever Status was read, or null.
      return MessagingRichObjectGetPropertyDataQuery.FormattedChip(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.FormattedChip) {
      writer.name("status")
      MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Element adapter for the photos list; it is invoked once per array element by the list()
   * wrapper in Property.
   */
  public object Photo : Adapter<MessagingRichObjectGetPropertyDataQuery.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Reads only url and leaves it null when the key is absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.Photo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingRichObjectGetPropertyDataQuery.Photo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.Photo) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Element adapter for ListingProvider.logos, reading the single src string.
   */
  public object Logo : Adapter<MessagingRichObjectGetPropertyDataQuery.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("src")

    /**
     * Each logo object yields one Logo, with src set to null if the key is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.Logo {
      var _src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingRichObjectGetPropertyDataQuery.Logo(
        src = _src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.Logo) {
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reached only through FormattedChip.status. Index 0 is fullValue and index 1 is
   * abbreviatedValue, matching the when branches in fromJson.
   */
  public object Status : Adapter<MessagingRichObjectGetPropertyDataQuery.Status> {
    private val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingRichObjectGetPropertyDataQuery.Status {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null

      // Either string may be missing independently of the other.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingRichObjectGetPropertyDataQuery.Status(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    /**
     * Writes both keys every time, so a null fullValue or abbreviatedValue is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingRichObjectGetPropertyDataQuery.Status) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }
}

