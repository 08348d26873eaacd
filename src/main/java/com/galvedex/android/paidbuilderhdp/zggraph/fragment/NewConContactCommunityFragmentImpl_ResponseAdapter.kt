/*
 * Converts the NewConContactCommunityFragment model and its nested types to and from JSON through
 * Apollo's Adapter interface. The top-level adapter reads seventeen keys and passes each nested
 * object or list to a sibling adapter in this object, wrapped by obj(), list() and nullable().
 * Those siblings reach deeper ones down the chain Properties, LotToPlansAvailability, PrimaryPlan,
 * Property. No adapter here opens or closes a JSON object itself: obj() does that around the
 * nested ones, so the caller of the top-level adapter must already have entered the object. Every
 * field is nullable, so an absent key yields null rather than an error.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunityMarketingStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DayOfWeek_ResponseAdapter

/**
 * The singleXXLPhoto key is the alias the fragment gives to images(count: 1, size: XXL).
 */
public object NewConContactCommunityFragmentImpl_ResponseAdapter {
  /**
   * Handles the fragment's own fields. Unlike the nested adapters, nothing in this file wraps it
   * in obj(). Whoever calls it must already have called beginObject on the reader, or begun an
   * object on the writer, and must close that object afterwards.
   */
  public object NewConContactCommunityFragment : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment> {
    /**
     * Each name's position in this list is the number its when branch in fromJson matches on:
     * index 0 is style, 3 is singleXXLPhoto and 16 is url. Reordering or inserting names without
     * renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("style", "marketingStatus", "providerListingId", "singleXXLPhoto", "name", "builderName", "brokerId", "postingUrl", "contactData", "paContactData", "featureConfig", "communityAddress", "salesOfficeAddress", "tourHours", "structuredOfficeHours", "properties", "url")

    /**
     * Collects each key's value into a local and builds the model once the reader reports no
     * further names. Keys may arrive in any order. A key that never appears leaves its field null,
     * and a key that appears twice keeps only its last value, because each branch simply
     * reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment {
      // Every local starts as null, so a response that omits a key still constructs, with that
      // property null.
      var _style: String? = null
      var _marketingStatus: CommunityMarketingStatus? = null
      var _providerListingId: Int? = null
      var _singleXXLPhoto: List<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SingleXXLPhoto>? = null
      var _name: String? = null
      var _builderName: String? = null
      var _brokerId: Int? = null
      var _postingUrl: String? = null
      var _contactData: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.ContactData? = null
      var _paContactData: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PaContactData? = null
      var _featureConfig: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.FeatureConfig? = null
      var _communityAddress: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.CommunityAddress? = null
      var _salesOfficeAddress: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SalesOfficeAddress? = null
      var _tourHours: List<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.TourHour>? = null
      var _structuredOfficeHours: List<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.StructuredOfficeHour>? = null
      var _properties: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Properties? = null
      var _url: String? = null

      // The loop ends only through the else branch, which selectName reaches by returning -1 once
      // the current object has no more names it can match. The reader is then positioned at the
      // end of the object, ready for the caller to close it.
      while (true) {
        // The returned number is an index into RESPONSE_NAMES, so each branch number must stay in
        // step with that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable() so that a JSON null becomes a Kotlin null
          // instead of reaching the enum adapter.
          1 -> _marketingStatus = CommunityMarketingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _providerListingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: obj() enters and leaves each element object
          // around SingleXXLPhoto.fromJson, list() walks the array, and nullable() lets the whole
          // key be JSON null. Because nullable() sits outside list(), a null element inside the
          // array would reach obj() rather than becoming null.
          3 -> _singleXXLPhoto = SingleXXLPhoto.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _builderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _postingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects go through obj() so the called adapter finds the reader already inside
          // the object, which is what its name loop expects.
          8 -> _contactData = ContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _paContactData = PaContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _featureConfig = FeatureConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _communityAddress = CommunityAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _salesOfficeAddress = SalesOfficeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          // tourHours and structuredOfficeHours share the same JSON shape but use different
          // adapters and model types, so a list read for one cannot be assigned to the other.
          13 -> _tourHours = TourHour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _structuredOfficeHours = StructuredOfficeHour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _properties = Properties.obj().nullable().fromJson(reader, customScalarAdapters)
          // The final key. No code here depends on url being last, because selectName matches any
          // order.
          16 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are passed by name, so the constructor's parameter order need not match
      // RESPONSE_NAMES.
      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment(
        style = _style,
        marketingStatus = _marketingStatus,
        providerListingId = _providerListingId,
        singleXXLPhoto = _singleXXLPhoto,
        name = _name,
        builderName = _builderName,
        brokerId = _brokerId,
        postingUrl = _postingUrl,
        contactData = _contactData,
        paContactData = _paContactData,
        featureConfig = _featureConfig,
        communityAddress = _communityAddress,
        salesOfficeAddress = _salesOfficeAddress,
        tourHours = _tourHours,
        structuredOfficeHours = _structuredOfficeHours,
        properties = _properties,
        url = _url
      )
    }

    /**
     * Writes the seventeen name/value pairs without beginObject or endObject, because the caller
     * supplies the surrounding object. Every key is written even when its value is null. A
     * fragment parsed from JSON that lacked url therefore comes back out with "url": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment,
    ) {
      // Each name must be written before its value. Calling a value adapter without the preceding
      // writer.name would emit a value with no key inside the object.
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("marketingStatus")
      // Mirrors the read side: a null marketingStatus becomes JSON null, and any other value goes
      // to the enum adapter.
      CommunityMarketingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marketingStatus)
      writer.name("providerListingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.providerListingId)
      writer.name("singleXXLPhoto")
      // nullable() writes null for a null list, list() opens and closes the array, and obj() opens
      // and closes each element's object around SingleXXLPhoto.toJson.
      SingleXXLPhoto.obj().list().nullable().toJson(writer, customScalarAdapters, value.singleXXLPhoto)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("builderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderName)
      writer.name("brokerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
      writer.name("postingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postingUrl)
      writer.name("contactData")
      // contactData and paContactData are separate types with different fields, so each goes
      // through its own adapter.
      ContactData.obj().nullable().toJson(writer, customScalarAdapters, value.contactData)
      writer.name("paContactData")
      PaContactData.obj().nullable().toJson(writer, customScalarAdapters, value.paContactData)
      writer.name("featureConfig")
      FeatureConfig.obj().nullable().toJson(writer, customScalarAdapters, value.featureConfig)
      writer.name("communityAddress")
      CommunityAddress.obj().nullable().toJson(writer, customScalarAdapters, value.communityAddress)
      writer.name("salesOfficeAddress")
      SalesOfficeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.salesOfficeAddress)
      writer.name("tourHours")
      // Written with the same wrapper order as on reading, so output from here reads back through
      // fromJson into an equal list.
      TourHour.obj().list().nullable().toJson(writer, customScalarAdapters, value.tourHours)
      writer.name("structuredOfficeHours")
      StructuredOfficeHour.obj().list().nullable().toJson(writer, customScalarAdapters, value.structuredOfficeHours)
      writer.name("properties")
      Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes one element of the singleXXLPhoto array, whose only key is url. Any other key
   * in the element is not stored in the model.
   */
  public object SingleXXLPhoto : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SingleXXLPhoto> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SingleXXLPhoto {
      var _url: String? = null

