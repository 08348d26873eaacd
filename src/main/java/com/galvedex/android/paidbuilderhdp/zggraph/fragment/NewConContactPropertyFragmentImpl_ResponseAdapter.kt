/*
 * Reads the new-construction contact fragment from a GraphQL JSON response into its data classes
 * and writes those classes back to JSON, using one Adapter object per type. The top-level adapter
 * streams the listing's flat fields and hands each nested object to that object's own adapter. The
 * wrappers do the structural work: obj() supplies the braces, nullable() handles JSON null and
 * list() handles arrays. Submit-flow entries are the only buffered objects: each is read once for
 * __typename and, on a match, rewound and read again by the lead-submit-form fragment adapter.
 * Writing mirrors reading field for field, so a key added on one side must be added on the other.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactAgentFormVariant_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NewConstructionType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RentalApplicationsAcceptedType_ResponseAdapter

/**
 * Holds no state of its own. Every adapter here is a singleton object, and within this file the
 * nested adapters are reached only through the top-level adapter's wrapped calls.
 */
public object NewConContactPropertyFragmentImpl_ResponseAdapter {
  /**
   * Converts the whole fragment object. Each fromJson or toJson call handles exactly one JSON
   * object, and nothing is kept between calls.
   */
  public object NewConContactPropertyFragment : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment> {
    /**
     * selectName returns a position in this list, and fromJson maps each position to a field by
     * number, so this order matters: "homeStatus" sits at index 8 and lands in branch 8. Inserting
     * a name in the middle shifts every later index, and every branch from that point would need
     * renumbering; the 41 entries run from 0 to 40.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contactAgentFormVariant", "contactFormRenderData", "submitFlow", "ssid", "ouid", "palsId", "brokerId", "state", "homeStatus", "homeType", "hdpTypeDimension", "providerListingID", "planNumber", "livingAreaValue", "livingAreaUnits", "hdpUrl", "streetAddress", "city", "zipcode", "price", "mlsid", "newConstructionType", "timeZone", "zestimate", "propertyTypeDimension", "bathrooms", "bedrooms", "zpid", "hiResImageLink", "isZillowOwned", "isPremierBuilder", "enhancedBrokerImageUrl", "listingAccountUserId", "latitude", "longitude", "address", "listing_sub_type", "isHousingConnector", "rentalApplicationsAcceptedType", "contactAgentUrl", "scheduleTourUrl")

    /**
     * Accepts keys in any order, since each is matched by name and not by its position in the
     * stream. A key that never appears leaves its field null, and a key seen twice keeps its last
     * value, because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment {
      // Every local starts at null, which is also what a JSON null produces, so after parsing an
      // absent key and an explicit null cannot be told apart.
      var _contactAgentFormVariant: ContactAgentFormVariant? = null
      var _contactFormRenderData: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactFormRenderData? = null
      var _submitFlow: List<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.SubmitFlow?>? = null
      var _ssid: Int? = null
      var _ouid: String? = null
      var _palsId: String? = null
      var _brokerId: Int? = null
      var _state: String? = null
      var _homeStatus: HomeStatus? = null
      var _homeType: HomeType? = null
      var _hdpTypeDimension: String? = null
      var _providerListingID: String? = null
      var _planNumber: String? = null
      var _livingAreaValue: Double? = null
      var _livingAreaUnits: String? = null
      var _hdpUrl: String? = null
      var _streetAddress: String? = null
      var _city: String? = null
      var _zipcode: String? = null
      var _price: Int? = null
      var _mlsid: String? = null
      var _newConstructionType: NewConstructionType? = null
      var _timeZone: String? = null
      var _zestimate: Int? = null
      var _propertyTypeDimension: String? = null
      var _bathrooms: Double? = null
      var _bedrooms: Double? = null
      var _zpid: Int? = null
      var _hiResImageLink: String? = null
      var _isZillowOwned: Boolean? = null
      var _isPremierBuilder: Boolean? = null
      var _enhancedBrokerImageUrl: String? = null
      var _listingAccountUserId: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _address: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Address? = null
      var _listing_sub_type: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Listing_sub_type? = null
      var _isHousingConnector: Boolean? = null
      var _rentalApplicationsAcceptedType: RentalApplicationsAcceptedType? = null
      var _contactAgentUrl: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactAgentUrl? = null
      var _scheduleTourUrl: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ScheduleTourUrl? = null

      // Leaves only through the else branch: any selectName result outside 0..40 stops the loop,
      // and the collected locals then go to the constructor.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum-typed fields go through their own type adapters; nullable() turns a JSON null
          // into null before the enum adapter would see it.
          0 -> _contactAgentFormVariant = ContactAgentFormVariant_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The render-data object is read straight from the stream without buffering, so its
          // adapter cannot rewind, unlike the submit-flow entries on the next line.
          1 -> _contactFormRenderData = ContactFormRenderData.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each entry is a buffered object that may be
          // null, the entries form a list, and the whole list may be null. For example, [null,
          // {"__typename":"X"}] yields a two-item list whose first item is null, while a JSON null
          // yields a null list. The true flag enables buffering, and buffering is what lets
          // SubmitFlow.fromJson rewind.
          2 -> _submitFlow = SubmitFlow.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Integer fields use the built-in nullable Int adapter; ssid, brokerId, price, zestimate
          // and zpid are all read this way.
          3 -> _ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _ouid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _hdpTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _planNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Double keeps fractional values such as 1850.5. bathrooms and bedrooms are also Double,
          // so a value of 2.5 is kept unrounded.
          13 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> _livingAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> _mlsid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _newConstructionType = NewConstructionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          22 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _propertyTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          26 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          27 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> _hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          30 -> _isPremierBuilder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> _enhancedBrokerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _listingAccountUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          34 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The nested address is read independently of the flat streetAddress, city, state and
          // zipcode fields above. Nothing here reconciles the two, so they can disagree.
          35 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          36 -> _listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          37 -> _isHousingConnector = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> _rentalApplicationsAcceptedType = RentalApplicationsAcceptedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          39 -> _contactAgentUrl = ContactAgentUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          40 -> _scheduleTourUrl = ScheduleTourUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments tie each local to its parameter, so the constructor order does not need to
      // match RESPONSE_NAMES. Every parameter is nullable, so construction cannot fail on a
      // missing key.
      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment(
        contactAgentFormVariant = _contactAgentFormVariant,
        contactFormRenderData = _contactFormRenderData,
        submitFlow = _submitFlow,
        ssid = _ssid,
        ouid = _ouid,
        palsId = _palsId,
        brokerId = _brokerId,
        state = _state,
        homeStatus = _homeStatus,
        homeType = _homeType,
        hdpTypeDimension = _hdpTypeDimension,
        providerListingID = _providerListingID,
        planNumber = _planNumber,
        livingAreaValue = _livingAreaValue,
        livingAreaUnits = _livingAreaUnits,
        hdpUrl = _hdpUrl,
        streetAddress = _streetAddress,
        city = _city,
        zipcode = _zipcode,
        price = _price,
        mlsid = _mlsid,
        newConstructionType = _newConstructionType,
        timeZone = _timeZone,
        zestimate = _zestimate,
        propertyTypeDimension = _propertyTypeDimension,
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        zpid = _zpid,
        hiResImageLink = _hiResImageLink,
        isZillowOwned = _isZillowOwned,
        isPremierBuilder = _isPremierBuilder,
        enhancedBrokerImageUrl = _enhancedBrokerImageUrl,
        listingAccountUserId = _listingAccountUserId,
        latitude = _latitude,
        longitude = _longitude,
        address = _address,
        listing_sub_type = _listing_sub_type,
        isHousingConnector = _isHousingConnector,
        rentalApplicationsAcceptedType = _rentalApplicationsAcceptedType,
        contactAgentUrl = _contactAgentUrl,
        scheduleTourUrl = _scheduleTourUrl
      )
    }

    /**
     * Writes all 41 fields in RESPONSE_NAMES order, nulls included, so the output always carries
     * every key, even those that were absent when the value was read. It opens no object itself;
     * the braces come from the obj() wrapper or other caller that invokes it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment,
    ) {
      // name() only records the key, and the value written next completes the pair, so each pair
      // must stay together and in this order.
      writer.name("contactAgentFormVariant")
      ContactAgentFormVariant_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contactAgentFormVariant)
      writer.name("contactFormRenderData")
      ContactFormRenderData.obj().nullable().toJson(writer, customScalarAdapters, value.contactFormRenderData)
      writer.name("submitFlow")
      // Uses the same wrapper chain as the read side: a null entry is written as null inside the
      // list, and a null list is written as a single null.
      SubmitFlow.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.submitFlow)
      writer.name("ssid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)
      writer.name("ouid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ouid)
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)
      writer.name("brokerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("hdpTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpTypeDimension)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("planNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.planNumber)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("livingAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnits)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("mlsid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsid)
      writer.name("newConstructionType")
      NewConstructionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newConstructionType)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("propertyTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyTypeDimension)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremierBuilder)
      writer.name("enhancedBrokerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerImageUrl)
      writer.name("listingAccountUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAccountUserId)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("address")
      // Nested objects go through obj(), which supplies the braces that the nested adapter's own
      // toJson does not write.
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
      writer.name("isHousingConnector")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHousingConnector)
      writer.name("rentalApplicationsAcceptedType")
      RentalApplicationsAcceptedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
      writer.name("contactAgentUrl")
      ContactAgentUrl.obj().nullable().toJson(writer, customScalarAdapters, value.contactAgentUrl)
      writer.name("scheduleTourUrl")
      ScheduleTourUrl.obj().nullable().toJson(writer, customScalarAdapters, value.scheduleTourUrl)
    }
  }

  /**
   * Adapter for the render-data wrapper, whose only key is "data".
   */
  public object ContactFormRenderData : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactFormRenderData> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    /**
     * A response without "data" gives a ContactFormRenderData whose data is null. That is distinct
     * from a null contactFormRenderData, which the parent's nullable() produces when the whole
     * object is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactFormRenderData {
      var _data: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON scalar is taken whole by the untyped adapter; its inner structure is neither
          // checked nor converted here.
          0 -> _data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactFormRenderData(
        data = _data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactFormRenderData,
    ) {
      writer.name("data")
      // Writes the value back through the same untyped adapter that read it.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  /*
   * One submit-flow entry. Only __typename is read directly; when it names a PropertyLeadSubmitForm
   * the reader rewinds and the lead-submit-form fragment adapter parses the same object again.
   */
  public object SubmitFlow : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.SubmitFlow> {
    /**
     * The first pass looks only for __typename; the entry's other keys are left for the fragment
     * adapter's second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For an entry whose __typename is "PropertyLeadSubmitForm", the result carries both the type
     * name and the parsed fragment. For any other name, such as "OtherComponent",
     * propertyLeadSubmitFormFragment stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.SubmitFlow {
      // Starts as null so that the check below can detect a missing key.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null String adapter, matching the notNull type that the
          // selections give __typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails the whole parse with IllegalStateException when no __typename was seen, because the
      // type test below cannot run without it. After this check the compiler treats __typename as
      // non-null.
      check(__typename != null) {
        "__typename was not found"
      }

      var _propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
      // The condition is true when __typename is among the listed possible types, here only
      // PropertyLeadSubmitForm. The false variables and deferred fragment identifiers are taken
      // from customScalarAdapters, and the last argument is passed as null.
      if (possibleTypes("PropertyLeadSubmitForm").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the reader to the start of this entry's object. This is possible only because
        // the list adapter buffered each entry through obj(true); by now the first pass has
        // already moved past __typename and possibly other keys.
        reader.rewind()
        // The fragment adapter sees every key of the entry, __typename included, and builds the
        // fragment from them.
        _propertyLeadSubmitFormFragment =
            PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename here is the value from the first pass, not one read by the fragment adapter.
      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.SubmitFlow(
        __typename = __typename,
        propertyLeadSubmitFormFragment = _propertyLeadSubmitFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.SubmitFlow,
    ) {
      // __typename is written first; the fragment's fields, if any, follow in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A matched fragment is written flat into the same object, not under its own key, mirroring
      // how the read side parsed it from the same object. With no fragment, the entry holds only
      // __typename.
      if (value.propertyLeadSubmitFormFragment != null) {
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.toJson(writer, customScalarAdapters, value.propertyLeadSubmitFormFragment)
      }
    }
  }

  /**
   * Adapter for the nested address object. street and streetAddress are separate keys and stay
   * separate fields.
   */
  public object Address : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("state", "city", "street", "streetAddress", "zipcode")

