/*
 * Reads the autocomplete reply into AutocompleteQuery's model classes and writes them back, one adapter per
 * model class. A result is read buffered so that each inline fragment whose type matches its
 * __typename can read the same object again.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceResponseType_ResponseAdapter

/**
 * Each nested object matches one model class and pairs fromJson with a toJson that emits the same
 * keys, so a value written out can be read back by the same adapter.
 */
public object AutocompleteQuery_ResponseAdapter {
  public object Data : Adapter<AutocompleteQuery.Data> {
    /**
     * The index of each name in RESPONSE_NAMES is the branch number that the fromJson loop
     * matches. Reordering the list means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zgsAutocompleteRequest")

    /**
     * Reads keys until selectName returns a value outside the list's indices. An absent or null
     * zgsAutocompleteRequest leaves the field null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Data {
      var _zgsAutocompleteRequest: AutocompleteQuery.ZgsAutocompleteRequest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zgsAutocompleteRequest = ZgsAutocompleteRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutocompleteQuery.Data(
        zgsAutocompleteRequest = _zgsAutocompleteRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Data,
    ) {
      // The key is written even when the value is null, so the output always contains
      // zgsAutocompleteRequest.
      writer.name("zgsAutocompleteRequest")
      ZgsAutocompleteRequest.obj().nullable().toJson(writer, customScalarAdapters, value.zgsAutocompleteRequest)
    }
  }

  /**
   * Both results and categories are optional lists: either may be absent or null. When a list is
   * present, every element must be a non-null object.
   */
  public object ZgsAutocompleteRequest : Adapter<AutocompleteQuery.ZgsAutocompleteRequest> {
    public val RESPONSE_NAMES: List<String> = listOf("results", "categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.ZgsAutocompleteRequest {
      var _results: List<AutocompleteQuery.Result>? = null
      var _categories: List<AutocompleteQuery.Category>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each result object in memory. Result.fromJson relies on that buffer
          // to rewind and read the same object again for a matching inline fragment.
          0 -> _results = Result.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Category is read without buffering because its adapter has no branches that depend on
          // __typename.
          1 -> _categories = Category.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutocompleteQuery.ZgsAutocompleteRequest(
        results = _results,
        categories = _categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.ZgsAutocompleteRequest,
    ) {
      writer.name("results")
      // A null results list is written as JSON null, and an empty list is written as an empty
      // array.
      Result.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.results)

      writer.name("categories")
      Category.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * Reads the fields shared by every result. Then, for each of five concrete type names, it checks
   * __typename and, on a match, rereads the object with that type's adapter.
   */
  public object Result : Adapter<AutocompleteQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type")

    /**
     * The three common fields are read first because __typename decides which fragment adapters
     * run afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Result {
      var ___typename: String? = null
      var _id: String? = null
      var _type: SearchAssistanceResponseType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = SearchAssistanceResponseType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run before any fragment is evaluated, since evaluate needs a non-null
      // __typename. A reply missing id or type fails here even if its __typename would have
      // matched.
      if (___typename == null) throw IllegalStateException("__typename was not found")
      if (_id == null) throw IllegalStateException("id was not found")
      if (_type == null) throw IllegalStateException("type was not found")
  
      var _onSearchAssistanceAddressResult: AutocompleteQuery.OnSearchAssistanceAddressResult? = null
      // evaluate is true only when __typename equals the single name given, and the five names
      // differ, so at most one fragment field is set. For example, __typename
      // SearchAssistanceRegionResult fills only onSearchAssistanceRegionResult and leaves the
      // other four null. A type name outside the five leaves all of them null.
      if (possibleTypes("SearchAssistanceAddressResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed this object, so rewind moves the buffered reader
        // back to its start. Without the buffer from obj(true), the fragment adapter would have
        // nothing left to read.
        reader.rewind()
        _onSearchAssistanceAddressResult = AutocompleteQuery_ResponseAdapter.OnSearchAssistanceAddressResult.fromJson(reader, customScalarAdapters)
      }
  
      var _onSearchAssistanceRegionResult: AutocompleteQuery.OnSearchAssistanceRegionResult? = null
      if (possibleTypes("SearchAssistanceRegionResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceRegionResult = AutocompleteQuery_ResponseAdapter.OnSearchAssistanceRegionResult.fromJson(reader, customScalarAdapters)
      }
  
      var _onSearchAssistanceSchoolResult: AutocompleteQuery.OnSearchAssistanceSchoolResult? = null
      if (possibleTypes("SearchAssistanceSchoolResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceSchoolResult = AutocompleteQuery_ResponseAdapter.OnSearchAssistanceSchoolResult.fromJson(reader, customScalarAdapters)
      }
  
      var _onSearchAssistanceSchoolDistrictResult: AutocompleteQuery.OnSearchAssistanceSchoolDistrictResult? = null
      if (possibleTypes("SearchAssistanceSchoolDistrictResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceSchoolDistrictResult = AutocompleteQuery_ResponseAdapter.OnSearchAssistanceSchoolDistrictResult.fromJson(reader, customScalarAdapters)
      }
  
      var _onSearchAssistanceCommercialResult: AutocompleteQuery.OnSearchAssistanceCommercialResult? = null
      if (possibleTypes("SearchAssistanceCommercialResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceCommercialResult = AutocompleteQuery_ResponseAdapter.OnSearchAssistanceCommercialResult.fromJson(reader, customScalarAdapters)
      }

      // The common fields are stored once on Result. Each fragment object carries only its own
      // extra fields.
      return AutocompleteQuery.Result(
        __typename = ___typename,
        id = _id,
        type = _type,
        onSearchAssistanceAddressResult = _onSearchAssistanceAddressResult,
        onSearchAssistanceRegionResult = _onSearchAssistanceRegionResult,
        onSearchAssistanceSchoolResult = _onSearchAssistanceSchoolResult,
        onSearchAssistanceSchoolDistrictResult = _onSearchAssistanceSchoolDistrictResult,
        onSearchAssistanceCommercialResult = _onSearchAssistanceCommercialResult
      )
    }

    /**
     * Writes the common fields, then writes the set fragment's fields into the same JSON object
     * without a key of their own. This flattens the value back into the single-object shape that
     * fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      SearchAssistanceResponseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      // Only non-null fragment fields are written. A result whose type matched none of the five
      // comes out with just __typename, id and type.
      if (value.onSearchAssistanceAddressResult != null) {
        AutocompleteQuery_ResponseAdapter.OnSearchAssistanceAddressResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceAddressResult)
      }
      if (value.onSearchAssistanceRegionResult != null) {
        AutocompleteQuery_ResponseAdapter.OnSearchAssistanceRegionResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceRegionResult)
      }
      if (value.onSearchAssistanceSchoolResult != null) {
        AutocompleteQuery_ResponseAdapter.OnSearchAssistanceSchoolResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceSchoolResult)
      }
      if (value.onSearchAssistanceSchoolDistrictResult != null) {
        AutocompleteQuery_ResponseAdapter.OnSearchAssistanceSchoolDistrictResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceSchoolDistrictResult)
      }
      if (value.onSearchAssistanceCommercialResult != null) {
        AutocompleteQuery_ResponseAdapter.OnSearchAssistanceCommercialResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceCommercialResult)
      }
    }
  }

  /**
   * Every field of an address result is optional. Absent keys stay null, and nothing is checked
   * after the loop.
   */
  public object OnSearchAssistanceAddressResult : Adapter<AutocompleteQuery.OnSearchAssistanceAddressResult> {
    public val RESPONSE_NAMES: List<String> = listOf("zpid", "city", "zipCode", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.OnSearchAssistanceAddressResult {
      var _zpid: Int? = null
      var _city: String? = null
      var _zipCode: String? = null
      var _location: AutocompleteQuery.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // location may be null, but when it is present the Location adapter requires both
          // coordinates.
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutocompleteQuery.OnSearchAssistanceAddressResult(
        zpid = _zpid,
        city = _city,
        zipCode = _zipCode,
        location = _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.OnSearchAssistanceAddressResult,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Unlike the address, school, district and commercial fragments, a region result needs regionId.
   * IntAdapter reads it as a non-null number.
   */
  public object OnSearchAssistanceRegionResult : Adapter<AutocompleteQuery.OnSearchAssistanceRegionResult> {
    public val RESPONSE_NAMES: List<String> = listOf("regionId", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.OnSearchAssistanceRegionResult {
      var _regionId: Int? = null
      var _location: AutocompleteQuery.Location1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location = Location1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A region result without regionId throws here, and the exception propagates out of
      // Result.fromJson, so the whole result fails to read.
      if (_regionId == null) throw IllegalStateException("regionId was not found")

      return AutocompleteQuery.OnSearchAssistanceRegionResult(
        regionId = _regionId,
        location = _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.OnSearchAssistanceRegionResult,
    ) {
      writer.name("regionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.regionId)

      writer.name("location")
      Location1.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * All seven school fields are optional. viewLatitudeDelta is read as a nullable double next to
   * the nullable location.
   */
  public object OnSearchAssistanceSchoolResult : Adapter<AutocompleteQuery.OnSearchAssistanceSchoolResult> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "city", "state", "schoolId", "schoolDistrictId", "viewLatitudeDelta", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.OnSearchAssistanceSchoolResult {
      var _name: String? = null
      var _city: String? = null
      var _state: String? = null
      var _schoolId: Int? = null
      var _schoolDistrictId: Int? = null
      var _viewLatitudeDelta: Double? = null
      var _location: AutocompleteQuery.Location2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _schoolId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _schoolDistrictId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A present viewLatitudeDelta must be a JSON number; a JSON null is kept as null.
          5 -> _viewLatitudeDelta = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _location = Location2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutocompleteQuery.OnSearchAssistanceSchoolResult(
        name = _name,
        city = _city,
        state = _state,
        schoolId = _schoolId,
        schoolDistrictId = _schoolDistrictId,
        viewLatitudeDelta = _viewLatitudeDelta,
        location = _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.OnSearchAssistanceSchoolResult,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("schoolId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.schoolId)

      writer.name("schoolDistrictId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.schoolDistrictId)

      writer.name("viewLatitudeDelta")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.viewLatitudeDelta)

      writer.name("location")
      Location2.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * School district and commercial results select only location, so each adapter reads a single
   * optional key.
   */
  public object OnSearchAssistanceSchoolDistrictResult : Adapter<AutocompleteQuery.OnSearchAssistanceSchoolDistrictResult> {
    public val RESPONSE_NAMES: List<String> = listOf("location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.OnSearchAssistanceSchoolDistrictResult {
      var _location: AutocompleteQuery.Location3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _location = Location3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutocompleteQuery.OnSearchAssistanceSchoolDistrictResult(
        location = _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.OnSearchAssistanceSchoolDistrictResult,
    ) {
      writer.name("location")
      Location3.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Same shape as the school district adapter, but it builds the separate Location4 type for the
   * commercial fragment.
   */
  public object OnSearchAssistanceCommercialResult : Adapter<AutocompleteQuery.OnSearchAssistanceCommercialResult> {
    public val RESPONSE_NAMES: List<String> = listOf("location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.OnSearchAssistanceCommercialResult {
      var _location: AutocompleteQuery.Location4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _location = Location4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutocompleteQuery.OnSearchAssistanceCommercialResult(
        location = _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.OnSearchAssistanceCommercialResult,
    ) {
      writer.name("location")
      Location4.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Location through Location4 read the same two coordinates. Each exists so the matching fragment
   * class gets its own location type: Location for addresses, Location1 for regions, Location2 for
   * schools, Location3 for school districts and Location4 for commercial results.
   */
  public object Location : Adapter<AutocompleteQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Location {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both coordinates are required once a location object is present. For example, latitude
      // 47.6 with no longitude key throws here.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      return AutocompleteQuery.Location(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes both coordinates in a fixed order, latitude first, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Location,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Region location. It reads and checks exactly like Location, and only the model type differs.
   */
  public object Location1 : Adapter<AutocompleteQuery.Location1> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Location1 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      return AutocompleteQuery.Location1(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Location1,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * School location, with the same required latitude and longitude as the other location adapters.
   */
  public object Location2 : Adapter<AutocompleteQuery.Location2> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Location2 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      return AutocompleteQuery.Location2(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Location2,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * School district location, with the same required coordinates.
   */
  public object Location3 : Adapter<AutocompleteQuery.Location3> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Location3 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      return AutocompleteQuery.Location3(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Location3,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Commercial location, with the same required coordinates.
   */
  public object Location4 : Adapter<AutocompleteQuery.Location4> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Location4 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      return AutocompleteQuery.Location4(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Location4,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * results here is a list of ints, not the result objects read by Result. It must be present
   * along with categoryDisplayName, while categoryHighlightText may be missing or null.
   */
  public object Category : Adapter<AutocompleteQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("results", "categoryDisplayName", "categoryHighlightText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Category {
      var _results: List<Int>? = null
      var _categoryDisplayName: String? = null
      var _categoryHighlightText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter.list() has no nullable wrapper, so a null list or a null element is
          // rejected instead of being turned into null.
          0 -> _results = IntAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _categoryDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _categoryHighlightText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty results array passes this check. Only a missing results key fails it.
      if (_results == null) throw IllegalStateException("results was not found")
      if (_categoryDisplayName == null) throw IllegalStateException("categoryDisplayName was not found")

      return AutocompleteQuery.Category(
        results = _results,
        categoryDisplayName = _categoryDisplayName,
        categoryHighlightText = _categoryHighlightText
      )
    }

    /**
     * categoryHighlightText is written as JSON null when absent, so the output always has all
     * three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutocompleteQuery.Category,
    ) {
      writer.name("results")
      IntAdapter.list().toJson(writer, customScalarAdapters, value.results)

      writer.name("categoryDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryDisplayName)

      writer.name("categoryHighlightText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryHighlightText)
    }
  }
}