      // With an element such as {"url": null}, the branch for index 0 runs and stores null, giving
      // the same model as an empty element {}.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SingleXXLPhoto(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SingleXXLPhoto,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Three string fields, all read with the same nullable string adapter. The obj() applied in the
   * top-level fromJson provides the object's braces.
   */
  public object ContactData : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.ContactData> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "phoneNumber", "imageUrl")

    /**
     * With an empty object {}, the loop exits at once and all three fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.ContactData {
      var _displayName: String? = null
      var _phoneNumber: String? = null
      var _imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.ContactData(
        displayName = _displayName,
        phoneNumber = _phoneNumber,
        imageUrl = _imageUrl
      )
    }

    /**
     * Writes all three keys, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.ContactData,
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Holds three string identifiers and one nested object. The nested object is the only value here
   * that needs another adapter from this file.
   */
  public object PaContactData : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PaContactData> {
    public val RESPONSE_NAMES: List<String> = listOf("impressionId", "zillowPhoneNumber", "submitId", "authentication")

    /**
     * Follows the same name loop as the other adapters. The nested authentication object is fully
     * consumed inside its branch before the next name is read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PaContactData {
      var _impressionId: String? = null
      var _zillowPhoneNumber: String? = null
      var _submitId: String? = null
      var _authentication: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Authentication? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _impressionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zillowPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _submitId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Authentication is parsed by the sibling adapter below, wrapped in obj() and
          // nullable(), so both a JSON null and a nested object are accepted.
          3 -> _authentication = Authentication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PaContactData(
        impressionId = _impressionId,
        zillowPhoneNumber = _zillowPhoneNumber,
        submitId = _submitId,
        authentication = _authentication
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES. The nested authentication goes through
     * obj(), so its braces are written here and not by Authentication.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PaContactData,
    ) {
      writer.name("impressionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionId)
      writer.name("zillowPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zillowPhoneNumber)
      writer.name("submitId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.submitId)
      writer.name("authentication")
      Authentication.obj().nullable().toJson(writer, customScalarAdapters, value.authentication)
    }
  }

  /**
   * Two string fields read as plain nullable strings. Their contents are neither checked nor
   * transformed here.
   */
  public object Authentication : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Authentication> {
    public val RESPONSE_NAMES: List<String> = listOf("requestId", "hmac")

