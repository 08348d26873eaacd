/*
 * Turns the JSON of one property result in an Apollo GraphQL response into PropertyResultFragment
 * objects, and writes them back out as JSON. The root adapter, PropertyResultFragment, loops over
 * selectName results against its RESPONSE_NAMES list. It passes each scalar to a built-in Apollo
 * adapter and each nested object or list to a sibling adapter object wrapped in obj(), list() and
 * nullable(). It then rewinds the reader so that BathroomCountFragmentImpl_ResponseAdapter can
 * read the same JSON object a second time. Each nested adapter follows one pattern: locals start
 * null, the loop fills whichever keys appear, and the data class is built once the loop ends. Both
 * directions work inside an object the caller has already opened, and obj() supplies the braces
 * for each nested value.
 */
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
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.MarketingSubType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PSLHomeType_ResponseAdapter

/**
 * Groups one adapter object per selection set of the fragment. The adapters call each other
 * through this object's name, so, for example, the root adapter reaches HomeStatus, and HomeStatus
 * in turn reaches Marketing. The adapters keep no per-call state outside local variables, so the
 * same object can serve nested and repeated reads.
 */
object PropertyResultFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the object under the root's address key, which is index 10 in the root
   * adapter. The root wraps it in obj().nullable(), so the whole address may be JSON null.
   */
  @StabilityInferred(parameters = 0)
  public object Address : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Address>
      {
    /**
     * Kotlin runs init blocks and property initializers in source order, so this call happens
     * before RESPONSE_NAMES is assigned. Code placed in this block that reads RESPONSE_NAMES would
     * find it unset.
     */
    init {
      ReaperInternal.logMethodEntry(479729903884836506L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("city", "state", "postalCode")

    /**
     * Example: {"postalCode":"1","city":"X"} gives Address(city="X", state=null, postalCode="1").
     * The key order does not matter, and state stays null because its key never appears.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Address {
      // Each local starts as null, so the constructor call after the loop has a value for every
      // argument even when the object is empty ({}).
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
      // The object is built only after the loop ends, so values from the whole JSON object are
      // gathered before any Address exists.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Address(
        city = city,
        state = state,
        postalCode = postalCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Address,
    ) {
      // Only name/value pairs are written, so the caller must already have opened the enclosing
      // object. Null fields are written as JSON null.
      writer.name("city")
      // The value is written straight after its name. Calling writer.name twice in a row without a
      // value in between would leave the writer in an invalid state.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
  }

  /**
   * Reads and writes the object under the root's agent key, which is index 21 in the root adapter.
   * All three fields are nullable strings, so an agent can come back with any mix of them.
   */
  @StabilityInferred(parameters = 0)
  public object Agent : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Agent>
      {
    /**
     * Runs once, when this object is first accessed.
     */
    init {
      // Called once per process, when the Agent object is first touched. The argument is a
      // constant that differs from those in the other adapters' init blocks.
      ReaperInternal.logMethodEntry(-2074694637929705994L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullName", "preferredPhoneNumber",
        "preferredPhoneExtension")

    /**
     * Example: {"fullName":null,"preferredPhoneNumber":"5"} gives fullName=null from the explicit
     * JSON null, preferredPhoneNumber="5", and preferredPhoneExtension=null because its key is
     * absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Agent {
      // An explicit JSON null and a missing key both end up as null here, so the Agent built below
      // cannot tell the two apart.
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
      // Arguments are passed by name, so changing the order of properties in the Agent class does
      // not mix up these values.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Agent(
        fullName = fullName,
        preferredPhoneNumber = preferredPhoneNumber,
        preferredPhoneExtension = preferredPhoneExtension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Agent,
    ) {
      // Every key is written even when its value is null, so the output always carries all three
      // names in this order.
      writer.name("fullName")
      // Writing goes through the same NullableStringAdapter used for reading, so a value written
      // here reads back unchanged through fromJson above.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("preferredPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.preferredPhoneNumber)
      writer.name("preferredPhoneExtension")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.preferredPhoneExtension)
    }
  }

  /**
   * Within this file, PropertyResultRules reads this adapter at index 11 and writes it under
   * brokerPhoneIfRequired, wrapped in obj().nullable().
   */
  @StabilityInferred(parameters = 0)
  public object BrokerPhoneIfRequired :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.BrokerPhoneIfRequired> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.BrokerPhoneIfRequired {
      // number and extension are kept as strings. No digits are checked or formatted here, so
      // whatever text the response holds is passed on as it is.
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
      // Example: {"extension":"12"} gives BrokerPhoneIfRequired(number=null, extension="12").
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.BrokerPhoneIfRequired(
        number = number,
        extension = extension
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.BrokerPhoneIfRequired,
    ) {
      // Both keys are always written, in this order, with a null value written as JSON null.
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }

  /**
   * Reached from the root at index 3. The full path to the date is fragment → enrichment →
   * lastSale → lastSoldDate, and each level may be null on its own.
   */
  @StabilityInferred(parameters = 0)
  public object Enrichment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Enrichment> {
    init {
      ReaperInternal.logMethodEntry(-8345845573985680414L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastSale")

    /**
     * Example: {"lastSale":null} and {} both give Enrichment(lastSale=null), while {"lastSale":{}}
     * gives a LastSale whose lastSoldDate is null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Enrichment {
      // The nested type is written with its full package path, so it cannot be confused with the
      // adapter object of the same simple name in this file.
      var lastSale: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LastSale? = null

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
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Enrichment(
        lastSale = lastSale
      )
    }

    /**
     * Writes one name/value pair into an object the caller has opened. For lastSale = null the
     * output is "lastSale":null, and nothing nested is written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Enrichment,
    ) {
      writer.name("lastSale")
      // The same wrapped adapter writes null when value.lastSale is null, so the key is always
      // present.
      PropertyResultFragmentImpl_ResponseAdapter.LastSale.obj().nullable().toJson(writer, customScalarAdapters, value.lastSale)
    }
  }

  /**
   * Reached from the root at index 9. It holds a single display line, while the separate Address
   * adapter holds city, state and postalCode.
   */
  @StabilityInferred(parameters = 0)
  public object FormattedAddress :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.FormattedAddress> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.FormattedAddress {
      // line1 is not trimmed or checked, so an empty string from the response stays an empty
      // string and does not become null.
      var line1: String? = null

      // With a single name, only index 0 is read, and any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Example: {"line1":"1 Main"} gives FormattedAddress(line1="1 Main"), and {} gives
      // FormattedAddress(line1=null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.FormattedAddress(
        line1 = line1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.FormattedAddress,
    ) {
      // line1 is written even when null, as JSON null.
      writer.name("line1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line1)
    }
  }

  /**
   * Reached from the root at index 8. It mixes two enum adapters with one nested object,
   * Marketing, which is read through obj().nullable().
   */
  @StabilityInferred(parameters = 0)
  public object HomeStatus :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.HomeStatus> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.HomeStatus {
      // contingency and displayContingency have the same type, so swapping branches 1 and 2 below
      // would still compile but would put each value in the other field.
      var displayStatus: DisplayStatus? = null
      var contingency: ContingencyType? = null
      var displayContingency: ContingencyType? = null
      var marketing: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Marketing? = null

      loop@ while (true) {
        // Indices 0 to 3 map to displayStatus, contingency, displayContingency and marketing, so
        // they must stay in step with RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null stops before reaching
          // DisplayStatus_ResponseAdapter, which handles only string values.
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
      // Example: {"displayStatus":null,"marketing":{"subType":null}} gives a HomeStatus with both
      // contingency fields null and a Marketing whose subType is null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.HomeStatus(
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
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.HomeStatus,
    ) {
      // The names written here must match RESPONSE_NAMES letter for letter. A misspelt name would
      // still be written, but fromJson would never pick it up, so that field would come back null.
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

  /**
   * Reached only through Enrichment within this file. It holds a single scalar whose JSON shape is
   * not fixed by this code.
   */
  @StabilityInferred(parameters = 0)
  public object LastSale :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LastSale> {
    init {
      ReaperInternal.logMethodEntry(7669545462259136928L)
    }

    /**
     * @return the roots of the json tree represented by this adapter
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastSoldDate")

    /**
     * Example: {"lastSoldDate":"x"} keeps "x" as it was read, and a number in that place would
     * likewise be kept as read, because the local is Any?.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LastSale {
      // Typed Any? because NullableAnyAdapter passes through whatever JSON value arrives, so no date
      // parsing happens here.
      var lastSoldDate: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastSoldDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The Any? value goes into LastSale unchanged. Any casting or date parsing is left to
      // whoever reads lastSoldDate.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LastSale(
        lastSoldDate = lastSoldDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LastSale,
    ) {
      // The same adapter writes back whatever value was read, or JSON null when it is null.
      writer.name("lastSoldDate")
      // On output the same Any adapter writes the value back as it was read, so a read followed by
      // a write keeps it in its original shape.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastSoldDate)
    }
  }

  /**
   * Reached from the root at index 18. It holds a list of PhotoAlbum objects, each of which holds
   * its own list of PhotoLink entries.
   */
  @StabilityInferred(parameters = 0)
  public object PrimaryPhoto : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PrimaryPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("photoAlbums")

    /**
     * Example: {"photoAlbums":[]} gives an empty list, not null, while {"photoAlbums":null} and {}
     * both give a null list.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PrimaryPhoto {
      var _photoAlbums: List<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoAlbum>? = null
      while (true) {
        // Only index 0 is handled. Any other result ends the loop, so a response without photoAlbums
        // leaves the list null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the surrounding JSON array and calls obj() once for each element. The
          // elements themselves are not wrapped in nullable(), so each array entry is expected to
          // be an object.
          0 -> _photoAlbums =
              PropertyResultFragmentImpl_ResponseAdapter.PhotoAlbum.obj().list().nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PrimaryPhoto(
        photoAlbums = _photoAlbums
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PrimaryPhoto,
    ) {
      // On output, list() writes the array brackets and obj() writes braces around each album,
      // which mirrors the read path above.
      writer.name("photoAlbums")
      PropertyResultFragmentImpl_ResponseAdapter.PhotoAlbum.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.photoAlbums)
    }
  }

  /**
   * Reached from the root at index 20. It has 13 fields: four boolean flags, one enum, six
   * strings, one nested object and one list of objects.
   */
  @StabilityInferred(parameters = 0)
  public object PropertyResultRules :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PropertyResultRules> {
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

    /**
     * Reads one rules object. The reader must be inside it already, because obj() in the root
     * adapter consumes the opening and closing braces.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PropertyResultRules {
      // Every field starts null and stays null if its key never appears, so a partial response still
      // builds a result.
      var _canShowAddress: Boolean? = null
      // The four Boolean? locals mean each flag can be true, false or null. Nothing here turns
      // null into false, so callers must choose their own default.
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
      var _brokerPhoneIfRequired: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.BrokerPhoneIfRequired? = null
      var _providerLogoIfRequired: List<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ProviderLogoIfRequired>? = null
      while (true) {
        // A key seen twice is assigned twice, so the later value wins. Any index outside 0..12 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch index is the position of its name in RESPONSE_NAMES. For example, index 5
          // is builderNameIfRequired, and the branch for 5 writes _builderNameIfRequired.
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
          // Branches 5 to 10 all use NullableStringAdapter, so each of these six fields is read as
          // text, with a JSON null giving null.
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
      // Example: {"canShowOnMap":false} gives PropertyResultRules with canShowOnMap=false and all
      // twelve other fields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PropertyResultRules(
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
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PropertyResultRules,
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
      // Mirrors branch 11 of fromJson. obj() writes the braces, and nullable() writes JSON null
      // when brokerPhoneIfRequired is null.
      PropertyResultFragmentImpl_ResponseAdapter.BrokerPhoneIfRequired.obj()
          .nullable().toJson(writer, customScalarAdapters, value.brokerPhoneIfRequired)
      writer.name("providerLogoIfRequired")
      // Mirrors branch 12. A null list is written as null, and an empty list is written as [].
      PropertyResultFragmentImpl_ResponseAdapter.ProviderLogoIfRequired.obj()
          .list().nullable().toJson(writer, customScalarAdapters, value.providerLogoIfRequired)
    }
  }

  /**
   * Element adapter for the list read at PropertyResultRules index 12. It has the same two names
   * as PhotoAlbum but builds a different Kotlin type.
   */
  @StabilityInferred(parameters = 0)
  public object ProviderLogoIfRequired :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ProviderLogoIfRequired> {
    private val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

    /**
     * Example: {"photoLinks":[{"url":"a"}],"treatment":null} gives one PhotoLink1 with url "a" and
     * a null treatment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ProviderLogoIfRequired {
      var _photoLinks: List<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink1>? = null
      var _treatment: PhotoTreatment? = null
      while (true) {
        // Indexes 0 and 1 follow RESPONSE_NAMES. Any other index stops reading, and unseen fields
        // stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses PhotoLink1, not PhotoLink. The two have the same JSON shape but different Kotlin
          // types, so a logo's links and an album's links cannot be mixed.
          0 -> _photoLinks =
              PropertyResultFragmentImpl_ResponseAdapter.PhotoLink1.obj()
              .list().nullable().fromJson(reader, customScalarAdapters)
          // PhotoTreatment_ResponseAdapter is also used by PhotoAlbum, so both accept the same set
          // of treatment values.
          1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the root adapter, this one has no required fields, so it never calls missingField
      // and an empty object still yields a result.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ProviderLogoIfRequired(
        photoLinks = _photoLinks,
        treatment = _treatment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ProviderLogoIfRequired,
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

  /**
   * Reached from the root at index 23. It pairs a nested RoomForRent object with a single Boolean?
   * flag.
   */
  @StabilityInferred(parameters = 0)
  public object Rental :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Rental> {
    private val RESPONSE_NAMES: List<String> = listOf("roomForRent",
        "listPriceIncludesRequiredMonthlyFees")

    /**
     * Example: {"listPriceIncludesRequiredMonthlyFees":true} gives roomForRent=null and the flag
     * set to true.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Rental {
      // The local is declared with the data class type, not the adapter type, even though both
      // share the simple name RoomForRent.
      var _roomForRent: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoomForRent? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Goes through obj() because the RoomForRent adapter reads from inside the object.
          // nullable() lets a JSON null skip it.
          0 -> _roomForRent =
              PropertyResultFragmentImpl_ResponseAdapter.RoomForRent.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          // The flag is a Boolean?, so an absent key and an explicit JSON null both give null
          // rather than false.
          1 -> _listPriceIncludesRequiredMonthlyFees =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values go straight into Rental, with no check that roomForRent and the flag agree
      // with each other.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Rental(
        roomForRent = _roomForRent,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Rental,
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

  /**
   * The middle level of rental → roomForRent → roommateDetails → totalCount. Each level is
   * nullable, so a null at any step leaves everything below it null.
   */
  @StabilityInferred(parameters = 0)
  public object RoomForRent :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoomForRent> {
    private val RESPONSE_NAMES: List<String> = listOf("roommateDetails")

    /**
     * Example: {"roommateDetails":{"totalCount":"2"}} gives a RoomForRent whose roommateDetails
     * has totalCount "2".
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoomForRent {
      var _roommateDetails: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoommateDetails? = null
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
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoomForRent(
        roommateDetails = _roommateDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoomForRent,
    ) {
      // Writes the nested object through obj().nullable(), which is the same wrapper used for
      // reading at index 0.
      writer.name("roommateDetails")
      PropertyResultFragmentImpl_ResponseAdapter.RoommateDetails.obj()
          .nullable().toJson(writer, customScalarAdapters, value.roommateDetails)
    }
  }

  /**
   * The innermost level of the rental chain. It holds a single field.
   */
  @StabilityInferred(parameters = 0)
  public object RoommateDetails :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoommateDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoommateDetails {
      // totalCount is kept as String?, not as a number, so any arithmetic on it means parsing it
      // first.
      var _totalCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter gives null for a JSON null, so a present key with a null value
          // leaves _totalCount null, just as a missing key does.
          0 -> _totalCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {} gives RoommateDetails(totalCount=null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoommateDetails(
        totalCount = _totalCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.RoommateDetails,
    ) {
      // Always writes the key and emits null when totalCount is null, so the output has the same
      // shape either way.
      writer.name("totalCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * The root adapter for the whole fragment. Its fromJson makes two passes over the same JSON
   * object: one for its own 26 names, and one, after a rewind, for the nested
   * BathroomCountFragment.
   */
  public object PropertyResultFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment> {
    /**
     * There are 26 names, numbered 0 to 25, and each number is the branch index in fromJson. To
     * add a field, append its name here and add branch 26 below, rather than inserting in the
     * middle and shifting every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "daysOnZillow", "currencyType", "enrichment", "price", "bedroomCount", "bathroomCount", "livingArea", "homeStatus", "formattedAddress", "address", "homeType", "propertyZpid", "buildingId", "title", "hasVideos", "hasVRModel", "hasApprovedThirdPartyVirtualTourUrl", "primaryPhoto", "thirdPartyPhotos", "propertyResultRules", "agent", "secondsOnZillow", "rental", "yearBuilt", "lotArea")

    /**
     * Reads one property result. The reader must be inside the object and must support rewind(),
     * because the second pass below goes back to the start of that same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment {
      var ___typename: String? = null
      // Each nullable local maps to one constructor argument. A key that is missing, or present
      // with JSON null, leaves its field null in the result.
      var _daysOnZillow: Int? = null
      var _currencyType: CurrencyType? = null
      var _enrichment: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Enrichment? = null
      var _price: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Price? = null
      var _bedroomCount: Int? = null
      var _bathroomCount: Double? = null
      var _livingArea: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LivingArea? = null
      var _homeStatus: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.HomeStatus? = null
      var _formattedAddress: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.FormattedAddress? = null
      var _address: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Address? = null
      var _homeType: PSLHomeType? = null
      var _propertyZpid: String? = null
      var _buildingId: String? = null
      var _title: String? = null
      var _hasVideos: Boolean? = null
      var _hasVRModel: Boolean? = null
      var _hasApprovedThirdPartyVirtualTourUrl: Boolean? = null
      var _primaryPhoto: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PrimaryPhoto? = null
      var _thirdPartyPhotos: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ThirdPartyPhotos? = null
      var _propertyResultRules: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PropertyResultRules? = null
      var _agent: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Agent? = null
      var _secondsOnZillow: Any? = null
      var _rental: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Rental? = null
      var _yearBuilt: Int? = null
      var _lotArea: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LotArea? = null
      // This local is not in RESPONSE_NAMES and no branch sets it. It is filled only after the
      // loop, by the second pass over the object.
      var _bathroomCountFragment: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment? = null

      // Each nested value is consumed completely by its own adapter, so when a branch returns, the
      // reader is just past that value and the next selectName sees the following sibling key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter, unlike most fields here. It is one of
          // two names read this way, the other being propertyZpid at index 12.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields such as currencyType at index 2 and homeType at index 11 go through their
          // generated enum adapters, wrapped in nullable() so that a JSON null gives null.
          2 -> _currencyType = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _enrichment = PropertyResultFragmentImpl_ResponseAdapter.Enrichment.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _price = PropertyResultFragmentImpl_ResponseAdapter.Price.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // bathroomCount is read as a Double while bedroomCount is read as an Int, so a value
          // such as 2.5 bathrooms fits in its field.
          6 -> _bathroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _livingArea = PropertyResultFragmentImpl_ResponseAdapter.LivingArea.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _homeStatus = PropertyResultFragmentImpl_ResponseAdapter.HomeStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _formattedAddress = PropertyResultFragmentImpl_ResponseAdapter.FormattedAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _address = PropertyResultFragmentImpl_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _homeType = PSLHomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The non-nullable StringAdapter means propertyZpid is expected to be present. If its
          // key is absent, _propertyZpid stays null and missingField below is reached.
          12 -> _propertyZpid = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _hasVideos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _hasVRModel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _hasApprovedThirdPartyVirtualTourUrl = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _primaryPhoto = PropertyResultFragmentImpl_ResponseAdapter.PrimaryPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _thirdPartyPhotos = PropertyResultFragmentImpl_ResponseAdapter.ThirdPartyPhotos.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _propertyResultRules = PropertyResultFragmentImpl_ResponseAdapter.PropertyResultRules.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _agent = PropertyResultFragmentImpl_ResponseAdapter.Agent.obj().nullable().fromJson(reader, customScalarAdapters)
          // Index 22 is read with NullableAnyAdapter, so its local is Any? and whatever JSON value
          // appears is kept without conversion, in the same way as lastSoldDate.
          22 -> _secondsOnZillow = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          23 -> _rental = PropertyResultFragmentImpl_ResponseAdapter.Rental.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // lotArea uses its own LotArea adapter even though that adapter has the same two names
          // as LivingArea, because the two build different Kotlin types.
          25 -> _lotArea = PropertyResultFragmentImpl_ResponseAdapter.LotArea.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the current object so that the next adapter can read
      // its own fields from the same JSON. Without this call, the second pass would start where
      // the loop stopped and would find nothing left to read.
      reader.rewind()
      // Called directly, without obj() or nullable(), because the reader is already inside the
      // object the fragment's fields live in. The fragment's fields sit in the same object as this
      // adapter's own fields, not under a key of their own.
      _bathroomCountFragment = BathroomCountFragmentImpl_ResponseAdapter.BathroomCountFragment.fromJson(reader, customScalarAdapters)

      // missingField throws instead of returning, so a response without __typename or
      // propertyZpid, or a fragment adapter result of null, aborts the whole read rather than
      // building a partial object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        daysOnZillow = _daysOnZillow,
        currencyType = _currencyType,
        enrichment = _enrichment,
        price = _price,
        bedroomCount = _bedroomCount,
        bathroomCount = _bathroomCount,
        livingArea = _livingArea,
        homeStatus = _homeStatus,
        formattedAddress = _formattedAddress,
        address = _address,
        homeType = _homeType,
        propertyZpid = _propertyZpid ?: missingField(reader, "propertyZpid"),
        buildingId = _buildingId,
        title = _title,
        hasVideos = _hasVideos,
        hasVRModel = _hasVRModel,
        hasApprovedThirdPartyVirtualTourUrl = _hasApprovedThirdPartyVirtualTourUrl,
        primaryPhoto = _primaryPhoto,
        thirdPartyPhotos = _thirdPartyPhotos,
        propertyResultRules = _propertyResultRules,
        agent = _agent,
        secondsOnZillow = _secondsOnZillow,
        rental = _rental,
        yearBuilt = _yearBuilt,
        lotArea = _lotArea,
        bathroomCountFragment = _bathroomCountFragment ?: missingField(reader, "bathroomCountFragment")
      )
    }

    /**
     * Writes 26 name/value pairs in RESPONSE_NAMES order, then passes the same writer to the
     * BathroomCountFragment adapter, so its pairs land in the same object. The caller opens and
     * closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment) {
      writer.name("__typename")
      // StringAdapter expects a non-null value, which value.__typename is, given that fromJson
      // throws when it is missing.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)
      writer.name("currencyType")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyType)
      writer.name("enrichment")
      PropertyResultFragmentImpl_ResponseAdapter.Enrichment.obj().nullable().toJson(writer, customScalarAdapters, value.enrichment)
      writer.name("price")
      PropertyResultFragmentImpl_ResponseAdapter.Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)
      writer.name("bathroomCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomCount)
      writer.name("livingArea")
      PropertyResultFragmentImpl_ResponseAdapter.LivingArea.obj().nullable().toJson(writer, customScalarAdapters, value.livingArea)
      writer.name("homeStatus")
      PropertyResultFragmentImpl_ResponseAdapter.HomeStatus.obj().nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("formattedAddress")
      PropertyResultFragmentImpl_ResponseAdapter.FormattedAddress.obj().nullable().toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("address")
      PropertyResultFragmentImpl_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("homeType")
      PSLHomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("propertyZpid")
      // propertyZpid is written with the non-nullable adapter too, matching the way index 12 is
      // read.
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyZpid)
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
      PropertyResultFragmentImpl_ResponseAdapter.PrimaryPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.primaryPhoto)
      writer.name("thirdPartyPhotos")
      PropertyResultFragmentImpl_ResponseAdapter.ThirdPartyPhotos.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyPhotos)
      writer.name("propertyResultRules")
      PropertyResultFragmentImpl_ResponseAdapter.PropertyResultRules.obj().nullable().toJson(writer, customScalarAdapters, value.propertyResultRules)
      writer.name("agent")
      PropertyResultFragmentImpl_ResponseAdapter.Agent.obj().nullable().toJson(writer, customScalarAdapters, value.agent)
      writer.name("secondsOnZillow")
      // Writes the Any? value from index 22 back out with the same adapter that read it, so the
      // value keeps its original JSON shape.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.secondsOnZillow)
      writer.name("rental")
      PropertyResultFragmentImpl_ResponseAdapter.Rental.obj().nullable().toJson(writer, customScalarAdapters, value.rental)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("lotArea")
      PropertyResultFragmentImpl_ResponseAdapter.LotArea.obj().nullable().toJson(writer, customScalarAdapters, value.lotArea)

      // No writer.name call comes first, because the fragment writes its own name/value pairs
      // directly into the object opened by the caller.
      BathroomCountFragmentImpl_ResponseAdapter.BathroomCountFragment.toJson(writer, customScalarAdapters, value.bathroomCountFragment)
    }
  }

  /**
   * Reached from the root at index 4. It holds a raw number, a text suffix and an optional nested
   * PriceChange.
   */
  public object Price : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("rawPrice", "suffix", "priceChange")

    /**
     * Example: {"rawPrice":500000,"suffix":"/mo"} gives Price(rawPrice=500000, suffix="/mo",
     * priceChange=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Price {
      var _rawPrice: Int? = null
      var _suffix: String? = null
      var _priceChange: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PriceChange? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // rawPrice is an Int?, and no currency or formatting is applied here. The suffix string
          // is kept separately for whoever displays the price.
          0 -> _rawPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // priceChange goes through obj().nullable(), so a JSON null or a missing key both leave
          // it null.
          2 -> _priceChange = PropertyResultFragmentImpl_ResponseAdapter.PriceChange.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Price(
        rawPrice = _rawPrice,
        suffix = _suffix,
        priceChange = _priceChange
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order. A nested PriceChange is written as a braced
     * object, and a null one as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Price) {
      writer.name("rawPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rawPrice)
      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
      writer.name("priceChange")
      PropertyResultFragmentImpl_ResponseAdapter.PriceChange.obj().nullable().toJson(writer, customScalarAdapters, value.priceChange)
    }
  }

  /**
   * Reached from the root at index 7. It has the same JSON shape as LotArea but builds the
   * LivingArea type.
   */
  public object LivingArea : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LivingArea> {
    private val RESPONSE_NAMES: List<String> = listOf("size", "sizeUnits")

    /**
     * Example: {"size":1200.0,"sizeUnits":"sqft"} gives LivingArea(size=1200.0, sizeUnits="sqft").
     * No unit conversion happens, and the units string is kept as it is.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LivingArea {
      var _size: Double? = null
      var _sizeUnits: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // size is read as a Double, so fractional areas keep their decimals.
          0 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sizeUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LivingArea(
        size = _size,
        sizeUnits = _sizeUnits
      )
    }

    /**
     * Both keys are always written, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LivingArea) {
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("sizeUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sizeUnits)
    }
  }

  /**
   * Reached from the root at index 25. Its body matches LivingArea line for line, so a change to
   * one usually needs the same change in the other.
   */
  public object LotArea : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LotArea> {
    private val RESPONSE_NAMES: List<String> = listOf("size", "sizeUnits")

    /**
     * Example: {"sizeUnits":"acres"} gives LotArea(size=null, sizeUnits="acres").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LotArea {
      var _size: Double? = null
      var _sizeUnits: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sizeUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LotArea(
        size = _size,
        sizeUnits = _sizeUnits
      )
    }

    /**
     * size and sizeUnits are written separately, and no check ties a non-null size to a non-null
     * unit.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.LotArea) {
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("sizeUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sizeUnits)
    }
  }

  /**
   * Reached from the root at index 19. It holds two nested link objects and one plain string.
   */
  public object ThirdPartyPhotos : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ThirdPartyPhotos> {
    private val RESPONSE_NAMES: List<String> = listOf("satelliteViewPhotoLink", "streetViewPhotoLink", "streetViewMetadataUrl")

    /**
     * Example: {"streetViewMetadataUrl":"u"} gives both link objects null and
     * streetViewMetadataUrl="u".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ThirdPartyPhotos {
      var _satelliteViewPhotoLink: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.SatelliteViewPhotoLink? = null
      var _streetViewPhotoLink: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.StreetViewPhotoLink? = null
      var _streetViewMetadataUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each link has its own adapter and type, SatelliteViewPhotoLink and
          // StreetViewPhotoLink, even though both read only a url.
          0 -> _satelliteViewPhotoLink = PropertyResultFragmentImpl_ResponseAdapter.SatelliteViewPhotoLink.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _streetViewPhotoLink = PropertyResultFragmentImpl_ResponseAdapter.StreetViewPhotoLink.obj().nullable().fromJson(reader, customScalarAdapters)
          // streetViewMetadataUrl is a plain string, not a nested object, so it needs no obj()
          // wrapper.
          2 -> _streetViewMetadataUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ThirdPartyPhotos(
        satelliteViewPhotoLink = _satelliteViewPhotoLink,
        streetViewPhotoLink = _streetViewPhotoLink,
        streetViewMetadataUrl = _streetViewMetadataUrl
      )
    }

    /**
     * Mirrors fromJson: the two nested links are wrapped in obj().nullable(), and the string is
     * written with the plain nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.ThirdPartyPhotos) {
      writer.name("satelliteViewPhotoLink")
      PropertyResultFragmentImpl_ResponseAdapter.SatelliteViewPhotoLink.obj().nullable().toJson(writer, customScalarAdapters, value.satelliteViewPhotoLink)
      writer.name("streetViewPhotoLink")
      PropertyResultFragmentImpl_ResponseAdapter.StreetViewPhotoLink.obj().nullable().toJson(writer, customScalarAdapters, value.streetViewPhotoLink)
      writer.name("streetViewMetadataUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewMetadataUrl)
    }
  }

  /**
   * Reached from Price at index 2. It holds a single value of unfixed JSON shape.
   */
  public object PriceChange : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PriceChange> {
    private val RESPONSE_NAMES: List<String> = listOf("priceChangeDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PriceChange {
      // Any? like lastSoldDate: NullableAnyAdapter keeps the value as it was read, and any date
      // handling is left to the reader of priceChangeDate.
      var _priceChangeDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"priceChangeDate":null} and {} both give PriceChange(priceChangeDate=null).
          0 -> _priceChangeDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PriceChange(
        priceChangeDate = _priceChangeDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PriceChange) {
      writer.name("priceChangeDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.priceChangeDate)
    }
  }

  /**
   * Element adapter for the list at PrimaryPhoto's photoAlbums. Each album holds a list of
   * PhotoLink and an optional treatment.
   */
  public object PhotoAlbum : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoAlbum> {
    private val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

    /**
     * Example: {"photoLinks":[{"url":"a"},{"url":"b"}]} gives two PhotoLink entries, in array
     * order, and a null treatment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoAlbum {
      var _photoLinks: List<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink>? = null
      var _treatment: PhotoTreatment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() keeps the array order, and each element is read through obj() as a PhotoLink
          // object. The list as a whole may be null.
          0 -> _photoLinks = PropertyResultFragmentImpl_ResponseAdapter.PhotoLink.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoAlbum(
        photoLinks = _photoLinks,
        treatment = _treatment
      )
    }

    /**
     * Writes photoLinks as an array of braced objects and treatment as an enum value or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoAlbum) {
      writer.name("photoLinks")
      PropertyResultFragmentImpl_ResponseAdapter.PhotoLink.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)
      writer.name("treatment")
      PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.treatment)
    }
  }

  /**
   * Element adapter for PhotoAlbum's photoLinks. It reads a single url.
   */
  public object PhotoLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Example: {"url":"a"} gives PhotoLink(url="a"), and {} gives PhotoLink(url=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the satellite link object under ThirdPartyPhotos. It has the same single-url shape as
   * the other link adapters but builds its own type.
   */
  public object SatelliteViewPhotoLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.SatelliteViewPhotoLink> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * The url is kept as a string, so no parsing or validation of it happens here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.SatelliteViewPhotoLink {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.SatelliteViewPhotoLink(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.SatelliteViewPhotoLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the street view link object under ThirdPartyPhotos at index 1.
   */
  public object StreetViewPhotoLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.StreetViewPhotoLink> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Example: {"url":null} gives StreetViewPhotoLink(url=null), which is the same result a
     * missing key gives.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.StreetViewPhotoLink {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.StreetViewPhotoLink(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.StreetViewPhotoLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Element adapter for ProviderLogoIfRequired's photoLinks. It is separate from PhotoLink, so
   * logo links and album links have different Kotlin types.
   */
  public object PhotoLink1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink1> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Reads one url, and the loop ends on the first result other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink1 {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.PhotoLink1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reached from HomeStatus at index 3. It wraps a single enum field.
   */
  public object Marketing : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Marketing> {
    private val RESPONSE_NAMES: List<String> = listOf("subType")

    /**
     * Example: {"subType":null} and {} both give Marketing(subType=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Marketing {
      var _subType: MarketingSubType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null subType without
          // reaching MarketingSubType_ResponseAdapter.
          0 -> _subType = MarketingSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Marketing(
        subType = _subType
      )
    }

    /**
     * Writes subType through the same nullable enum adapter, so a null subType comes out as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment.Marketing) {
      writer.name("subType")
      MarketingSubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subType)
    }
  }
}
