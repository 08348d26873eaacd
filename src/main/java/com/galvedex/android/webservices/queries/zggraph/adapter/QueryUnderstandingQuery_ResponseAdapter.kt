/*
 * Reads the query-understanding reply into QueryUnderstandingQuery's model classes and writes them
 * back, one adapter per model class. A result is read buffered so that each inline fragment whose
 * type matches its __typename can read the same object again.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.AmenitiesFilters
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.ExcludeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.QueryResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceCommercialSubtype
import com.galvedex.android.webservices.queries.zggraph.type.GeometryType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchPetsAllowed
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.ShowOnlyType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

/**
 * Holds one stateless adapter object per generated model class of QueryUnderstandingQuery, plus
 * private enum adapters at the bottom. The adapters call each other by name: Data reads the root
 * field, ZgsQueryUnderstandingRequest reads the result list, Result picks the views that match
 * each result, and the view adapters descend into locations, bounds, filters and ranges. None of
 * the objects keeps state between calls, so the same adapter serves every nested occurrence of its
 * type.
 */
public object QueryUnderstandingQuery_ResponseAdapter {
  /**
   * Entry adapter for the operation's data object. It knows only the root field and hands that
   * field's whole object to ZgsQueryUnderstandingRequest.
   */
  public object Data : Adapter<QueryUnderstandingQuery.Data> {
    /**
     * The position of each name in this list is the branch number used in fromJson's when, so
     * names must not be reordered without renumbering the branches. The same rule holds for every
     * RESPONSE_NAMES list in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zgsQueryUnderstandingRequest")

    /**
     * Nothing at this level is required: a missing root field and a JSON null both end as a Data
     * whose zgsQueryUnderstandingRequest is null, and no missingField or exception is raised here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Data {
      var _zgsQueryUnderstandingRequest: QueryUnderstandingQuery.ZgsQueryUnderstandingRequest? = null

      // selectName returns the index in RESPONSE_NAMES of the next field it finds; any other
      // result falls to else and ends the loop. If the same name appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without entering the object; obj() opens and
          // closes the nested object around the nested adapter's field loop. The object is not
          // buffered here, because the request object itself carries no type condition that would
          // need a rewind.
          0 -> _zgsQueryUnderstandingRequest = ZgsQueryUnderstandingRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // An empty root object gives Data(zgsQueryUnderstandingRequest = null).
      return QueryUnderstandingQuery.Data(
        zgsQueryUnderstandingRequest = _zgsQueryUnderstandingRequest
      )
    }

    /**
     * Writes field names straight into an object that the caller has already opened; this adapter
     * neither begins nor ends the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Data,
    ) {
      // The name is written even when the value is null, so the output always has this key,
      // holding either an object or JSON null.
      writer.name("zgsQueryUnderstandingRequest")
      // Same adapter chain as the read side, so a value written here can be read back by fromJson.
      ZgsQueryUnderstandingRequest.obj().nullable().toJson(writer, customScalarAdapters, value.zgsQueryUnderstandingRequest)
    }
  }

  /**
   * Reads the request wrapper: an optional request id and an optional list of results. Both fields
   * may be absent or null without an error at this level.
   */
  public object ZgsQueryUnderstandingRequest : Adapter<QueryUnderstandingQuery.ZgsQueryUnderstandingRequest> {
    /**
     * Index 0 is requestId and index 1 is results, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("requestId", "results")

    /**
     * Collects both fields in one pass over the object and builds the model without any
     * required-field checks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.ZgsQueryUnderstandingRequest {
      var _requestId: String? = null
      var _results: List<QueryUnderstandingQuery.Result?>? = null

      // Same field loop as Data: one assignment per recognised name, a repeated name keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent field both leave _requestId null.
          0 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: obj(true) buffers each result object so that
          // Result can rewind it, the first nullable() allows null elements, list() reads the
          // array, and the outer nullable() allows a null array. For example "results": [null,
          // {…}] gives a two-element list whose first entry is null, while "results": null gives
          // null.
          1 -> _results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Errors can still come from inside a result element, such as a result without __typename,
      // but not from this adapter's own fields.
      return QueryUnderstandingQuery.ZgsQueryUnderstandingRequest(
        requestId = _requestId,
        results = _results
      )
    }

    /**
     * Writes requestId then results, in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.ZgsQueryUnderstandingRequest,
    ) {
      // A null requestId is written as JSON null rather than being left out.
      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)

      // The results list is written element by element, with null entries written as JSON null.
      writer.name("results")
      // The buffered obj(true) on the write side mirrors the read side, so each result is written
      // as one object holding its shared fields and any view fields.
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * Reads one polymorphic result. A first pass takes the three shared fields, then each type
   * condition that matches __typename rewinds the same object and reads it again with the matching
   * view adapter.
   */
  public object Result : Adapter<QueryUnderstandingQuery.Result> {
    /**
     * Only the fields every result shares are listed; fields that belong to a single result type
     * are read by the view adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Result {
      var ___typename: String? = null
      var _id: String? = null
      var _type: SearchAssistanceResponseType? = null

      // First pass over the object; it stores only __typename, id and type and leaves every
      // view-specific field for the later passes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, so a value is expected whenever
          // the name is present.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The type field goes through the non-nullable enum adapter, so its raw string is mapped
          // with SearchAssistanceResponseType.safeValueOf.
          2 -> _type = Enum_SearchAssistanceResponseType.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three checks run in order, so a result missing both __typename and id reports only the
      // missing __typename. Unlike the nullable fields elsewhere, absence here throws
      // IllegalStateException and fails the whole response.
      if (___typename == null) throw IllegalStateException("__typename was not found")
      // id is required on every result, even for the address and rental-community views, which do
      // not read id themselves.
      if (_id == null) throw IllegalStateException("id was not found")
      // After these checks the three locals are smart-cast to non-null, which the constructor
      // below needs.
      if (_type == null) throw IllegalStateException("type was not found")

      // Each view starts as null and stays null unless its type condition matches.
      var _onSearchAssistanceRegionResult: QueryUnderstandingQuery.OnSearchAssistanceRegionResult? = null
      // evaluate checks __typename against the single listed type name, and also receives
      // falseVariables and deferredFragmentIdentifiers from customScalarAdapters. For example,
      // __typename "SearchAssistanceSchoolResult" passes only the third of the seven checks, so
      // onSearchAssistanceSchoolResult is filled and the other six views stay null.
      if (possibleTypes("SearchAssistanceRegionResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved the reader past the shared fields; rewind returns to
        // the start of the buffered object so the view adapter sees every field, including id and
        // type again.
        reader.rewind()
        // The view adapter is called without obj(), because it reads fields of the object that is
        // already open rather than a nested object.
        _onSearchAssistanceRegionResult = OnSearchAssistanceRegionResult.fromJson(reader, customScalarAdapters)
      }

      var _onSearchAssistanceAddressResult: QueryUnderstandingQuery.OnSearchAssistanceAddressResult? = null
      // The address view has no required fields, so a matching result cannot fail inside its
      // adapter for a missing field.
      if (possibleTypes("SearchAssistanceAddressResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The address view reads only its own six fields; id and type stay on the Result itself.
        _onSearchAssistanceAddressResult = OnSearchAssistanceAddressResult.fromJson(reader, customScalarAdapters)
      }

      var _onSearchAssistanceSchoolResult: QueryUnderstandingQuery.OnSearchAssistanceSchoolResult? = null
      // The school view requires only id, which the shared checks above have already required, so
      // a missing id fails before this point.
      if (possibleTypes("SearchAssistanceSchoolResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceSchoolResult = OnSearchAssistanceSchoolResult.fromJson(reader, customScalarAdapters)
      }

      var _onSearchAssistanceSchoolDistrictResult: QueryUnderstandingQuery.OnSearchAssistanceSchoolDistrictResult? = null
      // The school-district view reads just id and an optional location.
      if (possibleTypes("SearchAssistanceSchoolDistrictResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceSchoolDistrictResult = OnSearchAssistanceSchoolDistrictResult.fromJson(reader, customScalarAdapters)
      }

      var _onSearchAssistanceCommercialResult: QueryUnderstandingQuery.OnSearchAssistanceCommercialResult? = null
      // The commercial view requires id and reads its bounds as the Mbr object type, unlike the
      // string mbr held by Region.
      if (possibleTypes("SearchAssistanceCommercialResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceCommercialResult = OnSearchAssistanceCommercialResult.fromJson(reader, customScalarAdapters)
      }

      var _onSearchAssistanceRentalCommunityResult: QueryUnderstandingQuery.OnSearchAssistanceRentalCommunityResult? = null
      // The rental-community view has no required fields and does not read id.
      if (possibleTypes("SearchAssistanceRentalCommunityResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchAssistanceRentalCommunityResult = OnSearchAssistanceRentalCommunityResult.fromJson(reader, customScalarAdapters)
      }

      var _onSearchAssistanceSemanticResult: QueryUnderstandingQuery.OnSearchAssistanceSemanticResult? = null
      // The semantic view is the only one that needs a nested field, filters, and throws if
      // filters is missing, even when every shared field is present.
      if (possibleTypes("SearchAssistanceSemanticResult").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // Each branch rewinds separately, so the order of these checks does not affect what a
        // later view reads.
        _onSearchAssistanceSemanticResult = OnSearchAssistanceSemanticResult.fromJson(reader, customScalarAdapters)
      }

      // Returns the shared fields together with all seven view slots; for a __typename that
      // matches none of the conditions, every slot is null and only the shared fields carry data.
      return QueryUnderstandingQuery.Result(
        __typename = ___typename,
        id = _id,
        type = _type,
        onSearchAssistanceRegionResult = _onSearchAssistanceRegionResult,
        onSearchAssistanceAddressResult = _onSearchAssistanceAddressResult,
        onSearchAssistanceSchoolResult = _onSearchAssistanceSchoolResult,
        onSearchAssistanceSchoolDistrictResult = _onSearchAssistanceSchoolDistrictResult,
        onSearchAssistanceCommercialResult = _onSearchAssistanceCommercialResult,
        onSearchAssistanceRentalCommunityResult = _onSearchAssistanceRentalCommunityResult,
        onSearchAssistanceSemanticResult = _onSearchAssistanceSemanticResult
      )
    }

    /**
     * Writes the shared fields first and then lets each present view append its own fields to the
     * same object; no view opens an object of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Result,
    ) {
      // __typename goes first, so a reader that scans for it, as fromJson does, finds it at the
      // start of the object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The type enum is written back as its raw string through the private EnumAdapter.
      writer.name("type")
      Enum_SearchAssistanceResponseType.toJson(writer, customScalarAdapters, value.type)
      // Null views are skipped, so a result whose __typename matched no condition is written with
      // only __typename, id and type.
      if (value.onSearchAssistanceRegionResult != null) {
        // The region view writes id and type in addition to its region fields, into the object
        // already being written.
        OnSearchAssistanceRegionResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceRegionResult)
      }
      if (value.onSearchAssistanceAddressResult != null) {
        // The address view adds its six fields, with null values written as JSON null.
        OnSearchAssistanceAddressResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceAddressResult)
      }
      if (value.onSearchAssistanceSchoolResult != null) {
        // The school view appends its ten fields, starting with id.
        OnSearchAssistanceSchoolResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceSchoolResult)
      }
      if (value.onSearchAssistanceSchoolDistrictResult != null) {
        // The school-district view appends id and location.
        OnSearchAssistanceSchoolDistrictResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceSchoolDistrictResult)
      }
      if (value.onSearchAssistanceCommercialResult != null) {
        // The commercial view appends its five fields, including the nested bounds object.
        OnSearchAssistanceCommercialResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceCommercialResult)
      }
      if (value.onSearchAssistanceRentalCommunityResult != null) {
        // The rental-community view appends its six fields.
        OnSearchAssistanceRentalCommunityResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceRentalCommunityResult)
      }
      if (value.onSearchAssistanceSemanticResult != null) {
        // The semantic view appends its seventeen fields, including the required filters object.
        OnSearchAssistanceSemanticResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceSemanticResult)
      }
    }
  }

  /**
   * Reads the fields of a result whose __typename is SearchAssistanceRegionResult. It is called
   * after a rewind, so it sees the whole object, including the shared id and type.
   */
  public object OnSearchAssistanceRegionResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceRegionResult> {
    /**
     * Ten names mapping to branches 0 through 9; __typename is not listed, so that field is not
     * stored by this adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "regionId", "subType", "region", "location", "spellCorrectedMetadata", "state", "city", "zipCode")

    /**
     * Four fields are required here: id, type, regionId and subType; the other six may be absent
     * or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceRegionResult {
      var _id: String? = null
      var _type: SearchAssistanceResponseType? = null
      var _regionId: Int? = null
      var _subType: SearchAssistanceRegionSubtype? = null
      var _region: QueryUnderstandingQuery.Region? = null
      var _location: QueryUnderstandingQuery.Location? = null
      var _spellCorrectedMetadata: QueryUnderstandingQuery.SpellCorrectedMetadata? = null
      var _state: String? = null
      var _city: String? = null
      var _zipCode: String? = null

      // One pass over the rewound object, assigning each recognised field to its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = Enum_SearchAssistanceResponseType.fromJson(reader, customScalarAdapters)
          // regionId uses the non-null IntAdapter, unlike the nullable integer ids in the other
          // views.
          2 -> _regionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // subType uses the non-null enum adapter, so its raw string is mapped with
          // SearchAssistanceRegionSubtype.safeValueOf.
          3 -> _subType = Enum_SearchAssistanceRegionSubtype.fromJson(reader, customScalarAdapters)
          // region is a nested optional object; a JSON null skips the Region adapter entirely and
          // leaves _region null.
          4 -> _region = Region.obj().nullable().fromJson(reader, customScalarAdapters)
          // location is optional as a whole, but once present it must carry both coordinates,
          // which Location checks itself.
          5 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          // The spell-correction object is optional and read by SpellCorrectedMetadata.
          6 -> _spellCorrectedMetadata = SpellCorrectedMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // state, city and zipCode are plain nullable strings, so absent and JSON null give the
          // same result.
          7 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in the order shown; for example, an object with id, type and subType but no
      // regionId throws "regionId was not found".
      if (_id == null) throw IllegalStateException("id was not found")
      if (_type == null) throw IllegalStateException("type was not found")
      if (_regionId == null) throw IllegalStateException("regionId was not found")
      if (_subType == null) throw IllegalStateException("subType was not found")

      // All four required values are smart-cast to non-null at this point; the optional six pass
      // through as read.
      return QueryUnderstandingQuery.OnSearchAssistanceRegionResult(
        id = _id,
        type = _type,
        regionId = _regionId,
        subType = _subType,
        region = _region,
        location = _location,
        spellCorrectedMetadata = _spellCorrectedMetadata,
        state = _state,
        city = _city,
        zipCode = _zipCode
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, with nulls written as JSON null, so a field
     * that was absent on input comes back as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceRegionResult,
    ) {
      // id and type are written again here because Result.toJson calls this view into the same
      // object after writing its shared fields.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      Enum_SearchAssistanceResponseType.toJson(writer, customScalarAdapters, value.type)

      // IntAdapter writes regionId as a JSON number.
      writer.name("regionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.regionId)

      // The subtype enum is written back as its raw string.
      writer.name("subType")
      Enum_SearchAssistanceRegionSubtype.toJson(writer, customScalarAdapters, value.subType)

      // A null region is written as JSON null; otherwise obj() wraps the three Region fields in
      // their own object.
      writer.name("region")
      Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      // Written through SpellCorrectedMetadata, the same adapter as on the read side.
      writer.name("spellCorrectedMetadata")
      SpellCorrectedMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.spellCorrectedMetadata)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      // zipCode is written as a string, not a number, which keeps any leading zeros that were
      // read.
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * Reads a region descriptor of three optional fields. Its mbr field is a plain string here,
   * while the commercial and semantic views read a field of the same name as the four-number Mbr
   * object.
   */
  public object Region : Adapter<QueryUnderstandingQuery.Region> {
    /**
     * Index 0 regionType, 1 mbr and 2 geometryType.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regionType", "mbr", "geometryType")

    /**
     * Nothing is checked, so an empty object gives a Region with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Region {
      var _regionType: String? = null
      var _mbr: String? = null
      var _geometryType: GeometryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // regionType stays a string and is not mapped to an enum.
          0 -> _regionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // mbr is kept exactly as the string that was read; this adapter does not parse it.
          1 -> _mbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // geometryType goes through the enum adapter wrapped in nullable(), so a JSON null never
          // reaches GeometryType.safeValueOf.
          2 -> _geometryType = Enum_GeometryType.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the model from whatever subset of the three fields was present.
      return QueryUnderstandingQuery.Region(
        regionType = _regionType,
        mbr = _mbr,
        geometryType = _geometryType
      )
    }

    /**
     * Writes all three fields, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Region,
    ) {
      writer.name("regionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionType)

      writer.name("mbr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mbr)

      writer.name("geometryType")
      // The nullable wrapper writes JSON null for a missing geometry type and the raw enum string
      // otherwise.
      Enum_GeometryType.nullable().toJson(writer, customScalarAdapters, value.geometryType)
    }
  }

  /**
   * Reads a coordinate pair where both values are required. The identical Location1 through
   * Location5 adapters exist because each nesting site has its own generated model class.
   */
  public object Location : Adapter<QueryUnderstandingQuery.Location> {
    /**
     * Index 0 is latitude and index 1 is longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reached only when the parent found a non-null location object, because the parent wraps this
     * adapter in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Location {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is the non-null variant, so each coordinate must be a number when
          // present.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"latitude": 47.6} throws "longitude was not found", and a location with
      // neither coordinate reports latitude first.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      // Both values are smart-cast to non-null here.
      return QueryUnderstandingQuery.Location(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes latitude then longitude as JSON numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Location,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      // Longitude is written second to match the order of RESPONSE_NAMES.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Reads the spell-correction marker: a single optional boolean. An empty object and
   * {"isSpellCorrected": null} both give a model whose flag is null, so the flag can be true,
   * false or null.
   */
  public object SpellCorrectedMetadata : Adapter<QueryUnderstandingQuery.SpellCorrectedMetadata> {
    /**
     * A single name, so only branch 0 exists.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isSpellCorrected")

    /**
     * No check follows the loop; this adapter cannot fail for a missing field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SpellCorrectedMetadata {
      var _isSpellCorrected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null as well as true and false.
          0 -> _isSpellCorrected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the flag as read, including null.
      return QueryUnderstandingQuery.SpellCorrectedMetadata(
        isSpellCorrected = _isSpellCorrected
      )
    }

    /**
     * Writes the flag, or JSON null when it was not set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SpellCorrectedMetadata,
    ) {
      writer.name("isSpellCorrected")
      // The key is always present in the output, even when the flag is null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSpellCorrected)
    }
  }

  /**
   * Reads the fields of an address result. It lists neither id nor type, so those come only from
   * the shared pass in Result, and every field here is optional.
   */
  public object OnSearchAssistanceAddressResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceAddressResult> {
    /**
     * Six names for branches 0 through 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zpid", "zipCode", "location", "spellCorrectedMetadata", "state", "city")

    /**
     * With no checks after the loop, an address result with none of these fields still parses,
     * giving an all-null view.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceAddressResult {
      var _zpid: Int? = null
      var _zipCode: String? = null
      var _location: QueryUnderstandingQuery.Location1? = null
      var _spellCorrectedMetadata: QueryUnderstandingQuery.SpellCorrectedMetadata1? = null
      var _state: String? = null
      var _city: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // zpid is a nullable integer, unlike the required regionId of the region view.
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // zipCode is read as a string, as in the region view.
          1 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location1 has the same shape and rules as Location but builds a different model class.
          2 -> _location = Location1.obj().nullable().fromJson(reader, customScalarAdapters)
          // SpellCorrectedMetadata1 is this view's own copy of the spell-correction reader.
          3 -> _spellCorrectedMetadata = SpellCorrectedMetadata1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the view from the six optional locals.
      return QueryUnderstandingQuery.OnSearchAssistanceAddressResult(
        zpid = _zpid,
        zipCode = _zipCode,
        location = _location,
        spellCorrectedMetadata = _spellCorrectedMetadata,
        state = _state,
        city = _city
      )
    }

    /**
     * Writes the six fields in list order, with null values as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceAddressResult,
    ) {
      // A null zpid becomes JSON null rather than an omitted key.
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)

      writer.name("location")
      // The nested location is written through Location1, matching the read side.
      Location1.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("spellCorrectedMetadata")
      SpellCorrectedMetadata1.obj().nullable().toJson(writer, customScalarAdapters, value.spellCorrectedMetadata)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Same coordinate pair as Location, but for the address view's Location1 model class; both
   * coordinates are required once the object is present.
   */
  public object Location1 : Adapter<QueryUnderstandingQuery.Location1> {
    /**
     * Index 0 latitude, index 1 longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reached only for a non-null location, because the caller wraps this adapter in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Location1 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null DoubleAdapter for each coordinate.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A location missing either coordinate fails the whole response with IllegalStateException.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      // Both values are non-null here.
      return QueryUnderstandingQuery.Location1(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes both coordinates as numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Location1,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * The address view's copy of the optional spell-correction flag; its behaviour is identical to
   * SpellCorrectedMetadata.
   */
  public object SpellCorrectedMetadata1 : Adapter<QueryUnderstandingQuery.SpellCorrectedMetadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("isSpellCorrected")

