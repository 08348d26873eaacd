/*
 * Converts the JSON response of ContactedRentalsQuery into its Kotlin model classes and back, with
 * an Adapter object for each object type in the response tree. Reading starts at Data, which
 * passes viewer and contactedRentalsPageData to their adapters. The page data walks a list of
 * ContactedRental cards, and each card fans out to property, building, action and modal adapters,
 * so a parent object is built only after its whole subtree has been read. Every fromJson fills
 * null-initialised locals by key index in a selectName loop and then builds the model, while every
 * toJson writes the same keys in a fixed order with explicit nulls. Object braces, lists and null
 * checks come from wrapping adapters with obj(), list() and nullable(), so each adapter body only
 * handles the inside of its own object.
 */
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
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactedRentalCardType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

/**
 * Holds no state of its own. The nested adapters call each other sometimes by short name and
 * sometimes with this object's name as a prefix, and both forms reach the same nested object.
 */
public object ContactedRentalsQuery_ResponseAdapter {
  /**
   * Reads and writes one entry of a ContactedRental's menuActions list. Unlike MenuAction, which
   * serves CardDetailsModalData, it also carries requestPayload, so it has five string keys. All
   * five are nullable, so an empty object {} yields a MenuAction1 with every property null.
   */
  @StabilityInferred(parameters = 0)
  public object MenuAction1 : Adapter<ContactedRentalsQuery.MenuAction1> {
    /**
     * Runs once, when this object is first accessed, so the logMethodEntry call with its fixed
     * identifier happens before the first fromJson or toJson call and is not repeated on later
     * calls.
     */
    init {
      ReaperInternal.logMethodEntry(5053283851124707991)
    }  // init

    /**
     * The position of each key here is the number selectName returns for it, and the when branches
     * below depend on that order. Inserting a key in the middle shifts every later index and would
     * route values into the wrong variables unless the list and the branches change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "action",
        "text",
        "url",
        "requestPayload",
        "data"
      )

    /**
     * Expects the reader to be inside the object already, because the obj() wrapper at the call
     * site consumes the braces. Keys may arrive in any order because dispatch is by index. A key
     * repeated in the input overwrites the earlier value, and a missing key leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.MenuAction1 {
      var __action: String? = null
      var __text: String? = null
      var __url: String? = null
      var __requestPayload: String? = null
      var __data: String? = null
      while (true) {
        // selectName returns the index of the current key in RESPONSE_NAMES. Any other result,
        // such as -1 once the object has no further key, falls through to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __requestPayload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop has finished. If an inner adapter throws part-way
      // through, the exception propagates and no partial MenuAction1 is returned.
      return ContactedRentalsQuery.MenuAction1(
        action = __action,
        text = __text,
        url = __url,
        requestPayload = __requestPayload,
        data = __data
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, each as a name followed by its value. A null
     * property is written as JSON null rather than left out, so the output always contains all
     * five keys, and fromJson can read it back into the same properties.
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

  /**
   * Adapter for the entries of CardDetailsModalData.menuActions. Its four keys are a subset of
   * MenuAction1's, with no requestPayload, and they come in a different order: url before text.
   * Index numbers therefore cannot be copied between the two adapters.
   */
  @StabilityInferred(parameters = 0)
  public object MenuAction : Adapter<ContactedRentalsQuery.MenuAction> {
    init {
      ReaperInternal.logMethodEntry(2867214423470288283)
    }  // init

    /**
     * Here index 1 is url and index 2 is text, the reverse of MenuAction1. The when branches in
     * fromJson follow this list, not the other adapter's.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "action",
        "url",
        "text",
        "data"
      )

    /**
     * Uses the same key loop as MenuAction1, but with four slots. A requestPayload key in the
     * input has no index in this list, so its value is never stored in this model.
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
      // Because every local starts as null, a card modal entry that sends only action and url
      // yields text and data as null.
      return ContactedRentalsQuery.MenuAction(
        action = __action,
        url = __url,
        text = __text,
        data = __data
      )
    }

    /**
     * Writes action, url, text and data in that order, matching RESPONSE_NAMES, so the written
     * object keeps the same key layout that fromJson expects.
     */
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

  /**
   * Single-key adapter for the instantTourData object of a ContactedRental. It carries only a
   * nullable tourId string, so {} and {"tourId": null} both read as tourId = null.
   */
  @StabilityInferred(parameters = 0)
  public object InstantTourData : Adapter<ContactedRentalsQuery.InstantTourData> {
    init {
      ReaperInternal.logMethodEntry(3857742382231332947)
    }  // init

    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "tourId"
      )

    /**
     * Stores tourId when selectName returns 0 and leaves the loop at the first result that is not
     * 0.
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

    /**
     * Always emits the tourId key, written as null when the property is null, so the written
     * object is never empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.InstantTourData) {
      writer.name("tourId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
    }
  }

  /**
   * Adapter for a card's gdpProperty, the widest leaf-level object here with sixteen keys. It
   * mixes scalars (Int price and zpid; Double bathrooms, bedrooms and livingAreaValue; Boolean
   * listPriceIncludesRequiredMonthlyFees) with enum adapters for homeStatus and homeType. It also
   * has nested objects read by ResoFacts, Photo, Address and Listing_sub_type.
   */
  @StabilityInferred(parameters = 0)
  public object GdpProperty : Adapter<ContactedRentalsQuery.GdpProperty> {
    init {
      ReaperInternal.logMethodEntry(-4966738383365111037)
    }  // init