    /**
     * Reached only through obj() in PaContactData, so the reader is already inside this nested
     * object when the loop starts.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Authentication {
      var _requestId: String? = null
      var _hmac: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hmac = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Authentication(
        requestId = _requestId,
        hmac = _hmac
      )
    }

    /**
     * Writes requestId then hmac, each as a JSON string or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Authentication,
    ) {
      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
      writer.name("hmac")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hmac)
    }
  }

  /**
   * Three nullable flags. A missing key gives null, which callers receive as distinct from false.
   */
  public object FeatureConfig : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.FeatureConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("arePAEmailLeadsEnabled", "arePAPhoneLeadsEnabled", "arePATourLeadsEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.FeatureConfig {
      var _arePAEmailLeadsEnabled: Boolean? = null
      var _arePAPhoneLeadsEnabled: Boolean? = null
      var _arePATourLeadsEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter takes JSON true, false or null. Nothing in this file catches an
          // exception, so a failure from the reader goes straight to the caller.
          0 -> _arePAEmailLeadsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _arePAPhoneLeadsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _arePATourLeadsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.FeatureConfig(
        arePAEmailLeadsEnabled = _arePAEmailLeadsEnabled,
        arePAPhoneLeadsEnabled = _arePAPhoneLeadsEnabled,
        arePATourLeadsEnabled = _arePATourLeadsEnabled
      )
    }

    /**
     * Writes each flag as true, false or null, preserving the three states on a round trip.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.FeatureConfig,
    ) {
      writer.name("arePAEmailLeadsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.arePAEmailLeadsEnabled)
      writer.name("arePAPhoneLeadsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.arePAPhoneLeadsEnabled)
      writer.name("arePATourLeadsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.arePATourLeadsEnabled)
    }
  }

  /**
   * Seven location fields: coordinates as doubles and address parts as strings. The zipcode is
   * kept as a string, so leading zeros such as 02134 survive a round trip.
   */
  public object CommunityAddress : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.CommunityAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude", "state", "city", "zipcode", "streetAddress1", "streetAddress2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.CommunityAddress {
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _state: String? = null
      var _city: String? = null
      var _zipcode: String? = null
      var _streetAddress1: String? = null
      var _streetAddress2: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Latitude and longitude go through NullableDoubleAdapter, so an integer-looking JSON
          // value such as 40 is stored as 40.0.
          0 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.CommunityAddress(
        latitude = _latitude,
        longitude = _longitude,
        state = _state,
        city = _city,
        zipcode = _zipcode,
        streetAddress1 = _streetAddress1,
        streetAddress2 = _streetAddress2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.CommunityAddress,
    ) {
      // After a round trip, a coordinate read from 40 is written back as a double value rather
      // than the original integer text.
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("streetAddress2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)
    }
  }

  /**
   * Carries only three of the address keys, in a different order from CommunityAddress, with
   * zipcode last. The two adapters are not interchangeable even where key names overlap.
   */
  public object SalesOfficeAddress : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SalesOfficeAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("streetAddress1", "streetAddress2", "zipcode")