    /**
     * An empty object gives a null flag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SpellCorrectedMetadata1 {
      var _isSpellCorrected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts true, false or null.
          0 -> _isSpellCorrected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the flag as read.
      return QueryUnderstandingQuery.SpellCorrectedMetadata1(
        isSpellCorrected = _isSpellCorrected
      )
    }

    /**
     * Writes the flag or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SpellCorrectedMetadata1,
    ) {
      writer.name("isSpellCorrected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSpellCorrected)
    }
  }

  /**
   * Reads the fields of a school result. Only id is required; the school and district ids, name,
   * place and subtype are all optional.
   */
  public object OnSearchAssistanceSchoolResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceSchoolResult> {
    /**
     * Ten names for branches 0 through 9, in the same order as the writes in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "schoolId", "schoolDistrictId", "viewLatitudeDelta", "location", "spellCorrectedMetadata", "city", "state", "schoolSubType")

    /**
     * Relies on Result having rewound the buffered object before this call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceSchoolResult {
      var _id: String? = null
      var _name: String? = null
      var _schoolId: Int? = null
      var _schoolDistrictId: Int? = null
      var _viewLatitudeDelta: Double? = null
      var _location: QueryUnderstandingQuery.Location2? = null
      var _spellCorrectedMetadata: QueryUnderstandingQuery.SpellCorrectedMetadata2? = null
      var _city: String? = null
      var _state: String? = null
      var _schoolSubType: SearchAssistanceSchoolSubtype? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required and read with the non-null StringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // schoolId and schoolDistrictId are nullable integers, so a school without a district id
          // still parses.
          2 -> _schoolId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _schoolDistrictId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // viewLatitudeDelta is a nullable double; this adapter only reads and writes it and does
          // no computation with it.
          4 -> _viewLatitudeDelta = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Location2 requires both coordinates once a location object is present.
          5 -> _location = Location2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _spellCorrectedMetadata = SpellCorrectedMetadata2.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The subtype is an enum wrapped in nullable(), so a JSON null skips
          // SearchAssistanceSchoolSubtype.safeValueOf.
          9 -> _schoolSubType = Enum_SearchAssistanceSchoolSubtype.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The only check in this view; with id present, every other field may be missing.
      if (_id == null) throw IllegalStateException("id was not found")

      // Builds the view from the ten locals.
      return QueryUnderstandingQuery.OnSearchAssistanceSchoolResult(
        id = _id,
        name = _name,
        schoolId = _schoolId,
        schoolDistrictId = _schoolDistrictId,
        viewLatitudeDelta = _viewLatitudeDelta,
        location = _location,
        spellCorrectedMetadata = _spellCorrectedMetadata,
        city = _city,
        state = _state,
        schoolSubType = _schoolSubType
      )
    }

    /**
     * Writes all ten fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceSchoolResult,
    ) {
      // id is written again even though Result has already written it, because this view appends
      // to the same object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("schoolId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.schoolId)

      writer.name("schoolDistrictId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.schoolDistrictId)

      writer.name("viewLatitudeDelta")
      // A null delta is written as JSON null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.viewLatitudeDelta)

      writer.name("location")
      Location2.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("spellCorrectedMetadata")
      SpellCorrectedMetadata2.obj().nullable().toJson(writer, customScalarAdapters, value.spellCorrectedMetadata)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("schoolSubType")
      // The subtype is written as its raw string, or JSON null.
      Enum_SearchAssistanceSchoolSubtype.nullable().toJson(writer, customScalarAdapters, value.schoolSubType)
    }
  }

  /**
   * The school view's coordinate pair; both values are required once the object is present.
   */
  public object Location2 : Adapter<QueryUnderstandingQuery.Location2> {
    /**
     * Index 0 latitude, index 1 longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reached only for a non-null location.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Location2 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null DoubleAdapter for each coordinate.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either coordinate is missing, latitude being checked first.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      // Both values are non-null here.
      return QueryUnderstandingQuery.Location2(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes both coordinates as numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Location2,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * The school view's copy of the optional spell-correction flag.
   */
  public object SpellCorrectedMetadata2 : Adapter<QueryUnderstandingQuery.SpellCorrectedMetadata2> {
    public val RESPONSE_NAMES: List<String> = listOf("isSpellCorrected")