    /**
     * Sixteen keys with indices 0 to 15. For example, "homeStatus" sits at index 6, so a
     * selectName result of 6 sends the value to HomeStatus_ResponseAdapter. The key
     * "listing_sub_type" is snake_case in the JSON, and the entry has to keep that exact spelling
     * to match.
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
     * Reads into sixteen nullable locals. zpid is an Int here, while Building reads its own zpid
     * as a String, so the two kinds of property data on a card give different zpid types.
     * bathrooms and bedrooms are Doubles, so a value such as 2.5 keeps its fraction.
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
      var __photos: List<ContactedRentalsQuery.Photo>? = null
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
          // obj() enters the nested object before ResoFacts.fromJson runs and leaves it
          // afterwards. The nullable() wrapper outside it checks for JSON null first, returns null
          // in that case and skips the object entirely.
          4 -> __resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> __bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by HomeStatus_ResponseAdapter. This call only adds the null
          // check, so any handling of an unrecognised status string is left to that adapter.
          6 -> __homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> __streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          8 -> __photos = Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> __livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> __livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> __homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> __hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Address is the zipcode-based address shape. Building uses Address1, which has
          // postalCode instead, so swapping the two would leave the postal field null.
          13 -> __address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> __providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> __listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All sixteen locals are passed by name. A key absent from the response therefore yields a
      // null property rather than an error.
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
     * Writes all sixteen keys in RESPONSE_NAMES order. Nested objects go through the same
     * obj().nullable() chains that fromJson uses, so an object written here has the layout that
     * fromJson expects.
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
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("photos")
      // Mirrors the read chain: a null list is written as null.
      Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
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
   * Adapter for GdpProperty's listing_sub_type object, which holds one nullable Boolean. JSON
   * true, false and null map to true, false and null, and a missing key also gives null, so a
   * reader of the model cannot tell an absent key from an explicit null.
   */
  @StabilityInferred(parameters = 0)
  public object Listing_sub_type : Adapter<ContactedRentalsQuery.Listing_sub_type> {
    init {
      ReaperInternal.logMethodEntry(6034848126139222770)
    }  // init

    private val RESPONSE_NAMES: List<String> = listOf<String>(
        "is_roomForRent"
      )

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

    /**
     * Always writes is_roomForRent, using JSON null when the value is unknown.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.Listing_sub_type) {
      writer.name("is_roomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_roomForRent)
    }
  }

  /**
   * Adapter for the address inside GdpProperty: four nullable strings, streetAddress, city, state
   * and zipcode. GdpProperty also has a top-level streetAddress key, and the two values are read
   * and stored independently.
   */
  object Address : Adapter<ContactedRentalsQuery.Address> {
      init {
        ReaperInternal.logMethodEntry(-2310443268134515940L)
      }

      /**
       * The indices are streetAddress 0, city 1, state 2 and zipcode 3. Address1 holds similar
       * fields in another order, so its indices cannot be used here.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "streetAddress",
        "city",
        "state",
        "zipcode"
      )

      /**
       * The locals here have no double-underscore prefix but are still local to this call. The
       * only state shared between calls is the read-only RESPONSE_NAMES list.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Address {
        var streetAddress: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ContactedRentalsQuery.Address(streetAddress = streetAddress,
          city = city,
          state = state,
          zipcode = zipcode)
      }

      /**
       * Writes the four keys in RESPONSE_NAMES order, keeping nulls, so all four keys always
       * appear in the output.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactedRentalsQuery.Address,
      ) {
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("zipcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      }
    }

  /**
   * Adapter for Building.address. Compared with Address, it names the postal field postalCode and
   * orders its keys city, postalCode, state, streetAddress. A response that sends zipcode here
   * leaves postalCode null, because zipcode has no index in this list.
   */
  object Address1 : Adapter<ContactedRentalsQuery.Address1> {
      init {
        ReaperInternal.logMethodEntry(-6024251660144074144L)
      }

      /**
       * city is index 0 here, whereas index 0 in Address is streetAddress.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "city",
        "postalCode",
        "state",
        "streetAddress"
      )

      /**
       * Fills the four string locals by index, so a building address with only city and state
       * reads with postalCode and streetAddress null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Address1 {
        var city: String? = null
        var postalCode: String? = null
        var state: String? = null
        var streetAddress: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ContactedRentalsQuery.Address1(city = city,
          postalCode = postalCode,
          state = state,
          streetAddress = streetAddress)
      }

      /**
       * Writes city, postalCode, state and streetAddress in list order, so the output can be read
       * back by this same adapter without reordering.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactedRentalsQuery.Address1,
      ) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("postalCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      }
    }

  /**
   * Adapter for one entry of RentalUnitsSummary.bedOptionsPriceRanges: a min and a max price, both
   * as nullable Ints. Both values are stored exactly as read, with no ordering check, so {"min":
   * 1500, "max": 1200} gives min 1500 and max 1200.
   */
  object BedOptionsPriceRange : Adapter<ContactedRentalsQuery.BedOptionsPriceRange> {
      init {
        ReaperInternal.logMethodEntry(-9192476258659422636L)
      }

      private val RESPONSE_NAMES: List<String> = listOf(
        "min",
        "max"
      )

