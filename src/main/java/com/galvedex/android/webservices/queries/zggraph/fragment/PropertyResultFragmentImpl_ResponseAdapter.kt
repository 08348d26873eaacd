package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DisplayStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingComminglingCategory_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PhotoTreatment_ResponseAdapter

object PropertyResultFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Address : Adapter<PropertyResultFragment.Address>
      {
    init {
      ReaperInternal.logMethodEntry(479729903884836506L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("city", "state", "postalCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.Address {
      var city: String? = null
      var state: String? = null
      var postalCode: String? = null

      // Fields may arrive in any order. One missing from the response stays null, and a repeated one
      // keeps its last value.
      loop@ while (true) {
        // Each index is a position in RESPONSE_NAMES, so reordering that list means renumbering
        // these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.Address(
        city = city,
        state = state,
        postalCode = postalCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.Address,
    ) {
      // Only name/value pairs are written, so the caller must already have opened the enclosing
      // object. Null fields are written as JSON null.
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Agent : Adapter<PropertyResultFragment.Agent>
      {
    /**
     * Runs once, when this object is first accessed.
     */
    init {
      ReaperInternal.logMethodEntry(-2074694637929705994L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullName", "preferredPhoneNumber",
        "preferredPhoneExtension")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.Agent {
      var fullName: String? = null
      var preferredPhoneNumber: String? = null
      var preferredPhoneExtension: String? = null

      // Keys may come in any order, and any that never appear leave that Agent property null.
      loop@ while (true) {
        // Branch numbers follow RESPONSE_NAMES: 0 fullName, 1 preferredPhoneNumber, 2
        // preferredPhoneExtension.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
              preferredPhoneNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          2 ->
              preferredPhoneExtension =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.Agent(
        fullName = fullName,
        preferredPhoneNumber = preferredPhoneNumber,
        preferredPhoneExtension = preferredPhoneExtension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.Agent,
    ) {
      // Every key is written even when its value is null, so the output always carries all three
      // names in this order.
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("preferredPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.preferredPhoneNumber)
      writer.name("preferredPhoneExtension")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.preferredPhoneExtension)
    }
  }

  @StabilityInferred(parameters = 0)
  public object BrokerPhoneIfRequired :
      Adapter<PropertyResultFragment.BrokerPhoneIfRequired> {
    init {
      ReaperInternal.logMethodEntry(5013541427496646538L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("number", "extension")

    /**
     * The reader must already be inside the object, since no beginObject or endObject call happens
     * here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.BrokerPhoneIfRequired {
      var number: String? = null
      var extension: String? = null

      // Stops at the first result that is not 0 or 1. Both properties stay null if their keys are
      // absent.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.BrokerPhoneIfRequired(
        number = number,
        extension = extension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.BrokerPhoneIfRequired,
    ) {
      // Both keys are always written, in this order, with a null value written as JSON null.
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Enrichment :
      Adapter<PropertyResultFragment.Enrichment> {
    init {
      ReaperInternal.logMethodEntry(-8345845573985680414L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastSale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.Enrichment {
      var lastSale: PropertyResultFragment.LastSale? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the object begin/end handling around the LastSale adapter. nullable() turns a
          // JSON null into a null lastSale instead of parsing it as an object.
          0 ->
              lastSale =
              PropertyResultFragmentImpl_ResponseAdapter.LastSale.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.Enrichment(
        lastSale = lastSale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.Enrichment,
    ) {
      writer.name("lastSale")
      // The same wrapped adapter writes null when value.lastSale is null, so the key is always
      // present.
      PropertyResultFragmentImpl_ResponseAdapter.LastSale.obj().nullable().toJson(writer, customScalarAdapters, value.lastSale)
    }
  }

  @StabilityInferred(parameters = 0)
  public object FormattedAddress :
      Adapter<PropertyResultFragment.FormattedAddress> {
    init {
      ReaperInternal.logMethodEntry(7477409830778580080L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("line1")

    /**
     * The reader must be positioned inside the object. line1 stays null if its key never appears.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.FormattedAddress {
      var line1: String? = null

      // With a single name, only index 0 is read, and any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.FormattedAddress(
        line1 = line1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.FormattedAddress,
    ) {
      // line1 is written even when null, as JSON null.
      writer.name("line1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line1)
    }
  }

  @StabilityInferred(parameters = 0)
  public object HomeStatus :
      Adapter<PropertyResultFragment.HomeStatus> {
    init {
      ReaperInternal.logMethodEntry(2757805026398393454L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayStatus", "contingency",
        "displayContingency", "marketing")

    /**
     * Each field has its own adapter, and each property stays null when its key is absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.HomeStatus {
      var displayStatus: DisplayStatus? = null
      var contingency: ContingencyType? = null
      var displayContingency: ContingencyType? = null
      var marketing: PropertyResultFragment.Marketing? = null

      loop@ while (true) {
        // Indices 0 to 3 map to displayStatus, contingency, displayContingency and marketing, so
        // they must stay in step with RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              displayStatus =
              DisplayStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          // contingency and displayContingency share the ContingencyType adapter, so both accept the
          // same set of values.
          1 ->
              contingency =
              ContingencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          2 ->
              displayContingency =
              ContingencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          // marketing is a nested object. obj() handles its braces and nullable() maps JSON null to
          // null.
          3 ->
              marketing =
              PropertyResultFragmentImpl_ResponseAdapter.Marketing.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.HomeStatus(
        displayStatus = displayStatus,
        contingency = contingency,
        displayContingency = displayContingency,
        marketing = marketing
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and each nullable adapter writes JSON null for a
     * null property.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.HomeStatus,
    ) {
      writer.name("displayStatus")
      DisplayStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.displayStatus)
      writer.name("contingency")
      ContingencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.contingency)
      writer.name("displayContingency")
      ContingencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.displayContingency)
      writer.name("marketing")
      PropertyResultFragmentImpl_ResponseAdapter.Marketing.obj().nullable().toJson(writer, customScalarAdapters, value.marketing)
    }
  }

  @StabilityInferred(parameters = 0)
  public object LastSale :
      Adapter<PropertyResultFragment.LastSale> {
    init {
      ReaperInternal.logMethodEntry(7669545462259136928L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastSoldDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.LastSale {
      // Typed Any? because NullableAnyAdapter passes through whatever JSON value arrives, so no date
      // parsing happens here.
      var lastSoldDate: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastSoldDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return PropertyResultFragment.LastSale(
        lastSoldDate = lastSoldDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.LastSale,
    ) {
      // The same adapter writes back whatever value was read, or JSON null when it is null.
      writer.name("lastSoldDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastSoldDate)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PrimaryPhoto : Adapter<PropertyResultFragment.PrimaryPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("photoAlbums")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.PrimaryPhoto {
      var _photoAlbums: List<PropertyResultFragment.PhotoAlbum>? = null
      while (true) {
        // Only index 0 is handled. Any other result ends the loop, so a response without photoAlbums
        // leaves the list null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photoAlbums =
              PropertyResultFragmentImpl_ResponseAdapter.PhotoAlbum.obj().list().nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyResultFragment.PrimaryPhoto(
        photoAlbums = _photoAlbums
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.PrimaryPhoto,
    ) {
      writer.name("photoAlbums")
      PropertyResultFragmentImpl_ResponseAdapter.PhotoAlbum.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.photoAlbums)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PropertyResultRules :
      Adapter<PropertyResultFragment.PropertyResultRules> {
    /**
     * Each position here is the branch number in the when in fromJson. Reordering or inserting a
     * name without renumbering the branches stores values in the wrong fields. For example, moving
     * "canShowOnMap" to the front would put its value into _canShowAddress.
     */
    private val RESPONSE_NAMES: List<String> = listOf("canShowAddress", "canShowOnMap",
        "canShowAutomatedValuationDisplay", "canShowCroppedPhotos", "comminglingCategory",
        "builderNameIfRequired", "soldByOfficeNameIfRequired", "mlsIdIfRequired", "mlsNameIfRequired",
        "mlsStatusIfRequired", "brokerNameIfRequired", "brokerPhoneIfRequired",
        "providerLogoIfRequired")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.PropertyResultRules {
      // Every field starts null and stays null if its key never appears, so a partial response still
      // builds a result.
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
      var _brokerPhoneIfRequired: PropertyResultFragment.BrokerPhoneIfRequired? = null
      var _providerLogoIfRequired: List<PropertyResultFragment.ProviderLogoIfRequired>? = null
      while (true) {
        // A key seen twice is assigned twice, so the later value wins. Any index outside 0..12 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canShowAddress = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _canShowOnMap = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canShowAutomatedValuationDisplay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _canShowCroppedPhotos =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read through the enum's own adapter, wrapped in nullable() so a JSON null gives null
          // instead of reaching that adapter.
          4 -> _comminglingCategory =
              ListingComminglingCategory_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _builderNameIfRequired =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _soldByOfficeNameIfRequired =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _mlsIdIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mlsNameIfRequired =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _mlsStatusIfRequired =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _brokerNameIfRequired =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested adapter's fromJson starts inside the object, so obj() supplies the object
          // boundaries here. nullable() allows the whole value to be null.
          11 -> _brokerPhoneIfRequired =
              PropertyResultFragmentImpl_ResponseAdapter.BrokerPhoneIfRequired.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null. Each element goes through the ProviderLogoIfRequired
          // adapter.
          12 -> _providerLogoIfRequired =
              PropertyResultFragmentImpl_ResponseAdapter.ProviderLogoIfRequired.obj()
              .list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyResultFragment.PropertyResultRules(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.PropertyResultRules,
    ) {
      // Writes all thirteen keys in RESPONSE_NAMES order, including null values. Reading the output
      // back with fromJson fills every field the same way.
      writer.name("canShowAddress")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowAddress)
      writer.name("canShowOnMap")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowOnMap)
      writer.name("canShowAutomatedValuationDisplay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canShowAutomatedValuationDisplay)
      writer.name("canShowCroppedPhotos")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowCroppedPhotos)
      writer.name("comminglingCategory")
      ListingComminglingCategory_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.comminglingCategory)
      writer.name("builderNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.builderNameIfRequired)
      writer.name("soldByOfficeNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.soldByOfficeNameIfRequired)
      writer.name("mlsIdIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsIdIfRequired)
      writer.name("mlsNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsNameIfRequired)
      writer.name("mlsStatusIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsStatusIfRequired)
      writer.name("brokerNameIfRequired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerNameIfRequired)
      writer.name("brokerPhoneIfRequired")
      PropertyResultFragmentImpl_ResponseAdapter.BrokerPhoneIfRequired.obj()
          .nullable().toJson(writer, customScalarAdapters, value.brokerPhoneIfRequired)
      writer.name("providerLogoIfRequired")
      PropertyResultFragmentImpl_ResponseAdapter.ProviderLogoIfRequired.obj()
          .list().nullable().toJson(writer, customScalarAdapters, value.providerLogoIfRequired)
    }
  }

  @StabilityInferred(parameters = 0)
  public object ProviderLogoIfRequired :
      Adapter<PropertyResultFragment.ProviderLogoIfRequired> {
    private val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.ProviderLogoIfRequired {
      var _photoLinks: List<PropertyResultFragment.PhotoLink1>? = null
      var _treatment: PhotoTreatment? = null
      while (true) {
        // Indexes 0 and 1 follow RESPONSE_NAMES. Any other index stops reading, and unseen fields
        // stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photoLinks =
              PropertyResultFragmentImpl_ResponseAdapter.PhotoLink1.obj()
              .list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PropertyResultFragment.ProviderLogoIfRequired(
        photoLinks = _photoLinks,
        treatment = _treatment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.ProviderLogoIfRequired,
    ) {
      // Both keys are always written, with null when a value is absent.
      writer.name("photoLinks")
      PropertyResultFragmentImpl_ResponseAdapter.PhotoLink1.obj()
          .list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)
      writer.name("treatment")
      PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.treatment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Rental :
      Adapter<PropertyResultFragment.Rental> {
    private val RESPONSE_NAMES: List<String> = listOf("roomForRent",
        "listPriceIncludesRequiredMonthlyFees")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.Rental {
      var _roomForRent: PropertyResultFragment.RoomForRent? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Goes through obj() because the RoomForRent adapter reads from inside the object.
          // nullable() lets a JSON null skip it.
          0 -> _roomForRent =
              PropertyResultFragmentImpl_ResponseAdapter.RoomForRent.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          1 -> _listPriceIncludesRequiredMonthlyFees =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyResultFragment.Rental(
        roomForRent = _roomForRent,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.Rental,
    ) {
      // The key names here must match RESPONSE_NAMES exactly, or the written output would not read
      // back into the same fields.
      writer.name("roomForRent")
      PropertyResultFragmentImpl_ResponseAdapter.RoomForRent.obj()
          .nullable().toJson(writer, customScalarAdapters, value.roomForRent)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  @StabilityInferred(parameters = 0)
  public object RoomForRent :
      Adapter<PropertyResultFragment.RoomForRent> {
    private val RESPONSE_NAMES: List<String> = listOf("roommateDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.RoomForRent {
      var _roommateDetails: PropertyResultFragment.RoommateDetails? = null
      while (true) {
        // Only index 0 is handled, and the loop ends on any other. A response without the key gives
        // a null roommateDetails.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _roommateDetails =
              PropertyResultFragmentImpl_ResponseAdapter.RoommateDetails.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyResultFragment.RoomForRent(
        roommateDetails = _roommateDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.RoomForRent,
    ) {
      writer.name("roommateDetails")
      PropertyResultFragmentImpl_ResponseAdapter.RoommateDetails.obj()
          .nullable().toJson(writer, customScalarAdapters, value.roommateDetails)
    }
  }

  @StabilityInferred(parameters = 0)
  public object RoommateDetails :
      Adapter<PropertyResultFragment.RoommateDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyResultFragment.RoommateDetails {
      var _totalCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyResultFragment.RoommateDetails(
        totalCount = _totalCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyResultFragment.RoommateDetails,
    ) {
      // Always writes the key and emits null when totalCount is null, so the output has the same
      // shape either way.
      writer.name("totalCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
