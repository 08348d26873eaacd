/*
 * Turns the HiddenHomesListDetailsQuery JSON into its Kotlin types and back by walking a tree of
 * adapters. Data reads the hiddenHomes array, and each HiddenHome reads its Property. Property
 * hands nested objects to Price, LivingArea, HomeStatus, the address, photo, rules, Rental and
 * Agent adapters. No fromJson here opens or closes braces itself: the obj() wrapper at each call
 * site does that, so an adapter is only ever called when the reader is just inside its object.
 * Enum and scalar fields go to the schema's shared type adapters or to Apollo's built-in ones.
 */
package com.galvedex.android.hiddenhomes.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DisplayStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingComminglingCategory_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PSLHomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PhotoTreatment_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

/**
 * Reads and writes the data of HiddenHomesListDetailsQuery, one adapter per selection: fields may
 * come in any order, a field the response leaves out stays null, and a missing non-null field
 * fails the read.
 */
object HiddenHomesListDetailsQuery_ResponseAdapter {
  /**
   * Reads the data object's single selection. A caller must wrap this adapter in obj() so the
   * surrounding braces get read or written.
   */
  object Data : Adapter<HiddenHomesListDetailsQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so index 0 means
     * hiddenHomes. The when branches below depend on this order: reordering or inserting a name
     * without renumbering them would send values to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hiddenHomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.Data {
      var _hiddenHomes: List<HiddenHomesListDetailsQuery.HiddenHome>? = null

      // Keeps asking the reader for the next known field name. Once selectName no longer returns
      // an index of RESPONSE_NAMES, the else branch ends the loop and the object counts as
      // complete. A field sent twice is read again, and the later value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Builds the adapter chain from the inside out: obj() reads each element's braces,
          // list() reads the array, and nullable() accepts a JSON null for the whole list. The
          // elements get no nullable(), so a null entry inside the array is not accepted, while an
          // empty array gives an empty list.
          0 -> _hiddenHomes = HiddenHome.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the name never appeared, Data holds null rather than an empty list, so callers must
      // tell the two apart.
      return HiddenHomesListDetailsQuery.Data(
        hiddenHomes = _hiddenHomes
      )
    }