      /**
       * min is index 0 and max is index 1. A missing bound stays null, so an open-ended range such
       * as {"min": 1200} reads as min 1200 and max null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ContactedRentalsQuery.BedOptionsPriceRange {
        var min: Int? = null
        var max: Int? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ContactedRentalsQuery.BedOptionsPriceRange(min = min,
          max = max)
      }

      /**
       * Always writes both bounds, so an open-ended range is written with an explicit "max": null.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactedRentalsQuery.BedOptionsPriceRange,
      ) {
        writer.name("min")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      }
    }

  /**
   * Adapter for Building.bestMatchedUnit. It carries only propertyType, as a plain nullable String
   * rather than through an enum adapter, so any text the server sends is kept as it is.
   */
  object BestMatchedUnit : Adapter<ContactedRentalsQuery.BestMatchedUnit> {
      init {
        ReaperInternal.logMethodEntry(4076777422529559431L)
      }

      private val RESPONSE_NAMES: List<String> = listOf(
        "propertyType"
      )

      /**
       * Holds a single slot, so the loop either stores propertyType or ends at the first unmatched
       * result.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ContactedRentalsQuery.BestMatchedUnit {
        var propertyType: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> propertyType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ContactedRentalsQuery.BestMatchedUnit(propertyType = propertyType)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactedRentalsQuery.BestMatchedUnit,
      ) {
        writer.name("propertyType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyType)
      }
    }

  /**
   * Adapter for a card's building object, which sits alongside gdpProperty on the same card and
   * has thirteen keys. It nests Address1, ContactInfo, BestMatchedUnit, RentalUnitsSummary, Photo1
   * and PpcLink, and uses enum adapters for buildingType and currency.
   */
  object Building : Adapter<ContactedRentalsQuery.Building> {
      init {
        ReaperInternal.logMethodEntry(-5328390642204778865L)
      }

