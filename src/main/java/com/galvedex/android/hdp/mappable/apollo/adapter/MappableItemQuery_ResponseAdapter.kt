/*
 * Converts the JSON response of MappableItemQuery into its Kotlin model objects and back, with one
 * Apollo Adapter object for each level of the selection. Data holds the top "property". Property
 * holds the listing fields. Address, Listing_sub_type and RoomForRent, with its RoomDetails and
 * RoommateDetails, cover the nested objects. Each fromJson walks the keys of one JSON object with
 * selectName against that adapter's RESPONSE_NAMES, hands each value to a scalar, enum or nested
 * adapter, and builds the model once the object ends; each toJson writes the same keys in a fixed
 * order. Nested objects go through obj().nullable(), which opens and closes the inner JSON object
 * and lets a JSON null stand for a missing object, so each adapter works only inside its own
 * object.
 */
package com.galvedex.android.hdp.mappable.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.mappable.apollo.MappableItemQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingentListingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.MarketingStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NewConstructionType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RentalApplicationsAcceptedType_ResponseAdapter

/**
 * Holds no state beyond read-only name lists. Each nested object is a singleton adapter that the
 * others reach by name, e.g. Property calls Address.obj(), so the set of adapters mirrors the
 * nesting of the response.
 */
public object MappableItemQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object. Its single field "property" is itself an
   * object, so both directions hand the real work to Property through obj().nullable().
   */
  public object Data: Adapter<MappableItemQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so the 0 branch below
     * belongs to "property". Adding a name means adding a branch with the matching index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property")

    /**
     * Expects the reader to be already inside the data object, since it starts by asking for field
     * names. It never calls endObject, so closing the object is left to the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.Data {
      // Stays null if the response has no "property" key or sends it as JSON null, so a Data with
      // a null property is a normal result rather than an error.
      var _property: MappableItemQuery.Property? = null
      // Each pass consumes one field. The when maps the returned index to its variable, and any
      // result outside the listed indexes breaks out, which is how the loop ends at the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object around Property.fromJson, and nullable()
          // returns null without calling Property when the value is JSON null.
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "property" occurs twice, the later value has already overwritten the earlier one, since
      // each match simply reassigns the variable.
      return MappableItemQuery.Data(
        property = _property
      )
    }

    /**
     * Writes only the name and value, not enclosing braces, so the caller must have begun an
     * object on the writer and must end it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.Data) {
      writer.name("property")
      // A null property is written as JSON null by nullable(), so the "property" key is present in
      // the output even when there is no value.
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Adapter for the main object, with 41 fields that are all nullable. No field is required, so an
   * empty JSON object parses into a Property whose fields are all null.
   */
  public object Property: Adapter<MappableItemQuery.Property> {
    /**
     * Order matters: index 0 is "zpid", index 2 is "price" and index 40 is
     * "listPriceIncludesRequiredMonthlyFees", and the fromJson branches use these numbers.
     * Inserting a name in the middle shifts every later branch onto the wrong field unless the
     * branches are renumbered too. toJson does not use this list and keeps its own literal names.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "palsId", "price", "address",
        "priceChange", "priceChangeDate", "bedrooms", "bathrooms", "livingAreaValue", "yearBuilt",
        "daysOnZillow", "dateSold", "isFeatured", "isUnmappable", "zestimate", "rentZestimate",
        "zestimateLowPercent", "zestimateHighPercent", "homeStatus", "listing_sub_type",
        "comingSoonOnMarketDate", "timeZone", "timeOnZillow", "rentalRefreshTime",
        "providerListingID", "homeType", "newConstructionType", "isPremierBuilder", "latitude",
        "longitude", "hdpUrl", "isPreforeclosureAuction", "isZillowOwned", "contingentListingType",
        "rentalApplicationsAcceptedType", "isShowcaseListing", "roomForRent",
        "rentalMarketingTreatments", "isInstantTourEnabled", "restrictedListingMarketingStatus",
        "listPriceIncludesRequiredMonthlyFees")

    /**
     * Stores each field in a local variable as it turns up, in whatever order the response sends
     * them. The Property is built only after the loop, so nothing is constructed from a partly
     * read object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.Property {
      // Every local starts null. A key that is absent from the response, or sent as JSON null,
      // leaves its local null, and the result cannot tell those two cases apart.
      var _zpid: Int? = null
      var _palsId: String? = null
      var _price: Int? = null
      var _address: MappableItemQuery.Address? = null
      var _priceChange: Int? = null
      // Any holds whatever value the any-adapter builds from the JSON, so no date parsing happens
      // here. priceChangeDate, dateSold, comingSoonOnMarketDate and rentalRefreshTime are all read
      // this way, and callers must handle the raw shape.
      var _priceChangeDate: Any? = null
      // Double for bedrooms, bathrooms, living area and the coordinates keeps fractional values
      // such as a bathroom count of 2.5. Price, zestimate and year fields are read as Int.
      var _bedrooms: Double? = null
      var _bathrooms: Double? = null
      var _livingAreaValue: Double? = null
      var _yearBuilt: Int? = null
      var _daysOnZillow: Int? = null
      var _dateSold: Any? = null
      var _isFeatured: Boolean? = null
      var _isUnmappable: Boolean? = null
      var _zestimate: Int? = null
      var _rentZestimate: Int? = null
      var _zestimateLowPercent: String? = null
      var _zestimateHighPercent: String? = null
      var _homeStatus: HomeStatus? = null
      var _listing_sub_type: MappableItemQuery.Listing_sub_type? = null
      var _comingSoonOnMarketDate: Any? = null
      var _timeZone: String? = null
      var _timeOnZillow: String? = null
      var _rentalRefreshTime: Any? = null
      var _providerListingID: String? = null
      var _homeType: HomeType? = null
      var _newConstructionType: NewConstructionType? = null
      var _isPremierBuilder: Boolean? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _hdpUrl: String? = null
      var _isPreforeclosureAuction: Boolean? = null
      var _isZillowOwned: Boolean? = null
      var _contingentListingType: ContingentListingType? = null
      var _rentalApplicationsAcceptedType: RentalApplicationsAcceptedType? = null
      var _isShowcaseListing: Boolean? = null
      var _roomForRent: MappableItemQuery.RoomForRent? = null
      var _rentalMarketingTreatments: List<String?>? = null
      var _isInstantTourEnabled: Boolean? = null
      var _restrictedListingMarketingStatus: MarketingStatusType? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      // Runs once per matched field. For {"price": 350000, "bedrooms": 3}, the first pass gets
      // index 2 and stores 350000 in _price. The second gets index 6 and stores 3.0 in _bedrooms,
      // and the third ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The nested address object is read by Address through obj(), which consumes its braces.
          // When this branch returns, the reader is back at the next key of the property object.
          3 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _priceChange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _priceChangeDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _dateSold = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isUnmappable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _rentZestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> _zestimateLowPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _zestimateHighPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum-like types come from a shared type package and are converted by their own
          // adapters. nullable() only adds the JSON-null case on top, so how other values map is
          // decided by those adapters, not here.
          18 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Listing_sub_type is a nested object of flags rather than an enum, hence obj() and a
          // local adapter instead of a type adapter.
          19 -> _listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _comingSoonOnMarketDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          21 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _timeOnZillow = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _rentalRefreshTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          24 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          26 -> _newConstructionType = NewConstructionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          27 -> _isPremierBuilder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          29 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          30 -> _hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _isPreforeclosureAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> _isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> _contingentListingType = ContingentListingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          34 -> _rentalApplicationsAcceptedType = RentalApplicationsAcceptedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          35 -> _isShowcaseListing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> _roomForRent = RoomForRent.obj().nullable().fromJson(reader, customScalarAdapters)
          // Two levels of nullability apply here. nullable() lets the whole list be JSON null, and
          // NullableStringAdapter lets each element be null. So ["a", null] gives a two-element
          // list with a null second entry, while null gives a null list.
          37 -> _rentalMarketingTreatments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          38 -> _isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          39 -> _restrictedListingMarketingStatus = MarketingStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          40 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local to its constructor parameter, so the mapping does not
      // depend on the order of fields in RESPONSE_NAMES or in the model class.
      return MappableItemQuery.Property(
        zpid = _zpid,
        palsId = _palsId,
        price = _price,
        address = _address,
        priceChange = _priceChange,
        priceChangeDate = _priceChangeDate,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        livingAreaValue = _livingAreaValue,
        yearBuilt = _yearBuilt,
        daysOnZillow = _daysOnZillow,
        dateSold = _dateSold,
        isFeatured = _isFeatured,
        isUnmappable = _isUnmappable,
        zestimate = _zestimate,
        rentZestimate = _rentZestimate,
        zestimateLowPercent = _zestimateLowPercent,
        zestimateHighPercent = _zestimateHighPercent,
        homeStatus = _homeStatus,
        listing_sub_type = _listing_sub_type,
        comingSoonOnMarketDate = _comingSoonOnMarketDate,
        timeZone = _timeZone,
        timeOnZillow = _timeOnZillow,
        rentalRefreshTime = _rentalRefreshTime,
        providerListingID = _providerListingID,
        homeType = _homeType,
        newConstructionType = _newConstructionType,
        isPremierBuilder = _isPremierBuilder,
        latitude = _latitude,
        longitude = _longitude,
        hdpUrl = _hdpUrl,
        isPreforeclosureAuction = _isPreforeclosureAuction,
        isZillowOwned = _isZillowOwned,
        contingentListingType = _contingentListingType,
        rentalApplicationsAcceptedType = _rentalApplicationsAcceptedType,
        isShowcaseListing = _isShowcaseListing,
        roomForRent = _roomForRent,
        rentalMarketingTreatments = _rentalMarketingTreatments,
        isInstantTourEnabled = _isInstantTourEnabled,
        restrictedListingMarketingStatus = _restrictedListingMarketingStatus,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    /**
     * Writes all 41 keys in the same order as RESPONSE_NAMES, null ones included. The output
     * therefore always has the same key set, and fields that were null appear as explicit JSON
     * nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.Property) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("address")
      // obj() writes the braces of the nested address, and nullable() writes JSON null instead
      // when value.address is null. Address.toJson is therefore called only with a non-null value.
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("priceChange")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceChange)
      writer.name("priceChangeDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.priceChangeDate)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)
      writer.name("dateSold")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateSold)
      writer.name("isFeatured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("isUnmappable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUnmappable)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("rentZestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rentZestimate)
      writer.name("zestimateLowPercent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateLowPercent)
      writer.name("zestimateHighPercent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateHighPercent)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("listing_sub_type")
      // Same pattern as the address: the flags object is wrapped in braces by obj(), or replaced
      // by JSON null when listing_sub_type is null.
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
      writer.name("comingSoonOnMarketDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.comingSoonOnMarketDate)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("timeOnZillow")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOnZillow)
      writer.name("rentalRefreshTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rentalRefreshTime)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("newConstructionType")
      NewConstructionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newConstructionType)
      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremierBuilder)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("isPreforeclosureAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPreforeclosureAuction)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("contingentListingType")
      ContingentListingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contingentListingType)
      writer.name("rentalApplicationsAcceptedType")
      RentalApplicationsAcceptedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
      writer.name("isShowcaseListing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShowcaseListing)
      writer.name("roomForRent")
      RoomForRent.obj().nullable().toJson(writer, customScalarAdapters, value.roomForRent)
      writer.name("rentalMarketingTreatments")
      // The list adapter writes a JSON array, and each element goes through NullableStringAdapter,
      // so null entries are written as null inside the array.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.rentalMarketingTreatments)
      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
      writer.name("restrictedListingMarketingStatus")
      MarketingStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.restrictedListingMarketingStatus)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  /**
   * Adapter for the nested address: four string fields, all nullable, reached from Property
   * through Address.obj().
   */
  public object Address: Adapter<MappableItemQuery.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("city", "state", "zipcode", "streetAddress")

    /**
     * Same pattern as Property. The reader is inside the address object, each of the four indexes
     * stores one string, and the loop stops at the object's end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null
      var _streetAddress: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the address leaves that part null. An empty address object gives an
      // Address with all four fields null, not a null Address.
      return MappableItemQuery.Address(
        city = _city,
        state = _state,
        zipcode = _zipcode,
        streetAddress = _streetAddress
      )
    }

    /**
     * Writes the four keys in list order with no braces of its own; the surrounding object comes
     * from obj() in Property.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    }
  }

  /**
   * Adapter for a nested object of ten independent Boolean flags. Nothing here checks the flags
   * against each other, so several can be true at once.
   */
  public object Listing_sub_type: Adapter<MappableItemQuery.Listing_sub_type> {
    /**
     * Keys keep their underscores exactly as in the response. The branch indexes 0 to 9 follow
     * this order, e.g. "is_pending" is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_roomForRent",
        "is_bankOwned", "is_pending", "is_newHome", "is_forAuction", "is_comingSoon",
        "is_foreclosure", "is_openHouse")

    /**
     * Each flag has three possible values: true, false, or null when the key is missing or sent as
     * JSON null. Callers must decide for themselves whether null counts as false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.Listing_sub_type {
      var _is_FSBA: Boolean? = null
      var _is_FSBO: Boolean? = null
      var _is_roomForRent: Boolean? = null
      var _is_bankOwned: Boolean? = null
      var _is_pending: Boolean? = null
      var _is_newHome: Boolean? = null
      var _is_forAuction: Boolean? = null
      var _is_comingSoon: Boolean? = null
      var _is_foreclosure: Boolean? = null
      var _is_openHouse: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_roomForRent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _is_openHouse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MappableItemQuery.Listing_sub_type(
        is_FSBA = _is_FSBA,
        is_FSBO = _is_FSBO,
        is_roomForRent = _is_roomForRent,
        is_bankOwned = _is_bankOwned,
        is_pending = _is_pending,
        is_newHome = _is_newHome,
        is_forAuction = _is_forAuction,
        is_comingSoon = _is_comingSoon,
        is_foreclosure = _is_foreclosure,
        is_openHouse = _is_openHouse
      )
    }

    /**
     * Writes all ten flags in the same order as RESPONSE_NAMES, with null flags written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.Listing_sub_type) {
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_roomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_roomForRent)
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_openHouse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_openHouse)
    }
  }

  /**
   * Adapter for an object that only nests two further objects, so both directions delegate to
   * RoomDetails and RoommateDetails through obj().nullable().
   */
  public object RoomForRent: Adapter<MappableItemQuery.RoomForRent> {
    private val RESPONSE_NAMES: List<String> = listOf("roomDetails", "roommateDetails")

    /**
     * Either part may be missing or null on its own. A response with only "roomDetails" gives a
     * RoomForRent whose roommateDetails is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.RoomForRent {
      var _roomDetails: MappableItemQuery.RoomDetails? = null
      var _roommateDetails: MappableItemQuery.RoommateDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _roomDetails = RoomDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _roommateDetails = RoommateDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MappableItemQuery.RoomForRent(
        roomDetails = _roomDetails,
        roommateDetails = _roommateDetails
      )
    }

    /**
     * Writes roomDetails first and then roommateDetails, matching indexes 0 and 1 in
     * RESPONSE_NAMES. Each is written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.RoomForRent) {
      writer.name("roomDetails")
      RoomDetails.obj().nullable().toJson(writer, customScalarAdapters, value.roomDetails)
      writer.name("roommateDetails")
      RoommateDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.roommateDetails)
    }
  }

  /**
   * Adapter pairing a room area number with its unit string. The unit is kept as sent, and nothing
   * here converts between units.
   */
  public object RoomDetails: Adapter<MappableItemQuery.RoomDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("roomArea", "roomAreaUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.RoomDetails {
      var _roomArea: Int? = null
      var _roomAreaUnits: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // roomArea goes through the Int adapter, so it holds a whole number, while the unit
          // stays a separate nullable string.
          0 -> _roomArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _roomAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MappableItemQuery.RoomDetails(
        roomArea = _roomArea,
        roomAreaUnits = _roomAreaUnits
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.RoomDetails) {
      writer.name("roomArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.roomArea)
      writer.name("roomAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomAreaUnits)
    }
  }

  /**
   * Adapter for a one-field object. totalCount is read and written as a String, not a number, so
   * callers needing a count must convert it themselves.
   */
  public object RoommateDetails: Adapter<MappableItemQuery.RoommateDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MappableItemQuery.RoommateDetails {
      // Stays null if the key is missing or sent as JSON null. A duplicated key keeps the last
      // value read.
      var _totalCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MappableItemQuery.RoommateDetails(
        totalCount = _totalCount
      )
    }

    /**
     * Writes the single key, with a null count written as JSON null; the braces come from obj() in
     * RoomForRent.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MappableItemQuery.RoommateDetails) {
      writer.name("totalCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