    /**
     * An empty object gives a null flag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SpellCorrectedMetadata2 {
      var _isSpellCorrected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts true, false or null.
          0 -> _isSpellCorrected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the flag as read.
      return QueryUnderstandingQuery.SpellCorrectedMetadata2(
        isSpellCorrected = _isSpellCorrected
      )
    }

    /**
     * Writes the flag or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SpellCorrectedMetadata2,
    ) {
      writer.name("isSpellCorrected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSpellCorrected)
    }
  }

  /**
   * Reads the fields of a school-district result: a required id and an optional location.
   */
  public object OnSearchAssistanceSchoolDistrictResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceSchoolDistrictResult> {
    /**
     * Index 0 id, index 1 location.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "location")

    /**
     * The smallest view; it reads only the two fields below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceSchoolDistrictResult {
      var _id: String? = null
      var _location: QueryUnderstandingQuery.Location3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Location3 requires both coordinates once the object is present.
          1 -> _location = Location3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when id is missing.
      if (_id == null) throw IllegalStateException("id was not found")

      // Builds the view with the required id and the optional location.
      return QueryUnderstandingQuery.OnSearchAssistanceSchoolDistrictResult(
        id = _id,
        location = _location
      )
    }

    /**
     * Writes id then location.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceSchoolDistrictResult,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("location")
      // A null location is written as JSON null.
      Location3.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * The school-district view's coordinate pair; both values are required once the object is
   * present.
   */
  public object Location3 : Adapter<QueryUnderstandingQuery.Location3> {
    /**
     * Index 0 latitude, index 1 longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reached only for a non-null location.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Location3 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null DoubleAdapter for each coordinate.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either coordinate is missing.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      // Both values are non-null here.
      return QueryUnderstandingQuery.Location3(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes both coordinates as numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Location3,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Reads the fields of a commercial result: a required id plus an optional subtype, bounds
   * object, location and spell-correction flag.
   */
  public object OnSearchAssistanceCommercialResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceCommercialResult> {
    /**
     * The second name is spelled commercialResultSubtime and is used as it stands in both
     * directions, so it must match the key in the JSON.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "commercialResultSubtime", "mbr", "location", "spellCorrectedMetadata")

    /**
     * Five branches, 0 through 4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceCommercialResult {
      var _id: String? = null
      var _commercialResultSubtime: SearchAssistanceCommercialSubtype? = null
      var _mbr: QueryUnderstandingQuery.Mbr? = null
      var _location: QueryUnderstandingQuery.Location4? = null
      var _spellCorrectedMetadata: QueryUnderstandingQuery.SpellCorrectedMetadata3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required and read with the non-null StringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The subtype enum is wrapped in nullable(), so a JSON null skips
          // SearchAssistanceCommercialSubtype.safeValueOf.
          1 -> _commercialResultSubtime = Enum_SearchAssistanceCommercialSubtype.nullable().fromJson(reader, customScalarAdapters)
          // mbr here is the four-number Mbr object, not the string read by Region.
          2 -> _mbr = Mbr.obj().nullable().fromJson(reader, customScalarAdapters)
          // Location4 requires both coordinates once present.
          3 -> _location = Location4.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _spellCorrectedMetadata = SpellCorrectedMetadata3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field in this view.
      if (_id == null) throw IllegalStateException("id was not found")

      // Builds the view from the five locals.
      return QueryUnderstandingQuery.OnSearchAssistanceCommercialResult(
        id = _id,
        commercialResultSubtime = _commercialResultSubtime,
        mbr = _mbr,
        location = _location,
        spellCorrectedMetadata = _spellCorrectedMetadata
      )
    }

    /**
     * Writes the five fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceCommercialResult,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("commercialResultSubtime")
      // The subtype is written under the same spelling as it is read.
      Enum_SearchAssistanceCommercialSubtype.nullable().toJson(writer, customScalarAdapters, value.commercialResultSubtime)

      writer.name("mbr")
      // A null bounds object becomes JSON null; otherwise obj() writes Mbr's four numbers as a
      // nested object.
      Mbr.obj().nullable().toJson(writer, customScalarAdapters, value.mbr)

      writer.name("location")
      Location4.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("spellCorrectedMetadata")
      SpellCorrectedMetadata3.obj().nullable().toJson(writer, customScalarAdapters, value.spellCorrectedMetadata)
    }
  }

  /**
   * Reads four optional numbers that bound an area. Each is independent: the adapter does not
   * compare min with max, and any subset may be null.
   */
  public object Mbr : Adapter<QueryUnderstandingQuery.Mbr> {
    /**
     * Index 0 minMbrLatitude through index 3 maxMbrLongitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("minMbrLatitude", "minMbrLongitude", "maxMbrLatitude", "maxMbrLongitude")

    /**
     * No checks follow the loop, so an empty object gives four nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Mbr {
      var _minMbrLatitude: Double? = null
      var _minMbrLongitude: Double? = null
      var _maxMbrLatitude: Double? = null
      var _maxMbrLongitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter is used for all four values.
          0 -> _minMbrLatitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minMbrLongitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxMbrLatitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxMbrLongitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes the four values through unchanged.
      return QueryUnderstandingQuery.Mbr(
        minMbrLatitude = _minMbrLatitude,
        minMbrLongitude = _minMbrLongitude,
        maxMbrLatitude = _maxMbrLatitude,
        maxMbrLongitude = _maxMbrLongitude
      )
    }

    /**
     * Writes all four bounds in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Mbr,
    ) {
      writer.name("minMbrLatitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minMbrLatitude)

      writer.name("minMbrLongitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minMbrLongitude)

      writer.name("maxMbrLatitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxMbrLatitude)

      writer.name("maxMbrLongitude")
      // Each missing bound is written as JSON null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxMbrLongitude)
    }
  }

  /**
   * The commercial view's coordinate pair; both values are required once the object is present.
   */
  public object Location4 : Adapter<QueryUnderstandingQuery.Location4> {
    /**
     * Index 0 latitude, index 1 longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reached only for a non-null location.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Location4 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null DoubleAdapter for each coordinate.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either coordinate is missing.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      // Both values are non-null here.
      return QueryUnderstandingQuery.Location4(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes both coordinates as numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Location4,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * The commercial view's copy of the optional spell-correction flag.
   */
  public object SpellCorrectedMetadata3 : Adapter<QueryUnderstandingQuery.SpellCorrectedMetadata3> {
    public val RESPONSE_NAMES: List<String> = listOf("isSpellCorrected")