      /**
       * Thirteen keys with indices 0 to 12. For example, "rentalUnitsSummary" sits at index 8 and
       * routes to RentalUnitsSummary, which itself reads a list of BedOptionsPriceRange objects,
       * so that one branch reads a nested list before returning.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "zpid",
        "address",
        "bdpUrl",
        "lotId",
        "buildingType",
        "contactInfo",
        "buildingName",
        "bestMatchedUnit",
        "rentalUnitsSummary",
        "photos",
        "listPriceIncludesRequiredMonthlyFees",
        "currency",
        "ppcLink"
      )

      /**
       * zpid is a String here, unlike GdpProperty's Int zpid. The nested adapters are named with
       * the full ContactedRentalsQuery_ResponseAdapter prefix, which reaches the same objects that
       * the short names reach elsewhere.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Building {
        var zpid: String? = null
        var address: ContactedRentalsQuery.Address1? = null
        var bdpUrl: String? = null
        var lotId: String? = null
        var buildingType: BuildingType? = null
        var contactInfo: ContactedRentalsQuery.ContactInfo? = null
        var buildingName: String? = null
        var bestMatchedUnit: ContactedRentalsQuery.BestMatchedUnit? = null
        var rentalUnitsSummary: ContactedRentalsQuery.RentalUnitsSummary? = null
        var photos: List<ContactedRentalsQuery.Photo1>? = null
        var listPriceIncludesRequiredMonthlyFees: Boolean? = null
        var currency: CurrencyType? = null
        var ppcLink: ContactedRentalsQuery.PpcLink? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Uses Address1, not Address, because the building address carries postalCode rather
            // than zipcode.
            1 -> address = ContactedRentalsQuery_ResponseAdapter.Address1.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> buildingType = BuildingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            5 -> contactInfo = ContactedRentalsQuery_ResponseAdapter.ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> bestMatchedUnit = ContactedRentalsQuery_ResponseAdapter.BestMatchedUnit.obj().nullable().fromJson(reader, customScalarAdapters)
            // This single branch reads the whole summary, including its bedOptions and
            // bedOptionsPriceRanges lists, before the loop asks for the next key.
            8 -> rentalUnitsSummary = ContactedRentalsQuery_ResponseAdapter.RentalUnitsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
            // The list may be null, but not its entries.
            9 -> photos = ContactedRentalsQuery_ResponseAdapter.Photo1.obj().list().nullable().fromJson(reader, customScalarAdapters)
            10 -> listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // Currency is decoded by CurrencyType_ResponseAdapter with a null check added, so a
            // missing or null currency leaves the model's currency null.
            11 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            12 -> ppcLink = ContactedRentalsQuery_ResponseAdapter.PpcLink.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All thirteen locals are handed to the constructor by name, so any key that was absent or
        // null stays null in the Building.
        return ContactedRentalsQuery.Building(zpid = zpid,
          address = address,
          bdpUrl = bdpUrl,
          lotId = lotId,
          buildingType = buildingType,
          contactInfo = contactInfo,
          buildingName = buildingName,
          bestMatchedUnit = bestMatchedUnit,
          rentalUnitsSummary = rentalUnitsSummary,
          photos = photos,
          listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees,
          currency = currency,
          ppcLink = ppcLink)
      }

      /**
       * Writes all thirteen keys in RESPONSE_NAMES order and descends into the nested adapter for
       * each object property. A null nested object is written as JSON null under its key.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactedRentalsQuery.Building,
      ) {
        writer.name("zpid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
        writer.name("address")
        ContactedRentalsQuery_ResponseAdapter.Address1.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("bdpUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)
        writer.name("lotId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
        writer.name("buildingType")
        BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buildingType)
        writer.name("contactInfo")
        ContactedRentalsQuery_ResponseAdapter.ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
        writer.name("buildingName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
        writer.name("bestMatchedUnit")
        ContactedRentalsQuery_ResponseAdapter.BestMatchedUnit.obj().nullable().toJson(writer, customScalarAdapters,
            value.bestMatchedUnit)
        writer.name("rentalUnitsSummary")
        ContactedRentalsQuery_ResponseAdapter.RentalUnitsSummary.obj().nullable().toJson(writer, customScalarAdapters,
            value.rentalUnitsSummary)
        writer.name("photos")
        ContactedRentalsQuery_ResponseAdapter.Photo1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
        writer.name("listPriceIncludesRequiredMonthlyFees")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters,
            value.listPriceIncludesRequiredMonthlyFees)
        writer.name("currency")
        CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("ppcLink")
        ContactedRentalsQuery_ResponseAdapter.PpcLink.obj().nullable().toJson(writer, customScalarAdapters, value.ppcLink)
      }
    }

  /**
   * Adapter for a card's cardClickAction: four nullable strings, action, text, url and data. Its
   * RESPONSE_NAMES is declared after the methods, but Kotlin initialises it when the object is
   * first accessed, before either method can run.
   */
  object CardClickAction : Adapter<ContactedRentalsQuery.CardClickAction> {
    /**
     * Index order is action 0, text 1, url 2, data 3. CardPrimaryAction, CardSecondaryAction,
     * ModalPrimaryAction, ModalSecondaryAction and TextLink use the same order, though each builds
     * its own model type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardClickAction {
      var action: String? = null
      var text: String? = null
      var url: String? = null
      var data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A click action sent as {"action": "x"} yields text, url and data as null, because only
      // index 0 was matched.
      return ContactedRentalsQuery.CardClickAction(
        action = action,
        text = text,
        url = url,
        data = data
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order with nulls kept, so every written click action
     * has the same four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardClickAction) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }

    /**
     * fromJson reads this list. The position of a key in this list, not the order of the branch
     * bodies, decides which index the key gets.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")
  }

  /**
   * Adapter for a card's modal data: five nullable strings, a menuActions list of MenuAction
   * entries, and three nested objects for the additional content and the primary and secondary
   * actions. availableDateString and lastUpdatedTimestamp are read as strings and kept unparsed.
   */
  object CardDetailsModalData : Adapter<ContactedRentalsQuery.CardDetailsModalData> {
    /**
     * Nine slots. modalAdditionalContent, at index 3, itself nests TextLink, so that branch can
     * read two levels of objects before the loop continues.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardDetailsModalData {
      var availableDateString: String? = null
      var lastUpdatedTimestamp: String? = null
      var menuActions: List<ContactedRentalsQuery.MenuAction>? = null
      var modalAdditionalContent: ContactedRentalsQuery.ModalAdditionalContent? = null
      var modalContent: String? = null
      var modalMessageContent: String? = null
      var modalPrimaryAction: ContactedRentalsQuery.ModalPrimaryAction? = null
      var modalSecondaryAction: ContactedRentalsQuery.ModalSecondaryAction? = null
      var modalTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> availableDateString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastUpdatedTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          2 -> menuActions = ContactedRentalsQuery_ResponseAdapter.MenuAction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> modalAdditionalContent = ContactedRentalsQuery_ResponseAdapter.ModalAdditionalContent.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> modalContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> modalMessageContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The primary and secondary modal actions use separate adapters with identical key
          // layouts. Each builds its own model type, so the two branches cannot share an adapter.
          6 -> modalPrimaryAction = ContactedRentalsQuery_ResponseAdapter.ModalPrimaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> modalSecondaryAction = ContactedRentalsQuery_ResponseAdapter.ModalSecondaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> modalTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor receives all nine locals, so a modal with only a title and content yields
      // every other property null.
      return ContactedRentalsQuery.CardDetailsModalData(
        availableDateString = availableDateString,
        lastUpdatedTimestamp = lastUpdatedTimestamp,
        menuActions = menuActions,
        modalAdditionalContent = modalAdditionalContent,
        modalContent = modalContent,
        modalMessageContent = modalMessageContent,
        modalPrimaryAction = modalPrimaryAction,
        modalSecondaryAction = modalSecondaryAction,
        modalTitle = modalTitle
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. For an absent nested object, the key is
     * written with a JSON null value rather than an empty object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardDetailsModalData) {
      writer.name("availableDateString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDateString)

      writer.name("lastUpdatedTimestamp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedTimestamp)

      writer.name("menuActions")
      ContactedRentalsQuery_ResponseAdapter.MenuAction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.menuActions)

      writer.name("modalAdditionalContent")
      ContactedRentalsQuery_ResponseAdapter.ModalAdditionalContent.obj().nullable().toJson(writer, customScalarAdapters, value.modalAdditionalContent)

      writer.name("modalContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalContent)

      writer.name("modalMessageContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalMessageContent)

      writer.name("modalPrimaryAction")
      ContactedRentalsQuery_ResponseAdapter.ModalPrimaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.modalPrimaryAction)

      writer.name("modalSecondaryAction")
      ContactedRentalsQuery_ResponseAdapter.ModalSecondaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.modalSecondaryAction)

      writer.name("modalTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalTitle)
    }

    /**
     * Nine keys in one list. For example, "modalPrimaryAction" is index 6 and "modalTitle" is
     * index 8, matching the when branches above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("availableDateString", "lastUpdatedTimestamp", "menuActions", "modalAdditionalContent", "modalContent", "modalMessageContent", "modalPrimaryAction", "modalSecondaryAction", "modalTitle")
  }

  /**
   * Adapter for cardPrimaryAction. It uses the same four keys and index order as CardClickAction
   * but builds ContactedRentalsQuery.CardPrimaryAction, so the two adapters are not
   * interchangeable at the type level.
   */
  object CardPrimaryAction : Adapter<ContactedRentalsQuery.CardPrimaryAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardPrimaryAction {
      var action: String? = null
      var text: String? = null
      var url: String? = null
      var data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each property comes straight from its local. An object with no recognised key yields all
      // four properties null.
      return ContactedRentalsQuery.CardPrimaryAction(
        action = action,
        text = text,
        url = url,
        data = data
      )
    }