    /**
     * Writes only the field name and value. The opening and closing braces come from the obj()
     * wrapper the caller applies, the same split that fromJson relies on.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.Data) {
      writer.name("hiddenHomes")
      // A null list is written as JSON null, not skipped, because nullable() writes a null value.
      HiddenHome.obj().list().nullable().toJson(writer, customScalarAdapters, value.hiddenHomes)
    }
  }

  /**
   * Reads one hidden entry: how the property is identified, when it was hidden, and the nested
   * Property, which may be absent.
   */
  object HiddenHome : Adapter<HiddenHomesListDetailsQuery.HiddenHome> {
    /**
     * Indices 0 to 3 here match the four when branches below, in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("propertyIdType", "propertyId", "hiddenDateTime", "property")

    /**
     * Works on a reader already inside one array element's object, placed there by the obj()
     * wrapper in Data's list chain.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.HiddenHome {
      var _propertyIdType: PropertyIdType? = null
      var _propertyId: String? = null
      var _hiddenDateTime: Any? = null
      var _property: HiddenHomesListDetailsQuery.Property? = null

      // Example: for {"propertyId":"123","propertyIdType":...} selectName returns 1 first, then 0,
      // filling _propertyId before _propertyIdType. The result is the same as in list order,
      // because each branch only assigns its own variable.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the two fields after them, these two are read without nullable(). If either
          // name is missing, the missingField checks below catch it.
          0 -> _propertyIdType = PropertyIdType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // hiddenDateTime is kept as the reader's untyped value (a string, number, map, list or
          // null), with no parsing into a date type. HiddenHomeDetails also types it Any?, so any
          // conversion is left to the code that uses it.
          2 -> _hiddenDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // If the property is absent or null, the entry gets property = null. The entry itself is
          // still built as long as its two id fields are present.
          3 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField runs only when the left side of the elvis is null, that is, when the name
      // never appeared. It throws, so a HiddenHome without propertyIdType or propertyId fails the
      // whole hiddenHomes list and, with it, the Data read.
      return HiddenHomesListDetailsQuery.HiddenHome(
        propertyIdType = _propertyIdType ?: missingField(reader, "propertyIdType"),
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        hiddenDateTime = _hiddenDateTime,
        property = _property
      )
    }

    /**
     * Writes all four fields even when hiddenDateTime or property is null, so the output always
     * has the same set of names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.HiddenHome) {
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyIdType)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("hiddenDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.hiddenDateTime)
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Reads the listing details of a hidden home. Of its twenty selected fields only zpid is
   * required; every other field may be missing or null.
   */
  object Property : Adapter<HiddenHomesListDetailsQuery.Property> {
    /**
     * Maps each index to a branch below. For example "zpid" sits at index 9, so selectName
     * returning 9 reaches the StringAdapter branch, and "agent" at index 19 is the last branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currencyType", "price", "bedroomCount", "bathroomCount", "livingArea", "homeStatus", "formattedAddress", "address", "homeType", "zpid", "buildingId", "title", "hasVideos", "hasVRModel", "hasApprovedThirdPartyVirtualTourUrl", "primaryPhoto", "thirdPartyPhotos", "propertyResultRules", "rental", "agent")

    /**
     * Each local starts as null, so a field the response leaves out ends up null in the built
     * Property. For zpid, that null triggers missingField instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.Property {
      var _currencyType: CurrencyType? = null
      var _price: HiddenHomesListDetailsQuery.Price? = null
      var _bedroomCount: Int? = null
      var _bathroomCount: Double? = null
      var _livingArea: HiddenHomesListDetailsQuery.LivingArea? = null
      var _homeStatus: HiddenHomesListDetailsQuery.HomeStatus? = null
      var _formattedAddress: HiddenHomesListDetailsQuery.FormattedAddress? = null
      var _address: HiddenHomesListDetailsQuery.Address? = null
      var _homeType: PSLHomeType? = null
      var _zpid: String? = null
      var _buildingId: String? = null
      var _title: String? = null
      var _hasVideos: Boolean? = null
      var _hasVRModel: Boolean? = null
      var _hasApprovedThirdPartyVirtualTourUrl: Boolean? = null
      var _primaryPhoto: HiddenHomesListDetailsQuery.PrimaryPhoto? = null
      var _thirdPartyPhotos: HiddenHomesListDetailsQuery.ThirdPartyPhotos? = null
      var _propertyResultRules: HiddenHomesListDetailsQuery.PropertyResultRules? = null
      var _rental: HiddenHomesListDetailsQuery.Rental? = null
      var _agent: HiddenHomesListDetailsQuery.Agent? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum fields go through the schema's shared enum adapters wrapped in nullable(), so a
          // JSON null gives null. The same holds for homeType below.
          0 -> _currencyType = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Nested objects are read by this file's own adapters: obj() reads their braces, and
          // nullable() lets the whole object be null.
          1 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // bedroomCount is read as an Int and bathroomCount as a Double, so a response of 3
          // bedrooms and 2.5 baths keeps the 2.5 exactly.
          3 -> _bathroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _livingArea = LivingArea.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _homeStatus = HomeStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _formattedAddress = FormattedAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _homeType = PSLHomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // zpid is read as a String with no nullable() wrapper. It is the one field of Property
          // that the missingField check below insists on.
          9 -> _zpid = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hasVideos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hasVRModel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _hasApprovedThirdPartyVirtualTourUrl = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _primaryPhoto = PrimaryPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _thirdPartyPhotos = ThirdPartyPhotos.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _propertyResultRules = PropertyResultRules.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _rental = Rental.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _agent = Agent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: a property object holding only {"zpid":"42","title":"x"} yields a Property with
      // zpid "42", title "x" and the other eighteen fields null. Without zpid, the same object
      // throws.
      return HiddenHomesListDetailsQuery.Property(
        currencyType = _currencyType,
        price = _price,
        bedroomCount = _bedroomCount,
        bathroomCount = _bathroomCount,
        livingArea = _livingArea,
        homeStatus = _homeStatus,
        formattedAddress = _formattedAddress,
        address = _address,
        homeType = _homeType,
        zpid = _zpid ?: missingField(reader, "zpid"),
        buildingId = _buildingId,
        title = _title,
        hasVideos = _hasVideos,
        hasVRModel = _hasVRModel,
        hasApprovedThirdPartyVirtualTourUrl = _hasApprovedThirdPartyVirtualTourUrl,
        primaryPhoto = _primaryPhoto,
        thirdPartyPhotos = _thirdPartyPhotos,
        propertyResultRules = _propertyResultRules,
        rental = _rental,
        agent = _agent
      )
    }

    /**
     * Writes the twenty names in list order, whatever order they were read in, and writes JSON
     * null for each missing value. A read followed by a write therefore settles both the field
     * order and the absent fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.Property) {
      writer.name("currencyType")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyType)
      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)
      writer.name("bathroomCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomCount)
      writer.name("livingArea")
      LivingArea.obj().nullable().toJson(writer, customScalarAdapters, value.livingArea)
      writer.name("homeStatus")
      HomeStatus.obj().nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("formattedAddress")
      FormattedAddress.obj().nullable().toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("homeType")
      PSLHomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("zpid")
      StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("buildingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hasVideos")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideos)
      writer.name("hasVRModel")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVRModel)
      writer.name("hasApprovedThirdPartyVirtualTourUrl")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasApprovedThirdPartyVirtualTourUrl)
      writer.name("primaryPhoto")
      PrimaryPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.primaryPhoto)
      writer.name("thirdPartyPhotos")
      ThirdPartyPhotos.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyPhotos)
      writer.name("propertyResultRules")
      PropertyResultRules.obj().nullable().toJson(writer, customScalarAdapters, value.propertyResultRules)
      writer.name("rental")
      Rental.obj().nullable().toJson(writer, customScalarAdapters, value.rental)
      writer.name("agent")
      Agent.obj().nullable().toJson(writer, customScalarAdapters, value.agent)
    }
  }

  /**
   * Example: {"rawPrice":2500,"suffix":"x"} gives Price(2500, "x"), while {} gives Price(null,
   * null). So a property with price null differs from one whose price object is present but empty.
   */
  object Price : Adapter<HiddenHomesListDetailsQuery.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("rawPrice", "suffix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.Price {
      var _rawPrice: Int? = null
      var _suffix: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rawPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields pass through as read. Nothing here joins rawPrice with suffix, so a rawPrice
      // of 2500 with no suffix simply gives suffix null.
      return HiddenHomesListDetailsQuery.Price(
        rawPrice = _rawPrice,
        suffix = _suffix
      )
    }