    /**
     * An empty object gives a null flag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SpellCorrectedMetadata3 {
      var _isSpellCorrected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts true, false or null.
          0 -> _isSpellCorrected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the flag as read.
      return QueryUnderstandingQuery.SpellCorrectedMetadata3(
        isSpellCorrected = _isSpellCorrected
      )
    }

    /**
     * Writes the flag or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SpellCorrectedMetadata3,
    ) {
      writer.name("isSpellCorrected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSpellCorrected)
    }
  }

  /**
   * Reads the fields of a rental-community result. It has no required field and reads neither id
   * nor type, which stay on the Result.
   */
  public object OnSearchAssistanceRentalCommunityResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceRentalCommunityResult> {
    /**
     * Six names for branches 0 through 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lotId", "location", "spellCorrectedMetadata", "state", "city", "zipCode")

    /**
     * With no checks, a rental-community result carrying none of these fields still gives an
     * all-null view.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceRentalCommunityResult {
      var _lotId: Int? = null
      var _location: QueryUnderstandingQuery.Location5? = null
      var _spellCorrectedMetadata: QueryUnderstandingQuery.SpellCorrectedMetadata4? = null
      var _state: String? = null
      var _city: String? = null
      var _zipCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lotId is a nullable integer.
          0 -> _lotId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Location5 requires both coordinates once present.
          1 -> _location = Location5.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read by SpellCorrectedMetadata4.
          2 -> _spellCorrectedMetadata = SpellCorrectedMetadata4.obj().nullable().fromJson(reader, customScalarAdapters)
          // state, city and zipCode are nullable strings, as in the address view.
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the view from the six optional locals.
      return QueryUnderstandingQuery.OnSearchAssistanceRentalCommunityResult(
        lotId = _lotId,
        location = _location,
        spellCorrectedMetadata = _spellCorrectedMetadata,
        state = _state,
        city = _city,
        zipCode = _zipCode
      )
    }

    /**
     * Writes the six fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceRentalCommunityResult,
    ) {
      writer.name("lotId")
      // A null lotId becomes JSON null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lotId)

      writer.name("location")
      Location5.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("spellCorrectedMetadata")
      SpellCorrectedMetadata4.obj().nullable().toJson(writer, customScalarAdapters, value.spellCorrectedMetadata)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * The rental-community view's coordinate pair; both values are required once the object is
   * present.
   */
  public object Location5 : Adapter<QueryUnderstandingQuery.Location5> {
    /**
     * Index 0 latitude, index 1 longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reached only for a non-null location.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Location5 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null DoubleAdapter for each coordinate.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either coordinate is missing.
      if (_latitude == null) throw IllegalStateException("latitude was not found")
      if (_longitude == null) throw IllegalStateException("longitude was not found")

      // Both values are non-null here.
      return QueryUnderstandingQuery.Location5(
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes both coordinates as numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Location5,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * The rental-community view's copy of the optional spell-correction flag.
   */
  public object SpellCorrectedMetadata4 : Adapter<QueryUnderstandingQuery.SpellCorrectedMetadata4> {
    public val RESPONSE_NAMES: List<String> = listOf("isSpellCorrected")