    /**
     * Writes action, text, url and data in list order, always including all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardPrimaryAction) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }

    private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")
  }

  /**
   * Adapter for cardSecondaryAction. It has the same four string keys as CardPrimaryAction and is
   * kept separate only because it produces the CardSecondaryAction model.
   */
  object CardSecondaryAction : Adapter<ContactedRentalsQuery.CardSecondaryAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardSecondaryAction {
      var action: String? = null
      var text: String? = null
      var url: String? = null
      var data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unmatched or missing keys leave their properties null, as in the other action adapters.
      return ContactedRentalsQuery.CardSecondaryAction(
        action = action,
        text = text,
        url = url,
        data = data
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, so a round trip through this adapter keeps the
     * key layout.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardSecondaryAction) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }

    private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")
  }

  /**
   * Adapter for cardStatusTag, holding one nullable tagText string. {} and {"tagText": null} read
   * the same way.
   */
  object CardStatusTag : Adapter<ContactedRentalsQuery.CardStatusTag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardStatusTag {
      var tagText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.CardStatusTag(
        tagText = tagText
      )
    }

    /**
     * Always writes tagText, using null when the tag has no text.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardStatusTag) {
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tagText")
  }

  /**
   * Adapter for Building.contactInfo. It holds rentalApplicationsAcceptedType as a plain String
   * rather than an enum, so the server's value is passed through unchanged.
   */
  object ContactInfo : Adapter<ContactedRentalsQuery.ContactInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ContactInfo {
      var rentalApplicationsAcceptedType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.ContactInfo(
        rentalApplicationsAcceptedType = rentalApplicationsAcceptedType
      )
    }