    /**
     * Each index means something different here than in CommunityAddress: index 2 is zipcode in
     * this adapter but state in that one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SalesOfficeAddress {
      var _streetAddress1: String? = null
      var _streetAddress2: String? = null
      var _zipcode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SalesOfficeAddress(
        streetAddress1 = _streetAddress1,
        streetAddress2 = _streetAddress2,
        zipcode = _zipcode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.SalesOfficeAddress,
    ) {
      // Writes the three keys in this adapter's own order, not CommunityAddress's.
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("streetAddress2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  /**
   * One tour-hour entry: an enum day plus start and end hours as integers. Nothing relates endHour
   * to startHour, so a pair such as 17 and 9 is stored exactly as given.
   */
  public object TourHour : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.TourHour> {
    public val RESPONSE_NAMES: List<String> = listOf("day", "startHour", "endHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.TourHour {
      var _day: DayOfWeek? = null
      var _startHour: Int? = null
      var _endHour: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // day goes through DayOfWeek_ResponseAdapter wrapped in nullable(), so a JSON null
          // yields a null day.
          0 -> _day = DayOfWeek_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _startHour = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endHour = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.TourHour(
        day = _day,
        startHour = _startHour,
        endHour = _endHour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.TourHour,
    ) {
      // Writes day through the same nullable enum adapter used on reading, then both hours as JSON
      // numbers or null.
      writer.name("day")
      DayOfWeek_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.day)
      writer.name("startHour")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startHour)
      writer.name("endHour")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endHour)
    }
  }

  /**
   * Same keys and value types as TourHour, read into the separate StructuredOfficeHour model.
   */
  public object StructuredOfficeHour : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.StructuredOfficeHour> {
    public val RESPONSE_NAMES: List<String> = listOf("day", "startHour", "endHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.StructuredOfficeHour {
      var _day: DayOfWeek? = null
      var _startHour: Int? = null
      var _endHour: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _day = DayOfWeek_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _startHour = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endHour = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.StructuredOfficeHour(
        day = _day,
        startHour = _startHour,
        endHour = _endHour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.StructuredOfficeHour,
    ) {
      // Written in the same key order as TourHour, so both kinds of entry serialize to identically
      // shaped JSON.
      writer.name("day")
      DayOfWeek_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.day)
      writer.name("startHour")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startHour)
      writer.name("endHour")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endHour)
    }
  }

  /**
   * First level of the four-deep chain Properties, LotToPlansAvailability, PrimaryPlan, Property.
   * A null at any level leaves every level below it without a value.
   */
  public object Properties : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Properties> {
    public val RESPONSE_NAMES: List<String> = listOf("lotToPlansAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Properties {
      var _lotToPlansAvailability: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.LotToPlansAvailability? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reaching the plan number takes three nested obj() calls. A JSON null at this key stops
          // the descent here.
          0 -> _lotToPlansAvailability = LotToPlansAvailability.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Properties(
        lotToPlansAvailability = _lotToPlansAvailability
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Properties,
    ) {
      // Writes the whole remaining chain through nested obj() calls, each of which opens and
      // closes one level of braces.
      writer.name("lotToPlansAvailability")
      LotToPlansAvailability.obj().nullable().toJson(writer, customScalarAdapters, value.lotToPlansAvailability)
    }
  }

  /**
   * Wraps a single primaryPlan object. The wrapper adds a level of nesting with no fields of its
   * own.
   */
  public object LotToPlansAvailability : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.LotToPlansAvailability> {
    public val RESPONSE_NAMES: List<String> = listOf("primaryPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.LotToPlansAvailability {
      var _primaryPlan: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PrimaryPlan? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty object {} here gives a LotToPlansAvailability whose primaryPlan is null,
          // which is distinct from lotToPlansAvailability itself being null one level up.
          0 -> _primaryPlan = PrimaryPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.LotToPlansAvailability(
        primaryPlan = _primaryPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.LotToPlansAvailability,
    ) {
      writer.name("primaryPlan")
      PrimaryPlan.obj().nullable().toJson(writer, customScalarAdapters, value.primaryPlan)
    }
  }

  /**
   * Second-to-last level of the chain. It passes its single property key to the Property adapter.
   */
  public object PrimaryPlan : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PrimaryPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PrimaryPlan {
      var _property: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PrimaryPlan(
        property = _property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.PrimaryPlan,
    ) {
      // Writes property as a nested object or as null.
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Innermost object of the chain. planNumber is kept as a string and is not parsed as a number.
   */
  public object Property : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("planNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Property {
      var _planNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A value such as "007" therefore keeps its leading zeros.
          0 -> _planNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Property(
        planNumber = _planNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment.Property,
    ) {
      // Emits planNumber as a JSON string or null, matching how fromJson reads it.
      writer.name("planNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.planNumber)
    }
  }
}