    /**
     * An empty object gives a null flag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SpellCorrectedMetadata4 {
      var _isSpellCorrected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts true, false or null.
          0 -> _isSpellCorrected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the flag as read.
      return QueryUnderstandingQuery.SpellCorrectedMetadata4(
        isSpellCorrected = _isSpellCorrected
      )
    }

    /**
     * Writes the flag or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SpellCorrectedMetadata4,
    ) {
      writer.name("isSpellCorrected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSpellCorrected)
    }
  }

  /**
   * Reads the fields of a semantic result: bounds, region descriptors, several id lists, denied
   * keywords and a required filters object. It is the largest view and the only one whose required
   * fields include a nested object.
   */
  public object OnSearchAssistanceSemanticResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceSemanticResult> {
    /**
     * Seventeen names for branches 0 through 16; filters is index 15 and spellCorrectedMetadata
     * index 16.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "queryResolutionStatus", "nearMe", "viewLatitudeDelta", "mbr", "regions", "regionIds", "regionDisplayIds", "poiIds", "poiDisplayIds", "schoolIds", "schoolDistrictIds", "schoolDisplayIds", "schoolDistrictDisplayIds", "deniedKeywords", "filters", "spellCorrectedMetadata")

    /**
     * Requires id and filters; every other field may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceSemanticResult {
      var _id: String? = null
      var _queryResolutionStatus: QueryResolutionStatus? = null
      var _nearMe: Boolean? = null
      var _viewLatitudeDelta: Double? = null
      var _mbr: QueryUnderstandingQuery.Mbr1? = null
      var _regions: List<QueryUnderstandingQuery.Region1?>? = null
      var _regionIds: List<String?>? = null
      var _regionDisplayIds: List<String?>? = null
      var _poiIds: List<String?>? = null
      var _poiDisplayIds: List<String?>? = null
      var _schoolIds: List<String?>? = null
      var _schoolDistrictIds: List<String?>? = null
      var _schoolDisplayIds: List<String?>? = null
      var _schoolDistrictDisplayIds: List<String?>? = null
      var _deniedKeywords: List<String?>? = null
      var _filters: QueryUnderstandingQuery.Filters? = null
      var _spellCorrectedMetadata: QueryUnderstandingQuery.SpellCorrectedMetadata5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is wrapped in nullable(), so a JSON null never reaches
          // QueryResolutionStatus.safeValueOf.
          1 -> _queryResolutionStatus = Enum_QueryResolutionStatus.nullable().fromJson(reader, customScalarAdapters)
          // nearMe is a nullable boolean, so it can be true, false or null.
          2 -> _nearMe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _viewLatitudeDelta = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Mbr1 has the same four optional bounds as Mbr.
          4 -> _mbr = Mbr1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read from the inside out: each element is an optional Region1 object, then the list,
          // then the whole list may be null. For example [{"regionType": "city"}, null] gives two
          // entries, the second null.
          5 -> _regions = Region1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Each id list allows a null list and null elements, so ["a", null] keeps its null
          // entry; the same chain serves the eight lists that follow.
          6 -> _regionIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _regionDisplayIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _poiIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _poiDisplayIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _schoolIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _schoolDistrictIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _schoolDisplayIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> _schoolDistrictDisplayIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // deniedKeywords uses the same nullable-string list chain as the id lists above.
          14 -> _deniedKeywords = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // filters is read without nullable(), so it has to be an object; its absence is caught
          // by the check below.
          15 -> _filters = Filters.obj().fromJson(reader, customScalarAdapters)
          // The semantic view's spell-correction flag is read by SpellCorrectedMetadata5.
          16 -> _spellCorrectedMetadata = SpellCorrectedMetadata5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is checked before filters, so a result missing both reports the id.
      if (_id == null) throw IllegalStateException("id was not found")
      // A semantic result without filters fails the whole response with IllegalStateException.
      if (_filters == null) throw IllegalStateException("filters was not found")

      // Both required values are smart-cast to non-null here; the fifteen optional ones pass
      // through as read.
      return QueryUnderstandingQuery.OnSearchAssistanceSemanticResult(
        id = _id,
        queryResolutionStatus = _queryResolutionStatus,
        nearMe = _nearMe,
        viewLatitudeDelta = _viewLatitudeDelta,
        mbr = _mbr,
        regions = _regions,
        regionIds = _regionIds,
        regionDisplayIds = _regionDisplayIds,
        poiIds = _poiIds,
        poiDisplayIds = _poiDisplayIds,
        schoolIds = _schoolIds,
        schoolDistrictIds = _schoolDistrictIds,
        schoolDisplayIds = _schoolDisplayIds,
        schoolDistrictDisplayIds = _schoolDistrictDisplayIds,
        deniedKeywords = _deniedKeywords,
        filters = _filters,
        spellCorrectedMetadata = _spellCorrectedMetadata
      )
    }

    /**
     * Writes the seventeen fields in list order, with nulls written as JSON null except for
     * filters, which is never null in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.OnSearchAssistanceSemanticResult,
    ) {
      // id is written again because this view appends to the object Result has already started.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("queryResolutionStatus")
      Enum_QueryResolutionStatus.nullable().toJson(writer, customScalarAdapters, value.queryResolutionStatus)

      writer.name("nearMe")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.nearMe)

      writer.name("viewLatitudeDelta")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.viewLatitudeDelta)

      writer.name("mbr")
      Mbr1.obj().nullable().toJson(writer, customScalarAdapters, value.mbr)

      writer.name("regions")
      // Null list entries are written as JSON null within the array.
      Region1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.regions)

      writer.name("regionIds")
      // The id lists are written through the same chain that reads them, so null elements survive
      // a round trip.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.regionIds)

      writer.name("regionDisplayIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.regionDisplayIds)

      writer.name("poiIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.poiIds)

      writer.name("poiDisplayIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.poiDisplayIds)

      writer.name("schoolIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.schoolIds)

      writer.name("schoolDistrictIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.schoolDistrictIds)

      writer.name("schoolDisplayIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.schoolDisplayIds)

      writer.name("schoolDistrictDisplayIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.schoolDistrictDisplayIds)

      writer.name("deniedKeywords")
      // deniedKeywords is written with the same nullable-string list chain.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.deniedKeywords)

      writer.name("filters")
      // Written without nullable(), matching the non-null filters field of the model.
      Filters.obj().toJson(writer, customScalarAdapters, value.filters)

      writer.name("spellCorrectedMetadata")
      SpellCorrectedMetadata5.obj().nullable().toJson(writer, customScalarAdapters, value.spellCorrectedMetadata)
    }
  }

  /**
   * The semantic view's copy of the four optional bounds; it behaves like Mbr but builds the Mbr1
   * model class.
   */
  public object Mbr1 : Adapter<QueryUnderstandingQuery.Mbr1> {
    /**
     * Index 0 minMbrLatitude through index 3 maxMbrLongitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("minMbrLatitude", "minMbrLongitude", "maxMbrLatitude", "maxMbrLongitude")

    /**
     * No checks follow, so any subset of the four values may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Mbr1 {
      var _minMbrLatitude: Double? = null
      var _minMbrLongitude: Double? = null
      var _maxMbrLatitude: Double? = null
      var _maxMbrLongitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each bound is a nullable double.
          0 -> _minMbrLatitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minMbrLongitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxMbrLatitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxMbrLongitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes the four values through unchanged.
      return QueryUnderstandingQuery.Mbr1(
        minMbrLatitude = _minMbrLatitude,
        minMbrLongitude = _minMbrLongitude,
        maxMbrLatitude = _maxMbrLatitude,
        maxMbrLongitude = _maxMbrLongitude
      )
    }

    /**
     * Writes the four bounds, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Mbr1,
    ) {
      writer.name("minMbrLatitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minMbrLatitude)

      writer.name("minMbrLongitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minMbrLongitude)

      writer.name("maxMbrLatitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxMbrLatitude)

      writer.name("maxMbrLongitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxMbrLongitude)
    }
  }

  /**
   * Reads one entry of the semantic view's regions list, with the same three optional fields as
   * Region, into the Region1 model class.
   */
  public object Region1 : Adapter<QueryUnderstandingQuery.Region1> {
    /**
     * Index 0 regionType, 1 mbr and 2 geometryType.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regionType", "mbr", "geometryType")

    /**
     * An empty object gives a Region1 with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Region1 {
      var _regionType: String? = null
      var _mbr: String? = null
      var _geometryType: GeometryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // mbr is a plain string, as in Region.
          1 -> _mbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable enum; a JSON null skips safeValueOf.
          2 -> _geometryType = Enum_GeometryType.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the entry from whatever was present.
      return QueryUnderstandingQuery.Region1(
        regionType = _regionType,
        mbr = _mbr,
        geometryType = _geometryType
      )
    }

    /**
     * Writes all three fields, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Region1,
    ) {
      writer.name("regionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionType)

      writer.name("mbr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mbr)

      writer.name("geometryType")
      Enum_GeometryType.nullable().toJson(writer, customScalarAdapters, value.geometryType)
    }
  }

  /**
   * The semantic view's copy of the optional spell-correction flag.
   */
  public object SpellCorrectedMetadata5 : Adapter<QueryUnderstandingQuery.SpellCorrectedMetadata5> {
    public val RESPONSE_NAMES: List<String> = listOf("isSpellCorrected")