    /**
     * Writes the single key, as JSON null when the value is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ContactInfo) {
      writer.name("rentalApplicationsAcceptedType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
    }

    private val RESPONSE_NAMES: List<String> = listOf("rentalApplicationsAcceptedType")
  }

  /**
   * Adapter for CardDetailsModalData.modalAdditionalContent: a description string and an optional
   * textLink object read by TextLink. Here RESPONSE_NAMES is declared before the methods, and its
   * List<String> type is inferred.
   */
  object ModalAdditionalContent :
      Adapter<ContactedRentalsQuery.ModalAdditionalContent> {
    private val RESPONSE_NAMES = listOf("description",
        "textLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.ModalAdditionalContent {
      var description: String? = null
      var textLink: ContactedRentalsQuery.TextLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TextLink is declared further down. Objects inside the same enclosing object can refer
          // to each other regardless of their order in the source.
          1 -> textLink = ContactedRentalsQuery_ResponseAdapter.TextLink.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.ModalAdditionalContent(
        description = description,
        textLink = textLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.ModalAdditionalContent
    ) {
      // Writes description first and then textLink, matching the index order that fromJson reads.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("textLink")
      ContactedRentalsQuery_ResponseAdapter.TextLink.obj().nullable().toJson(writer,
          customScalarAdapters, value.textLink)
    }
  }

  /**
   * Adapter for CardDetailsModalData.modalPrimaryAction, with four string keys in the shared
   * action order. The backquoted `data` is an ordinary identifier, and the named argument `data` =
   * `data` maps the local onto the model's data parameter.
   */
  object ModalPrimaryAction :
      Adapter<ContactedRentalsQuery.ModalPrimaryAction> {
    private val RESPONSE_NAMES = listOf("action",
        "text",
        "url",
        "data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.ModalPrimaryAction {
      var action: String? = null
      var text: String? = null
      var url: String? = null
      var `data`: String? = null

      // Reads action, text, url and data by index. A key outside the four has no slot and is not
      // kept in the model.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> `data` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.ModalPrimaryAction(
        action = action,
        text = text,
        url = url,
        `data` = `data`
      )
    }

    /**
     * Writes the four keys in list order, including nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.ModalPrimaryAction
    ) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`data`)
    }
  }

  /**
   * Adapter for CardDetailsModalData.modalSecondaryAction. Its layout is identical to
   * ModalPrimaryAction, but it builds the secondary action model type.
   */
  object ModalSecondaryAction :
      Adapter<ContactedRentalsQuery.ModalSecondaryAction> {
    private val RESPONSE_NAMES = listOf("action",
        "text",
        "url",
        "data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.ModalSecondaryAction {
      var action: String? = null
      var text: String? = null
      var url: String? = null
      var `data`: String? = null

      // Same index dispatch as the primary action: 0 action, 1 text, 2 url, 3 data.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> `data` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.ModalSecondaryAction(
        action = action,
        text = text,
        url = url,
        `data` = `data`
      )
    }

    /**
     * Writes the four keys in list order, so the secondary action always serialises with all of
     * them present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.ModalSecondaryAction
    ) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`data`)
    }
  }

  /**
   * Adapter for the entries of GdpProperty.photos: url and caption strings. Photo1 has the same
   * keys in the same order but builds a different model type and serves Building.photos.
   */
  object Photo : Adapter<ContactedRentalsQuery.Photo> {
    private val RESPONSE_NAMES = listOf("url",
        "caption")

    /**
     * url is index 0 and caption is index 1. A photo without a caption reads with caption null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.Photo {
      var url: String? = null
      var caption: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.Photo(
        url = url,
        caption = caption
      )
    }

    /**
     * Writes url before caption, both always present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.Photo
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Adapter for the entries of Building.photos. Its reading logic matches Photo, but the result
   * type is ContactedRentalsQuery.Photo1, so the building's photo list and the property's photo
   * list stay distinct types.
   */
  object Photo1 : Adapter<ContactedRentalsQuery.Photo1> {
    private val RESPONSE_NAMES = listOf("url",
        "caption")

    /**
     * Reads url and caption by index into a Photo1, with absent keys left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.Photo1 {
      var url: String? = null
      var caption: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.Photo1(
        url = url,
        caption = caption
      )
    }

    /**
     * Writes url and caption in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.Photo1
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Adapter for Building.ppcLink: a Boolean mobile flag, read by NullableBooleanAdapter at index
   * 0, plus path and text strings.
   */
  object PpcLink : Adapter<ContactedRentalsQuery.PpcLink> {
    private val RESPONSE_NAMES = listOf("mobile",
        "path",
        "text")

    /**
     * Fills mobile, path and text by index. An object with only a path reads with mobile and text
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.PpcLink {
      var mobile: Boolean? = null
      var path: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.PpcLink(
        mobile = mobile,
        path = path,
        text = text
      )
    }

    /**
     * Writes mobile, path and text in RESPONSE_NAMES order, with nulls kept.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.PpcLink
    ) {
      writer.name("mobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for Building.rentalUnitsSummary: the unit count and the price and square-foot bounds
   * as nullable Ints, a bedOptions list, and a price range for each option. No relation between
   * minPrice, maxPrice and the per-option ranges is checked, and every value is stored as read.
   */
  internal object RentalUnitsSummary : Adapter<ContactedRentalsQuery.RentalUnitsSummary> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "availableUnitCount",
      "minPrice",
      "maxPrice",
      "minSqft",
      "maxSqft",
      "bedOptions",
      "bedOptionsPriceRanges"
    )

    /**
     * Seven slots, with indices 0 to 4 as single Ints. bedOptions and bedOptionsPriceRanges differ
     * in whether their list entries may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.RentalUnitsSummary {
      var _availableUnitCount: Int? = null
      var _minPrice: Int? = null
      var _maxPrice: Int? = null
      var _minSqft: Int? = null
      var _maxSqft: Int? = null
      var _bedOptions: List<Int?>? = null
      var _bedOptionsPriceRanges: List<ContactedRentalsQuery.BedOptionsPriceRange>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableUnitCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _minSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter.list() allows null entries, so [0, null, 2] reads as a
          // three-element list with a null in the middle. The outer nullable() also accepts a null
          // list.
          5 -> _bedOptions = 
              NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          6 -> _bedOptionsPriceRanges = 
              ContactedRentalsQuery_ResponseAdapter.BedOptionsPriceRange.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.RentalUnitsSummary(
        availableUnitCount = _availableUnitCount,
        minPrice = _minPrice,
        maxPrice = _maxPrice,
        minSqft = _minSqft,
        maxSqft = _maxSqft,
        bedOptions = _bedOptions,
        bedOptionsPriceRanges = _bedOptionsPriceRanges
      )
    }

    /**
     * Writes the seven keys in RESPONSE_NAMES order. bedOptions goes through the same list chain
     * used for reading, so null entries are written as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.RentalUnitsSummary,
    ) {
      writer.name("availableUnitCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableUnitCount)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minSqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSqft)
      writer.name("maxSqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSqft)
      writer.name("bedOptions")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bedOptions)
      writer.name("bedOptionsPriceRanges")
      ContactedRentalsQuery_ResponseAdapter.BedOptionsPriceRange.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bedOptionsPriceRanges)
    }
  }

  /**
   * Adapter for ContactedRentalsPageData.renterProfileModuleAction. It has action, text and url
   * strings but no data key, unlike the four-key action adapters.
   */
  internal object RenterProfileModuleAction : Adapter<ContactedRentalsQuery.RenterProfileModuleAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "action",
      "text",
      "url"
    )

    /**
     * Indices run action 0, text 1, url 2. A data key in the input has no slot here and is not
     * kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.RenterProfileModuleAction {
      var _action: String? = null
      var _text: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.RenterProfileModuleAction(
        action = _action,
        text = _text,
        url = _url
      )
    }

    /**
     * Writes the three keys in list order, always including all three.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.RenterProfileModuleAction,
    ) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for GdpProperty.resoFacts: counts of full, half, one-quarter and three-quarter
   * bathrooms as nullable Ints. {"bathroomsFull": 2, "bathroomsHalf": 1} reads as 2 and 1 with
   * both quarter counts null. Nothing here combines the counts or relates them to GdpProperty's
   * Double bathrooms.
   */
  internal object ResoFacts : Adapter<ContactedRentalsQuery.ResoFacts> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "bathroomsFull",
      "bathroomsHalf",
      "bathroomsOneQuarter",
      "bathroomsThreeQuarter"
    )

    /**
     * Fills the four counts by index, keeping each as a separate Int and adding no total.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ResoFacts {
      var _bathroomsFull: Int? = null
      var _bathroomsHalf: Int? = null
      var _bathroomsOneQuarter: Int? = null
      var _bathroomsThreeQuarter: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bathroomsOneQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bathroomsThreeQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.ResoFacts(
        bathroomsFull = _bathroomsFull,
        bathroomsHalf = _bathroomsHalf,
        bathroomsOneQuarter = _bathroomsOneQuarter,
        bathroomsThreeQuarter = _bathroomsThreeQuarter
      )
    }

    /**
     * Writes the four counts in RESPONSE_NAMES order, as null where a count is unknown.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.ResoFacts,
    ) {
      writer.name("bathroomsFull")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)
      writer.name("bathroomsHalf")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)
      writer.name("bathroomsOneQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsOneQuarter)
      writer.name("bathroomsThreeQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsThreeQuarter)
    }
  }

  /**
   * Adapter for ModalAdditionalContent.textLink, with the four action-style keys action, text, url
   * and data, in that index order.
   */
  internal object TextLink : Adapter<ContactedRentalsQuery.TextLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "action",
      "text",
      "url",
      "data"
    )