    /**
     * The index in RESPONSE_NAMES picks the branch, from 0 for state through 4 for zipcode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Address {
      var _state: String? = null
      var _city: String? = null
      var _street: String? = null
      var _streetAddress: String? = null
      var _zipcode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Address(
        state = _state,
        city = _city,
        street = _street,
        streetAddress = _streetAddress,
        zipcode = _zipcode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Address,
    ) {
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  /**
   * Adapter for the eight listing flags. Each flag is copied through on its own; nothing here
   * combines or validates them.
   */
  public object Listing_sub_type : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Listing_sub_type> {
    /**
     * Eight names map to branches 0 through 7 in this order, so is_FSBA is 0 and is_forAuction is
     * 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_pending", "is_newHome", "is_foreclosure", "is_comingSoon", "is_bankOwned", "is_forAuction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Listing_sub_type {
      var _is_FSBA: Boolean? = null
      var _is_FSBO: Boolean? = null
      var _is_pending: Boolean? = null
      var _is_newHome: Boolean? = null
      var _is_foreclosure: Boolean? = null
      var _is_comingSoon: Boolean? = null
      var _is_bankOwned: Boolean? = null
      var _is_forAuction: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Listing_sub_type(
        is_FSBA = _is_FSBA,
        is_FSBO = _is_FSBO,
        is_pending = _is_pending,
        is_newHome = _is_newHome,
        is_foreclosure = _is_foreclosure,
        is_comingSoon = _is_comingSoon,
        is_bankOwned = _is_bankOwned,
        is_forAuction = _is_forAuction
      )
    }

    /**
     * Writes all eight flags, with null ones as JSON null, so a flag that was absent on read comes
     * back as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.Listing_sub_type,
    ) {
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
    }
  }

  /**
   * ContactAgentUrl and ScheduleTourUrl share the same single path key but have separate adapters
   * and data classes, so one cannot be passed where the other is expected.
   */
  public object ContactAgentUrl : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactAgentUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("path")

    /**
     * A response without "path" gives a ContactAgentUrl whose path is null. That is distinct from
     * a null contactAgentUrl, which the parent's nullable() produces when the whole object is JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactAgentUrl {
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactAgentUrl(
        path = _path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ContactAgentUrl,
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Mirrors ContactAgentUrl key for key; the selections give both fields the same UrlObjectType
   * schema type.
   */
  public object ScheduleTourUrl : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ScheduleTourUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ScheduleTourUrl {
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ScheduleTourUrl(
        path = _path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment.ScheduleTourUrl,
    ) {
      writer.name("path")
      // A null path is written as JSON null, not omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}