    /**
     * An empty object gives a null flag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SpellCorrectedMetadata5 {
      var _isSpellCorrected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts true, false or null.
          0 -> _isSpellCorrected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the flag as read.
      return QueryUnderstandingQuery.SpellCorrectedMetadata5(
        isSpellCorrected = _isSpellCorrected
      )
    }

    /**
     * Writes the flag or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SpellCorrectedMetadata5,
    ) {
      writer.name("isSpellCorrected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSpellCorrected)
    }
  }

  /**
   * Reads the search filters of a semantic result: enum lists, single enums, min/max range objects
   * and nested sale, sold, rental and commute groups. None of its 23 fields is required, so an
   * empty object gives a Filters with every field null.
   */
  public object Filters : Adapter<QueryUnderstandingQuery.Filters> {
    /**
     * Twenty-three names for branches 0 through 22; keywords is last, at index 22.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listingStatusType", "userSearchContext", "sortBy", "price", "affordabilityFilters", "beds", "baths", "homeType", "showOnlyType", "hoaFeesPerMonth", "parkingSpots", "livingAreaSqft", "lotSizeSqft", "yearBuilt", "basementStatusType", "amenitiesFilters", "view", "excludeTypes", "searchSaleFilters", "searchSoldFilters", "searchRentalFilters", "commuteFilters", "keywords")

    /**
     * The required part is the filters object itself, which OnSearchAssistanceSemanticResult
     * checks; this adapter checks nothing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Filters {
      var _listingStatusType: List<ListingStatusType?>? = null
      var _userSearchContext: UserSearchContext? = null
      var _sortBy: String? = null
      var _price: QueryUnderstandingQuery.Price? = null
      var _affordabilityFilters: QueryUnderstandingQuery.AffordabilityFilters? = null
      var _beds: QueryUnderstandingQuery.Beds? = null
      var _baths: QueryUnderstandingQuery.Baths? = null
      var _homeType: List<SearchHomeType?>? = null
      var _showOnlyType: List<ShowOnlyType?>? = null
      var _hoaFeesPerMonth: QueryUnderstandingQuery.HoaFeesPerMonth? = null
      var _parkingSpots: QueryUnderstandingQuery.ParkingSpots? = null
      var _livingAreaSqft: QueryUnderstandingQuery.LivingAreaSqft? = null
      var _lotSizeSqft: QueryUnderstandingQuery.LotSizeSqft? = null
      var _yearBuilt: QueryUnderstandingQuery.YearBuilt? = null
      var _basementStatusType: List<BasementStatusType?>? = null
      var _amenitiesFilters: List<AmenitiesFilters?>? = null
      var _view: List<SearchViewType?>? = null
      var _excludeTypes: List<ExcludeType?>? = null
      var _searchSaleFilters: QueryUnderstandingQuery.SearchSaleFilters? = null
      var _searchSoldFilters: QueryUnderstandingQuery.SearchSoldFilters? = null
      var _searchRentalFilters: QueryUnderstandingQuery.SearchRentalFilters? = null
      var _commuteFilters: QueryUnderstandingQuery.CommuteFilters? = null
      var _keywords: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An enum list that allows a null list and null entries; each raw string is mapped with
          // ListingStatusType.safeValueOf.
          0 -> _listingStatusType = Enum_ListingStatusType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // userSearchContext is a single optional enum, not a list.
          1 -> _userSearchContext = Enum_UserSearchContext.nullable().fromJson(reader, customScalarAdapters)
          // sortBy stays a plain string and is not mapped to an enum.
          2 -> _sortBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Price is an optional range whose min and max are each optional.
          3 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          // AffordabilityFilters nests its own optional monthly-payment range.
          4 -> _affordabilityFilters = AffordabilityFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _beds = Beds.obj().nullable().fromJson(reader, customScalarAdapters)
          // Baths is read as a range of doubles, while Beds is a range of integers.
          6 -> _baths = Baths.obj().nullable().fromJson(reader, customScalarAdapters)
          // homeType and showOnlyType use the same enum-list pattern as listingStatusType.
          7 -> _homeType = Enum_SearchHomeType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _showOnlyType = Enum_ShowOnlyType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The integer ranges hoaFeesPerMonth through yearBuilt each get their own adapter with
          // identical min/max handling.
          9 -> _hoaFeesPerMonth = HoaFeesPerMonth.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _parkingSpots = ParkingSpots.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _livingAreaSqft = LivingAreaSqft.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _lotSizeSqft = LotSizeSqft.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _yearBuilt = YearBuilt.obj().nullable().fromJson(reader, customScalarAdapters)
          // basementStatusType, amenitiesFilters, view and excludeTypes all follow the nullable
          // enum-list pattern.
          14 -> _basementStatusType = Enum_BasementStatusType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _amenitiesFilters = Enum_AmenitiesFilters.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _view = Enum_SearchViewType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _excludeTypes = Enum_ExcludeType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // searchSaleFilters, searchSoldFilters and searchRentalFilters are each optional groups
          // holding a single range or a range plus a list.
          18 -> _searchSaleFilters = SearchSaleFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _searchSoldFilters = SearchSoldFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _searchRentalFilters = SearchRentalFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          // commuteFilters groups its own coordinates, mode, time range and time of day.
          21 -> _commuteFilters = CommuteFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          // keywords reads its elements with the non-null StringAdapter, whereas the other lists
          // in this file read nullable elements; the list as a whole may still be null.
          22 -> _keywords = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the filters from the twenty-three optional locals.
      return QueryUnderstandingQuery.Filters(
        listingStatusType = _listingStatusType,
        userSearchContext = _userSearchContext,
        sortBy = _sortBy,
        price = _price,
        affordabilityFilters = _affordabilityFilters,
        beds = _beds,
        baths = _baths,
        homeType = _homeType,
        showOnlyType = _showOnlyType,
        hoaFeesPerMonth = _hoaFeesPerMonth,
        parkingSpots = _parkingSpots,
        livingAreaSqft = _livingAreaSqft,
        lotSizeSqft = _lotSizeSqft,
        yearBuilt = _yearBuilt,
        basementStatusType = _basementStatusType,
        amenitiesFilters = _amenitiesFilters,
        view = _view,
        excludeTypes = _excludeTypes,
        searchSaleFilters = _searchSaleFilters,
        searchSoldFilters = _searchSoldFilters,
        searchRentalFilters = _searchRentalFilters,
        commuteFilters = _commuteFilters,
        keywords = _keywords
      )
    }

    /**
     * Writes all twenty-three fields in RESPONSE_NAMES order, each null as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Filters,
    ) {
      writer.name("listingStatusType")
      // The enum list is written as raw strings, with null entries as JSON null.
      Enum_ListingStatusType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.listingStatusType)

      writer.name("userSearchContext")
      Enum_UserSearchContext.nullable().toJson(writer, customScalarAdapters, value.userSearchContext)

      writer.name("sortBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortBy)

      writer.name("price")
      // A null range is written as JSON null; otherwise obj() wraps its min and max in their own
      // object.
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)

      writer.name("affordabilityFilters")
      AffordabilityFilters.obj().nullable().toJson(writer, customScalarAdapters, value.affordabilityFilters)

      writer.name("beds")
      Beds.obj().nullable().toJson(writer, customScalarAdapters, value.beds)

      writer.name("baths")
      Baths.obj().nullable().toJson(writer, customScalarAdapters, value.baths)

      writer.name("homeType")
      Enum_SearchHomeType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeType)

      writer.name("showOnlyType")
      Enum_ShowOnlyType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.showOnlyType)

      writer.name("hoaFeesPerMonth")
      HoaFeesPerMonth.obj().nullable().toJson(writer, customScalarAdapters, value.hoaFeesPerMonth)

      writer.name("parkingSpots")
      ParkingSpots.obj().nullable().toJson(writer, customScalarAdapters, value.parkingSpots)

      writer.name("livingAreaSqft")
      LivingAreaSqft.obj().nullable().toJson(writer, customScalarAdapters, value.livingAreaSqft)

      writer.name("lotSizeSqft")
      LotSizeSqft.obj().nullable().toJson(writer, customScalarAdapters, value.lotSizeSqft)

      writer.name("yearBuilt")
      YearBuilt.obj().nullable().toJson(writer, customScalarAdapters, value.yearBuilt)

      writer.name("basementStatusType")
      Enum_BasementStatusType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.basementStatusType)

      writer.name("amenitiesFilters")
      Enum_AmenitiesFilters.nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenitiesFilters)

      writer.name("view")
      Enum_SearchViewType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.view)

      writer.name("excludeTypes")
      Enum_ExcludeType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.excludeTypes)

      writer.name("searchSaleFilters")
      SearchSaleFilters.obj().nullable().toJson(writer, customScalarAdapters, value.searchSaleFilters)

      writer.name("searchSoldFilters")
      SearchSoldFilters.obj().nullable().toJson(writer, customScalarAdapters, value.searchSoldFilters)

      writer.name("searchRentalFilters")
      SearchRentalFilters.obj().nullable().toJson(writer, customScalarAdapters, value.searchRentalFilters)

      writer.name("commuteFilters")
      CommuteFilters.obj().nullable().toJson(writer, customScalarAdapters, value.commuteFilters)

      writer.name("keywords")
      // keywords is written with the same non-null element adapter used to read it.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  /**
   * Reads an integer min/max range where either end may be missing. For example {"min": 300000}
   * gives min 300000 and max null; the adapter does not compare the two ends.
   */
  public object Price : Adapter<QueryUnderstandingQuery.Price> {
    /**
     * Index 0 min, index 1 max; every range adapter below uses the same two names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * No checks follow, so an empty object gives both ends null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Price {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.Price(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max, nulls as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Price,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range for beds; compare Baths, which reads doubles.
   */
  public object Beds : Adapter<QueryUnderstandingQuery.Beds> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Beds {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.Beds(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Beds,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range with the same handling as Price.
   */
  public object HoaFeesPerMonth : Adapter<QueryUnderstandingQuery.HoaFeesPerMonth> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.HoaFeesPerMonth {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.HoaFeesPerMonth(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.HoaFeesPerMonth,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range with the same handling as Price.
   */
  public object ParkingSpots : Adapter<QueryUnderstandingQuery.ParkingSpots> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.ParkingSpots {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.ParkingSpots(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.ParkingSpots,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range with the same handling as Price.
   */
  public object LivingAreaSqft : Adapter<QueryUnderstandingQuery.LivingAreaSqft> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.LivingAreaSqft {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.LivingAreaSqft(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.LivingAreaSqft,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range with the same handling as Price.
   */
  public object LotSizeSqft : Adapter<QueryUnderstandingQuery.LotSizeSqft> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.LotSizeSqft {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.LotSizeSqft(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.LotSizeSqft,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range with the same handling as Price.
   */
  public object YearBuilt : Adapter<QueryUnderstandingQuery.YearBuilt> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.YearBuilt {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.YearBuilt(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.YearBuilt,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range used only by SearchSaleFilters, for its single field.
   */
  public object DaysOnZillow : Adapter<QueryUnderstandingQuery.DaysOnZillow> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.DaysOnZillow {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.DaysOnZillow(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.DaysOnZillow,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range used only by SearchSoldFilters.
   */
  public object SoldInLast : Adapter<QueryUnderstandingQuery.SoldInLast> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SoldInLast {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.SoldInLast(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SoldInLast,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range used only by CommuteFilters.
   */
  public object CommuteTime : Adapter<QueryUnderstandingQuery.CommuteTime> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.CommuteTime {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.CommuteTime(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.CommuteTime,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range used only by SearchRentalFilters; MonthlyPayment1 has the same shape but serves
   * AffordabilityFilters, because the two sites have separate model classes.
   */
  public object MonthlyPayment : Adapter<QueryUnderstandingQuery.MonthlyPayment> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.MonthlyPayment {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.MonthlyPayment(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.MonthlyPayment,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Integer range used only by AffordabilityFilters.
   */
  public object MonthlyPayment1 : Adapter<QueryUnderstandingQuery.MonthlyPayment1> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.MonthlyPayment1 {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter for both ends.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.MonthlyPayment1(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.MonthlyPayment1,
    ) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * The one range in this file made of doubles, so a value such as 1.5 keeps its fraction instead
   * of having to be a whole number.
   */
  public object Baths : Adapter<QueryUnderstandingQuery.Baths> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    /**
     * Either end may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Baths {
      var _min: Double? = null
      var _max: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter for both ends.
          0 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Passes both ends through unchanged.
      return QueryUnderstandingQuery.Baths(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes min then max as JSON numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.Baths,
    ) {
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads an optional monthly-payment range and three optional numbers: loanTerm as an integer and
   * interestRate and downPayment as doubles.
   */
  public object AffordabilityFilters : Adapter<QueryUnderstandingQuery.AffordabilityFilters> {
    /**
     * Index 0 monthlyPayment through index 3 downPayment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("monthlyPayment", "loanTerm", "interestRate", "downPayment")

    /**
     * No checks follow, so an empty object gives four nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.AffordabilityFilters {
      var _monthlyPayment: QueryUnderstandingQuery.MonthlyPayment1? = null
      var _loanTerm: Int? = null
      var _interestRate: Double? = null
      var _downPayment: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested range is read with MonthlyPayment1, not MonthlyPayment.
          0 -> _monthlyPayment = MonthlyPayment1.obj().nullable().fromJson(reader, customScalarAdapters)
          // loanTerm is a nullable integer.
          1 -> _loanTerm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // interestRate and downPayment are nullable doubles; this adapter passes them through
          // without any arithmetic.
          2 -> _interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _downPayment = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the model from the four optional values.
      return QueryUnderstandingQuery.AffordabilityFilters(
        monthlyPayment = _monthlyPayment,
        loanTerm = _loanTerm,
        interestRate = _interestRate,
        downPayment = _downPayment
      )
    }

    /**
     * Writes the four fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.AffordabilityFilters,
    ) {
      writer.name("monthlyPayment")
      // A null range is written as JSON null; otherwise as a nested object.
      MonthlyPayment1.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPayment)

      writer.name("loanTerm")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.loanTerm)

      writer.name("interestRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)

      writer.name("downPayment")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPayment)
    }
  }

  /**
   * Wraps a single optional integer range read with the DaysOnZillow adapter.
   */
  public object SearchSaleFilters : Adapter<QueryUnderstandingQuery.SearchSaleFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("daysOnZillow")

    /**
     * An empty object gives a model whose range is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SearchSaleFilters {
      var _daysOnZillow: QueryUnderstandingQuery.DaysOnZillow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null without entering the range adapter.
          0 -> _daysOnZillow = DaysOnZillow.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the wrapper with its single range.
      return QueryUnderstandingQuery.SearchSaleFilters(
        daysOnZillow = _daysOnZillow
      )
    }

    /**
     * Writes the range or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SearchSaleFilters,
    ) {
      writer.name("daysOnZillow")
      DaysOnZillow.obj().nullable().toJson(writer, customScalarAdapters, value.daysOnZillow)
    }
  }

  /**
   * Wraps a single optional integer range read with SoldInLast.
   */
  public object SearchSoldFilters : Adapter<QueryUnderstandingQuery.SearchSoldFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("soldInLast")

    /**
     * An empty object gives a model whose range is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SearchSoldFilters {
      var _soldInLast: QueryUnderstandingQuery.SoldInLast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null without entering the range adapter.
          0 -> _soldInLast = SoldInLast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Returns the wrapper with its single range.
      return QueryUnderstandingQuery.SearchSoldFilters(
        soldInLast = _soldInLast
      )
    }

    /**
     * Writes the range or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SearchSoldFilters,
    ) {
      writer.name("soldInLast")
      SoldInLast.obj().nullable().toJson(writer, customScalarAdapters, value.soldInLast)
    }
  }

  /**
   * Reads an optional monthly-payment range and an optional list of pets-allowed enums.
   */
  public object SearchRentalFilters : Adapter<QueryUnderstandingQuery.SearchRentalFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("monthlyPayment", "petsAllowed")

    /**
     * Both fields may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.SearchRentalFilters {
      var _monthlyPayment: QueryUnderstandingQuery.MonthlyPayment? = null
      var _petsAllowed: List<SearchPetsAllowed?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses MonthlyPayment, the rental copy of the range adapter.
          0 -> _monthlyPayment = MonthlyPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          // Enum list allowing a null list and null entries, each mapped with
          // SearchPetsAllowed.safeValueOf.
          1 -> _petsAllowed = Enum_SearchPetsAllowed.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the model from the two optional values.
      return QueryUnderstandingQuery.SearchRentalFilters(
        monthlyPayment = _monthlyPayment,
        petsAllowed = _petsAllowed
      )
    }

    /**
     * Writes the range then the list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.SearchRentalFilters,
    ) {
      writer.name("monthlyPayment")
      MonthlyPayment.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPayment)

      writer.name("petsAllowed")
      // Entries are written as raw enum strings, with null entries as JSON null.
      Enum_SearchPetsAllowed.nullable().list().nullable().toJson(writer, customScalarAdapters, value.petsAllowed)
    }
  }

  /**
   * Reads commute settings: a point, a mode, a time range and a time of day, all optional. Unlike
   * the Location adapters, the coordinates here may each be missing.
   */
  public object CommuteFilters : Adapter<QueryUnderstandingQuery.CommuteFilters> {
    /**
     * Index 0 latitude through index 4 timeOfTheDay.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude", "commuteMode", "commuteTime", "timeOfTheDay")

    /**
     * No checks follow, so an empty object gives five nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.CommuteFilters {
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _commuteMode: CommuteMode? = null
      var _commuteTime: QueryUnderstandingQuery.CommuteTime? = null
      var _timeOfTheDay: TimeOfTheDay? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter, so a commute point with only a latitude still parses.
          0 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Single optional enum mapped with CommuteMode.safeValueOf.
          2 -> _commuteMode = Enum_CommuteMode.nullable().fromJson(reader, customScalarAdapters)
          // CommuteTime is an optional integer range.
          3 -> _commuteTime = CommuteTime.obj().nullable().fromJson(reader, customScalarAdapters)
          // Single optional enum mapped with TimeOfTheDay.safeValueOf.
          4 -> _timeOfTheDay = Enum_TimeOfTheDay.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Builds the model from the five optional values.
      return QueryUnderstandingQuery.CommuteFilters(
        latitude = _latitude,
        longitude = _longitude,
        commuteMode = _commuteMode,
        commuteTime = _commuteTime,
        timeOfTheDay = _timeOfTheDay
      )
    }

    /**
     * Writes the five fields in list order, nulls as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QueryUnderstandingQuery.CommuteFilters,
    ) {
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("commuteMode")
      // The mode is written as its raw string, or JSON null.
      Enum_CommuteMode.nullable().toJson(writer, customScalarAdapters, value.commuteMode)

      writer.name("commuteTime")
      CommuteTime.obj().nullable().toJson(writer, customScalarAdapters, value.commuteTime)

      writer.name("timeOfTheDay")
      Enum_TimeOfTheDay.nullable().toJson(writer, customScalarAdapters, value.timeOfTheDay)
    }
  }

  /**
   * Each of these private adapters pairs a generated enum's safeValueOf with its rawValue, so the
   * same raw string that is read is written back. One instance serves every field of that enum
   * type, as GeometryType serves both Region and Region1.
   */
  private val Enum_AmenitiesFilters: Adapter<AmenitiesFilters> = EnumAdapter(AmenitiesFilters::safeValueOf, AmenitiesFilters::rawValue)

  /**
   * Used only through the nullable enum-list chain in Filters.
   */
  private val Enum_BasementStatusType: Adapter<BasementStatusType> = EnumAdapter(BasementStatusType::safeValueOf, BasementStatusType::rawValue)

  /**
   * Used only by CommuteFilters.
   */
  private val Enum_CommuteMode: Adapter<CommuteMode> = EnumAdapter(CommuteMode::safeValueOf, CommuteMode::rawValue)

  /**
   * Used only through the nullable enum-list chain in Filters.
   */
  private val Enum_ExcludeType: Adapter<ExcludeType> = EnumAdapter(ExcludeType::safeValueOf, ExcludeType::rawValue)

  /**
   * Used only through the nullable enum-list chain in Filters.
   */
  private val Enum_ListingStatusType: Adapter<ListingStatusType> = EnumAdapter(ListingStatusType::safeValueOf, ListingStatusType::rawValue)

  /**
   * Shared by Region and Region1, each time wrapped in nullable().
   */
  private val Enum_GeometryType: Adapter<GeometryType> = EnumAdapter(GeometryType::safeValueOf, GeometryType::rawValue)

  /**
   * Used only by the semantic view, wrapped in nullable().
   */
  private val Enum_QueryResolutionStatus: Adapter<QueryResolutionStatus> = EnumAdapter(QueryResolutionStatus::safeValueOf, QueryResolutionStatus::rawValue)

  /**
   * Used only by the commercial view, wrapped in nullable().
   */
  private val Enum_SearchAssistanceCommercialSubtype: Adapter<SearchAssistanceCommercialSubtype> = EnumAdapter(SearchAssistanceCommercialSubtype::safeValueOf, SearchAssistanceCommercialSubtype::rawValue)

  /**
   * Used only by the region view, without nullable(), because subType is required there.
   */
  private val Enum_SearchAssistanceRegionSubtype: Adapter<SearchAssistanceRegionSubtype> = EnumAdapter(SearchAssistanceRegionSubtype::safeValueOf, SearchAssistanceRegionSubtype::rawValue)

  /**
   * Used only by the school view, wrapped in nullable().
   */
  private val Enum_SearchAssistanceSchoolSubtype: Adapter<SearchAssistanceSchoolSubtype> = EnumAdapter(SearchAssistanceSchoolSubtype::safeValueOf, SearchAssistanceSchoolSubtype::rawValue)

  /**
   * Used without nullable() by both Result and the region view, because type is required in each.
   */
  private val Enum_SearchAssistanceResponseType: Adapter<SearchAssistanceResponseType> = EnumAdapter(SearchAssistanceResponseType::safeValueOf, SearchAssistanceResponseType::rawValue)

  /**
   * Used only through the nullable enum-list chain in Filters.
   */
  private val Enum_SearchHomeType: Adapter<SearchHomeType> = EnumAdapter(SearchHomeType::safeValueOf, SearchHomeType::rawValue)

  /**
   * Used only through the nullable enum-list chain in SearchRentalFilters.
   */
  private val Enum_SearchPetsAllowed: Adapter<SearchPetsAllowed> = EnumAdapter(SearchPetsAllowed::safeValueOf, SearchPetsAllowed::rawValue)

  /**
   * Used only through the nullable enum-list chain in Filters.
   */
  private val Enum_SearchViewType: Adapter<SearchViewType> = EnumAdapter(SearchViewType::safeValueOf, SearchViewType::rawValue)

  /**
   * Used only through the nullable enum-list chain in Filters.
   */
  private val Enum_ShowOnlyType: Adapter<ShowOnlyType> = EnumAdapter(ShowOnlyType::safeValueOf, ShowOnlyType::rawValue)

  /**
   * Used only by CommuteFilters.
   */
  private val Enum_TimeOfTheDay: Adapter<TimeOfTheDay> = EnumAdapter(TimeOfTheDay::safeValueOf, TimeOfTheDay::rawValue)

  /**
   * Used only by Filters, as a single optional value.
   */
  private val Enum_UserSearchContext: Adapter<UserSearchContext> = EnumAdapter(UserSearchContext::safeValueOf, UserSearchContext::rawValue)
  /** Reads an enum from its raw value (an unknown value gives UNKNOWN__) and writes it back. */
  private class EnumAdapter<E>(
    private val fromRaw: (String) -> E,
    private val toRaw: (E) -> String,
  ) : Adapter<E> {
    // Reads the raw string at the current position and maps it with fromRaw; where a field is
    // optional, the surrounding nullable() has already handled JSON null before this runs.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): E =
      fromRaw(reader.nextString()!!)

    // Writes the raw string given by toRaw as a JSON string value; nulls are written by the
    // nullable() wrapper and never reach this method.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: E) {
      writer.value(toRaw(value))
    }
  }
}