    /**
     * Each key stores into its own local. Keys outside the four are not carried into the TextLink.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.TextLink {
      var _action: String? = null
      var _text: String? = null
      var _url: String? = null
      var _data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.TextLink(
        action = _action,
        text = _text,
        url = _url,
        data = _data
      )
    }

    /**
     * Writes the four keys in list order with nulls kept.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.TextLink,
    ) {
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Adapter for Data.viewer: name and screenName, both nullable strings. A null viewer is handled
   * by the nullable() wrapper at the call in Data, so this adapter only runs for an object that is
   * present.
   */
  internal object Viewer : Adapter<ContactedRentalsQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "screenName"
    )

    /**
     * Reads name at index 0 and screenName at index 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Viewer {
      var _name: String? = null
      var _screenName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.Viewer(
        name = _name,
        screenName = _screenName
      )
    }

    /**
     * Writes name and then screenName, both always present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.Viewer,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
    }
  }

  /**
   * Root adapter of this tree. It reads the viewer and contactedRentalsPageData keys and passes
   * each to its adapter, so one Data.fromJson call descends through the whole response.
   */
  public object Data : Adapter<ContactedRentalsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("viewer", "contactedRentalsPageData")

    /**
     * Both branches wrap their adapter in obj().nullable(), so either key may be null or absent
     * and Data is still built, with that property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Data {
      var _viewer: ContactedRentalsQuery.Viewer? = null
      var _contactedRentalsPageData: ContactedRentalsQuery.ContactedRentalsPageData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = ContactedRentalsQuery_ResponseAdapter.Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _contactedRentalsPageData = ContactedRentalsQuery_ResponseAdapter.ContactedRentalsPageData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.Data(
        viewer = _viewer,
        contactedRentalsPageData = _contactedRentalsPageData
      )
    }

    /**
     * Writes viewer before contactedRentalsPageData, matching RESPONSE_NAMES, and writes the full
     * nested subtree of each.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.Data) {
      writer.name("viewer")
      ContactedRentalsQuery_ResponseAdapter.Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("contactedRentalsPageData")
      ContactedRentalsQuery_ResponseAdapter.ContactedRentalsPageData.obj().nullable().toJson(writer, customScalarAdapters, value.contactedRentalsPageData)
    }
  }

  /**
   * Adapter for the page container: the contactedRentals card list, a Boolean
   * shouldShowAllApplicationLink, and a renterProfileModuleAction object.
   */
  public object ContactedRentalsPageData : Adapter<ContactedRentalsQuery.ContactedRentalsPageData> {
    private val RESPONSE_NAMES: List<String> = listOf("contactedRentals", "shouldShowAllApplicationLink", "renterProfileModuleAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ContactedRentalsPageData {
      var _contactedRentals: List<ContactedRentalsQuery.ContactedRental>? = null
      var _shouldShowAllApplicationLink: Boolean? = null
      var _renterProfileModuleAction: ContactedRentalsQuery.RenterProfileModuleAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ContactedRental reads each list element inside obj(), and the elements keep their JSON
          // order. A null list is accepted, but an element must be an object, because obj()
          // expects one at each position.
          0 -> _contactedRentals = ContactedRentalsQuery_ResponseAdapter.ContactedRental.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _shouldShowAllApplicationLink = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _renterProfileModuleAction = ContactedRentalsQuery_ResponseAdapter.RenterProfileModuleAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A page whose contactedRentals key is missing yields a null list, which is distinct from an
      // empty list read from [].
      return ContactedRentalsQuery.ContactedRentalsPageData(
        contactedRentals = _contactedRentals,
        shouldShowAllApplicationLink = _shouldShowAllApplicationLink,
        renterProfileModuleAction = _renterProfileModuleAction
      )
    }