    /**
     * Writes rawPrice first, then suffix, each as JSON null when unset, in the order of
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.Price) {
      writer.name("rawPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rawPrice)
      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
    }
  }

  /**
   * Reads the living area as a number plus a separate unit string. For example
   * {"size":1250.5,"sizeUnits":"sqft"} gives size 1250.5 and sizeUnits "sqft"; nothing here
   * converts between units.
   */
  object LivingArea : Adapter<HiddenHomesListDetailsQuery.LivingArea> {
    private val RESPONSE_NAMES: List<String> = listOf("size", "sizeUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.LivingArea {
      var _size: Double? = null
      var _sizeUnits: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // size is read as a Double, so 1250 and 1250.0 both arrive as 1250.0. sizeUnits is not
          // checked against any fixed set here.
          0 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sizeUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.LivingArea(
        size = _size,
        sizeUnits = _sizeUnits
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.LivingArea) {
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("sizeUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sizeUnits)
    }
  }

  /**
   * HomeStatus wraps a single displayStatus enum. Both this object and its field can be null, so
   * readers have to check two levels.
   */
  object HomeStatus : Adapter<HiddenHomesListDetailsQuery.HomeStatus> {
    private val RESPONSE_NAMES: List<String> = listOf("displayStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.HomeStatus {
      var _displayStatus: DisplayStatus? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum goes through DisplayStatus_ResponseAdapter with nullable().
          // PropertySaleStatusMapper also accepts a null DisplayStatus, so a null here can be
          // passed on as is.
          0 -> _displayStatus = DisplayStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.HomeStatus(
        displayStatus = _displayStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.HomeStatus) {
      writer.name("displayStatus")
      DisplayStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.displayStatus)
    }
  }

  /**
   * Only line1 of the formatted address is selected; city, state and postal code come separately
   * through Address.
   */
  object FormattedAddress : Adapter<HiddenHomesListDetailsQuery.FormattedAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("line1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.FormattedAddress {
      var _line1: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // line1 is optional even when formattedAddress is present, so {"formattedAddress":{}}
          // gives a FormattedAddress whose line1 is null.
          0 -> _line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.FormattedAddress(
        line1 = _line1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.FormattedAddress) {
      writer.name("line1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line1)
    }
  }

  /**
   * Reads city, state and postalCode as independent optional strings, so any of them may be null
   * while the others are set.
   */
  object Address : Adapter<HiddenHomesListDetailsQuery.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("city", "state", "postalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _postalCode: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.Address(
        city = _city,
        state = _state,
        postalCode = _postalCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.Address) {
      // Writes city, state and postalCode in that order, all three even when null.
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
  }

  /**
   * The primary photo is a list of albums. A null or absent photoAlbums gives null, and an empty
   * array gives an empty list.
   */
  object PrimaryPhoto : Adapter<HiddenHomesListDetailsQuery.PrimaryPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("photoAlbums")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.PrimaryPhoto {
      var _photoAlbums: List<HiddenHomesListDetailsQuery.PhotoAlbum>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same list chain as hiddenHomes: the album entries must be objects, and only
          // the list itself may be null.
          0 -> _photoAlbums = PhotoAlbum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.PrimaryPhoto(
        photoAlbums = _photoAlbums
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.PrimaryPhoto) {
      writer.name("photoAlbums")
      PhotoAlbum.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoAlbums)
    }
  }

  /**
   * Reads one album: its links and its treatment enum. photoLinks goes through PhotoLink, not
   * PhotoLink1, which belongs to the provider logos.
   */
  object PhotoAlbum : Adapter<HiddenHomesListDetailsQuery.PhotoAlbum> {
    private val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.PhotoAlbum {
      var _photoLinks: List<HiddenHomesListDetailsQuery.PhotoLink>? = null
      var _treatment: PhotoTreatment? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An album's link list may be null as a whole, but a null entry inside the array is not
          // accepted, as with the other obj().list() chains.
          0 -> _photoLinks = PhotoLink.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.PhotoAlbum(
        photoLinks = _photoLinks,
        treatment = _treatment
      )
    }

    /**
     * Writes photoLinks through PhotoLink's list chain, so each element is written out as an
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.PhotoAlbum) {
      writer.name("photoLinks")
      PhotoLink.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)
      writer.name("treatment")
      PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.treatment)
    }
  }

  /**
   * Holds one url string under a photo album. SatelliteViewPhotoLink, StreetViewPhotoLink and
   * PhotoLink1 read the same shape, but each returns its own query type, so the four are not
   * interchangeable.
   */
  object PhotoLink : Adapter<HiddenHomesListDetailsQuery.PhotoLink> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.PhotoLink {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.PhotoLink(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.PhotoLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Groups the satellite and street view links, each an object with a url, together with the
   * street view metadata, which is a plain string rather than an object.
   */
  object ThirdPartyPhotos : Adapter<HiddenHomesListDetailsQuery.ThirdPartyPhotos> {
    private val RESPONSE_NAMES: List<String> = listOf("satelliteViewPhotoLink", "streetViewPhotoLink", "streetViewMetadataUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.ThirdPartyPhotos {
      var _satelliteViewPhotoLink: HiddenHomesListDetailsQuery.SatelliteViewPhotoLink? = null
      var _streetViewPhotoLink: HiddenHomesListDetailsQuery.StreetViewPhotoLink? = null
      var _streetViewMetadataUrl: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"satelliteViewPhotoLink":null,"streetViewMetadataUrl":"u"} leaves both link
          // objects null and sets streetViewMetadataUrl to "u".
          0 -> _satelliteViewPhotoLink = SatelliteViewPhotoLink.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _streetViewPhotoLink = StreetViewPhotoLink.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _streetViewMetadataUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.ThirdPartyPhotos(
        satelliteViewPhotoLink = _satelliteViewPhotoLink,
        streetViewPhotoLink = _streetViewPhotoLink,
        streetViewMetadataUrl = _streetViewMetadataUrl
      )
    }

    /**
     * Writes the two link objects through their own adapters, then the plain metadata string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.ThirdPartyPhotos) {
      writer.name("satelliteViewPhotoLink")
      SatelliteViewPhotoLink.obj().nullable().toJson(writer, customScalarAdapters, value.satelliteViewPhotoLink)
      writer.name("streetViewPhotoLink")
      StreetViewPhotoLink.obj().nullable().toJson(writer, customScalarAdapters, value.streetViewPhotoLink)
      writer.name("streetViewMetadataUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewMetadataUrl)
    }
  }

  /**
   * Adapter for the satellite link object. It reads only url, and an absent or null url gives
   * null.
   */
  object SatelliteViewPhotoLink : Adapter<HiddenHomesListDetailsQuery.SatelliteViewPhotoLink> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.SatelliteViewPhotoLink {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.SatelliteViewPhotoLink(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.SatelliteViewPhotoLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the street view link object. It has the same one-url shape as the satellite
   * adapter but returns StreetViewPhotoLink.
   */
  object StreetViewPhotoLink : Adapter<HiddenHomesListDetailsQuery.StreetViewPhotoLink> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.StreetViewPhotoLink {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.StreetViewPhotoLink(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.StreetViewPhotoLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads thirteen optional fields: four Boolean flags, one enum, six strings, the broker phone
   * object and the provider logo list. None is required, so an empty object gives a rules object
   * with every field null.
   */
  object PropertyResultRules : Adapter<HiddenHomesListDetailsQuery.PropertyResultRules> {
    private val RESPONSE_NAMES: List<String> = listOf("canShowAddress", "canShowOnMap", "canShowAutomatedValuationDisplay", "canShowCroppedPhotos", "comminglingCategory", "builderNameIfRequired", "soldByOfficeNameIfRequired", "mlsIdIfRequired", "mlsNameIfRequired", "mlsStatusIfRequired", "brokerNameIfRequired", "brokerPhoneIfRequired", "providerLogoIfRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.PropertyResultRules {
      var _canShowAddress: Boolean? = null
      var _canShowOnMap: Boolean? = null
      var _canShowAutomatedValuationDisplay: Boolean? = null
      var _canShowCroppedPhotos: Boolean? = null
      var _comminglingCategory: ListingComminglingCategory? = null
      var _builderNameIfRequired: String? = null
      var _soldByOfficeNameIfRequired: String? = null
      var _mlsIdIfRequired: String? = null
      var _mlsNameIfRequired: String? = null
      var _mlsStatusIfRequired: String? = null
      var _brokerNameIfRequired: String? = null
      var _brokerPhoneIfRequired: HiddenHomesListDetailsQuery.BrokerPhoneIfRequired? = null
      var _providerLogoIfRequired: List<HiddenHomesListDetailsQuery.ProviderLogoIfRequired>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flags stay three-valued: true, false, or null when the response leaves them out or
          // sends null. Nothing here turns null into false.
          0 -> _canShowAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canShowOnMap = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canShowAutomatedValuationDisplay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _canShowCroppedPhotos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _comminglingCategory = ListingComminglingCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _builderNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _soldByOfficeNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _mlsIdIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mlsNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _mlsStatusIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _brokerNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The broker phone is an object, not a string, so its number and extension both come
          // through BrokerPhoneIfRequired.
          11 -> _brokerPhoneIfRequired = BrokerPhoneIfRequired.obj().nullable().fromJson(reader, customScalarAdapters)
          // Provider logos use ProviderLogoIfRequired wrapped in obj(), list() and nullable(): the
          // list may be null, but each entry must be an object.
          12 -> _providerLogoIfRequired = ProviderLogoIfRequired.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.PropertyResultRules(
        canShowAddress = _canShowAddress,
        canShowOnMap = _canShowOnMap,
        canShowAutomatedValuationDisplay = _canShowAutomatedValuationDisplay,
        canShowCroppedPhotos = _canShowCroppedPhotos,
        comminglingCategory = _comminglingCategory,
        builderNameIfRequired = _builderNameIfRequired,
        soldByOfficeNameIfRequired = _soldByOfficeNameIfRequired,
        mlsIdIfRequired = _mlsIdIfRequired,
        mlsNameIfRequired = _mlsNameIfRequired,
        mlsStatusIfRequired = _mlsStatusIfRequired,
        brokerNameIfRequired = _brokerNameIfRequired,
        brokerPhoneIfRequired = _brokerPhoneIfRequired,
        providerLogoIfRequired = _providerLogoIfRequired
      )
    }

    /**
     * Writes the thirteen fields in list order. A null broker phone or logo list is written as
     * JSON null, not as an empty object or array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.PropertyResultRules) {
      writer.name("canShowAddress")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowAddress)
      writer.name("canShowOnMap")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowOnMap)
      writer.name("canShowAutomatedValuationDisplay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowAutomatedValuationDisplay)
      writer.name("canShowCroppedPhotos")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowCroppedPhotos)
      writer.name("comminglingCategory")
      ListingComminglingCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.comminglingCategory)
      writer.name("builderNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderNameIfRequired)
      writer.name("soldByOfficeNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.soldByOfficeNameIfRequired)
      writer.name("mlsIdIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsIdIfRequired)
      writer.name("mlsNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsNameIfRequired)
      writer.name("mlsStatusIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsStatusIfRequired)
      writer.name("brokerNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerNameIfRequired)
      writer.name("brokerPhoneIfRequired")
      BrokerPhoneIfRequired.obj().nullable().toJson(writer, customScalarAdapters, value.brokerPhoneIfRequired)
      writer.name("providerLogoIfRequired")
      ProviderLogoIfRequired.obj().list().nullable().toJson(writer, customScalarAdapters, value.providerLogoIfRequired)
    }
  }

  /**
   * The number and extension are kept as separate optional strings, for example
   * {"number":"n","extension":"e"}; nothing here joins or formats them.
   */
  object BrokerPhoneIfRequired : Adapter<HiddenHomesListDetailsQuery.BrokerPhoneIfRequired> {
    private val RESPONSE_NAMES: List<String> = listOf("number", "extension")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.BrokerPhoneIfRequired {
      var _number: String? = null
      var _extension: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.BrokerPhoneIfRequired(
        number = _number,
        extension = _extension
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.BrokerPhoneIfRequired) {
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }

  /**
   * Has the same two fields as PhotoAlbum, but its photoLinks go through PhotoLink1 and the result
   * is ProviderLogoIfRequired. Changes to how albums are read therefore do not reach the logos.
   */
  object ProviderLogoIfRequired : Adapter<HiddenHomesListDetailsQuery.ProviderLogoIfRequired> {
    private val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.ProviderLogoIfRequired {
      var _photoLinks: List<HiddenHomesListDetailsQuery.PhotoLink1>? = null
      var _treatment: PhotoTreatment? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A logo album's links are read with PhotoLink1. A null entry inside the array is not
          // accepted, while the list as a whole may be null.
          0 -> _photoLinks = PhotoLink1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.ProviderLogoIfRequired(
        photoLinks = _photoLinks,
        treatment = _treatment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.ProviderLogoIfRequired) {
      writer.name("photoLinks")
      PhotoLink1.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)
      writer.name("treatment")
      PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.treatment)
    }
  }

  /**
   * Adapter for provider logo photo links. It reads the url alone, which is null when absent.
   */
  object PhotoLink1 : Adapter<HiddenHomesListDetailsQuery.PhotoLink1> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.PhotoLink1 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.PhotoLink1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.PhotoLink1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the one rental field. A property without rental data has rental null, which is different
   * from a Rental whose flag is null.
   */
  object Rental : Adapter<HiddenHomesListDetailsQuery.Rental> {
    private val RESPONSE_NAMES: List<String> = listOf("listPriceIncludesRequiredMonthlyFees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.Rental {
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null flag leaves listPriceIncludesRequiredMonthlyFees null rather than
          // false.
          0 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.Rental(
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.Rental) {
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  /**
   * Reads the agent's name and preferred phone number and extension as three independent optional
   * strings.
   */
  object Agent : Adapter<HiddenHomesListDetailsQuery.Agent> {
    private val RESPONSE_NAMES: List<String> = listOf("fullName", "preferredPhoneNumber", "preferredPhoneExtension")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomesListDetailsQuery.Agent {
      var _fullName: String? = null
      var _preferredPhoneNumber: String? = null
      var _preferredPhoneExtension: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _preferredPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _preferredPhoneExtension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return HiddenHomesListDetailsQuery.Agent(
        fullName = _fullName,
        preferredPhoneNumber = _preferredPhoneNumber,
        preferredPhoneExtension = _preferredPhoneExtension
      )
    }

    /**
     * Writes all three agent fields in list order, nulls included. This is the last adapter that
     * Property's toJson calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHomesListDetailsQuery.Agent) {
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("preferredPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredPhoneNumber)
      writer.name("preferredPhoneExtension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredPhoneExtension)
    }
  }
}