    /**
     * Uses the same obj().list().nullable() chain as fromJson, so a null list is written as null
     * and each card as a nested object in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ContactedRentalsPageData) {
      writer.name("contactedRentals")
      ContactedRentalsQuery_ResponseAdapter.ContactedRental.obj().list().nullable().toJson(writer, customScalarAdapters, value.contactedRentals)
      writer.name("shouldShowAllApplicationLink")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldShowAllApplicationLink)
      writer.name("renterProfileModuleAction")
      ContactedRentalsQuery_ResponseAdapter.RenterProfileModuleAction.obj().nullable().toJson(writer, customScalarAdapters, value.renterProfileModuleAction)
    }
  }

  /**
   * Adapter for one contacted-rental card, the widest fan-out point. Of its thirteen keys, eight
   * are nested objects, one is a list of MenuAction1, two are enums (cardType and propertyIdType),
   * and two are scalars. gdpProperty and building are read independently, and whichever is absent
   * stays null.
   */
  public object ContactedRental : Adapter<ContactedRentalsQuery.ContactedRental> {
    /**
     * Thirteen keys. "gdpProperty" is index 9, "menuActions" index 10 and "building" index 11, and
     * these are the branches that read the largest subtrees.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cardStatusTag", "cardClickAction", "cardDetailsModalData", "cardPrimaryAction", "cardType", "propertyId", "propertyIdType", "shouldAllowArchive", "cardSecondaryAction", "gdpProperty", "menuActions", "building", "instantTourData")

    /**
     * The locals start null and are filled in whatever order the keys arrive. menuActions here
     * uses MenuAction1, which has requestPayload, not the MenuAction type used inside
     * cardDetailsModalData.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ContactedRental {
      var _cardStatusTag: ContactedRentalsQuery.CardStatusTag? = null
      var _cardClickAction: ContactedRentalsQuery.CardClickAction? = null
      var _cardDetailsModalData: ContactedRentalsQuery.CardDetailsModalData? = null
      var _cardPrimaryAction: ContactedRentalsQuery.CardPrimaryAction? = null
      var _cardType: ContactedRentalCardType? = null
      var _propertyId: String? = null
      var _propertyIdType: PropertyIdType? = null
      var _shouldAllowArchive: Boolean? = null
      var _cardSecondaryAction: ContactedRentalsQuery.CardSecondaryAction? = null
      var _gdpProperty: ContactedRentalsQuery.GdpProperty? = null
      var _menuActions: List<ContactedRentalsQuery.MenuAction1>? = null
      var _building: ContactedRentalsQuery.Building? = null
      var _instantTourData: ContactedRentalsQuery.InstantTourData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardStatusTag = ContactedRentalsQuery_ResponseAdapter.CardStatusTag.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _cardClickAction = ContactedRentalsQuery_ResponseAdapter.CardClickAction.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cardDetailsModalData = ContactedRentalsQuery_ResponseAdapter.CardDetailsModalData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _cardPrimaryAction = ContactedRentalsQuery_ResponseAdapter.CardPrimaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          // cardType and propertyIdType go through their enum adapters with only a null check
          // added here. The propertyId string at index 5 is stored as it is.
          4 -> _cardType = ContactedRentalCardType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _propertyIdType = PropertyIdType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _shouldAllowArchive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _cardSecondaryAction = ContactedRentalsQuery_ResponseAdapter.CardSecondaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _gdpProperty = ContactedRentalsQuery_ResponseAdapter.GdpProperty.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _menuActions = ContactedRentalsQuery_ResponseAdapter.MenuAction1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _building = ContactedRentalsQuery_ResponseAdapter.Building.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _instantTourData = ContactedRentalsQuery_ResponseAdapter.InstantTourData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The card is built only after all its keys, and every nested subtree, have been read.
      return ContactedRentalsQuery.ContactedRental(
        cardStatusTag = _cardStatusTag,
        cardClickAction = _cardClickAction,
        cardDetailsModalData = _cardDetailsModalData,
        cardPrimaryAction = _cardPrimaryAction,
        cardType = _cardType,
        propertyId = _propertyId,
        propertyIdType = _propertyIdType,
        shouldAllowArchive = _shouldAllowArchive,
        cardSecondaryAction = _cardSecondaryAction,
        gdpProperty = _gdpProperty,
        menuActions = _menuActions,
        building = _building,
        instantTourData = _instantTourData
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order and descends into every nested adapter.
     * Serialising one card therefore writes its whole subtree, including property, building and
     * modal data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ContactedRental) {
      writer.name("cardStatusTag")
      ContactedRentalsQuery_ResponseAdapter.CardStatusTag.obj().nullable().toJson(writer, customScalarAdapters, value.cardStatusTag)
      writer.name("cardClickAction")
      ContactedRentalsQuery_ResponseAdapter.CardClickAction.obj().nullable().toJson(writer, customScalarAdapters, value.cardClickAction)
      writer.name("cardDetailsModalData")
      ContactedRentalsQuery_ResponseAdapter.CardDetailsModalData.obj().nullable().toJson(writer, customScalarAdapters, value.cardDetailsModalData)
      writer.name("cardPrimaryAction")
      ContactedRentalsQuery_ResponseAdapter.CardPrimaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.cardPrimaryAction)
      writer.name("cardType")
      ContactedRentalCardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cardType)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyIdType)
      writer.name("shouldAllowArchive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAllowArchive)
      writer.name("cardSecondaryAction")
      ContactedRentalsQuery_ResponseAdapter.CardSecondaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.cardSecondaryAction)
      writer.name("gdpProperty")
      ContactedRentalsQuery_ResponseAdapter.GdpProperty.obj().nullable().toJson(writer, customScalarAdapters, value.gdpProperty)
      writer.name("menuActions")
      ContactedRentalsQuery_ResponseAdapter.MenuAction1.obj().list().nullable().toJson(writer, customScalarAdapters, value.menuActions)
      writer.name("building")
      ContactedRentalsQuery_ResponseAdapter.Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("instantTourData")
      ContactedRentalsQuery_ResponseAdapter.InstantTourData.obj().nullable().toJson(writer, customScalarAdapters, value.instantTourData)
    }
  }
}
