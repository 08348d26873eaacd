/*
 * Converts the RegionTypes fragment between JSON and its model. Reading first scans the object for
 * __typename. Then, for whichever of the eight region kinds matches, it rewinds the reader and
 * hands the whole object to that kind's adapter, which reads its one integer id. Each check
 * compares against a single distinct name, so at most one kind is filled, and an unrecognised
 * __typename leaves all eight null. Writing emits __typename followed by the id field of any
 * non-null kind, all into the object the caller has opened.
 */
package com.galvedex.android.savedsearch.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import kotlin.collections.List

/**
 * Holds the fragment adapter plus one adapter per region kind; RegionTypes dispatches to these
 * after matching __typename.
 */
public object RegionTypesImpl_ResponseAdapter {
  /**
   * Model types are fully qualified because, inside RegionTypesImpl_ResponseAdapter, the simple
   * name RegionTypes means this adapter object.
   */
  public object RegionTypes : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes> {
    /**
     * Only __typename is sought in the first pass; id fields are left to the per-kind adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes {
      // __typename is required; the eight kind variables stay null unless their type check passes.
      var __typename: String? = null
      var _onBoroughIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnBoroughIdFilterType? = null
      var _onCityIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCityIdFilterType? = null
      var _onCountyIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCountyIdFilterType? = null
      var _onFlexRegionIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnFlexRegionIdFilterType? = null
      var _onNeighborhoodIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnNeighborhoodIdFilterType? = null
      var _onStateIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnStateIdFilterType? = null
      var _onSubdivisionIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnSubdivisionIdFilterType? = null
      var _onZipcodeIdFilterType: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnZipcodeIdFilterType? = null

      // Ends at the first selectName result other than 0. Each branch below rewinds instead of
      // relying on where this leaves the reader.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no kind can be chosen, so parsing fails with IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // possibleTypes with one name is true only for that exact __typename; e.g.
      // "CityIdFilterType" fails here and passes the next check.
      if (possibleTypes("BoroughIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // rewind needs a reader that can return to the start of the current object, such as the
        // buffered one that obj(true) produces.
        reader.rewind()
        _onBoroughIdFilterType = OnBoroughIdFilterType.fromJson(reader, customScalarAdapters)
      }

      // An independent if rather than else-if: every check runs, but only the one naming
      // __typename passes.
      if (possibleTypes("CityIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onCityIdFilterType = OnCityIdFilterType.fromJson(reader, customScalarAdapters)
      }

      // e.g. __typename "CountyIdFilterType" fills only _onCountyIdFilterType and leaves the other
      // seven null.
      if (possibleTypes("CountyIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onCountyIdFilterType = OnCountyIdFilterType.fromJson(reader, customScalarAdapters)
      }

      // A match here commits to the flex region kind: if flexRegionId is then absent, its adapter
      // throws and the whole fragment fails.
      if (possibleTypes("FlexRegionIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onFlexRegionIdFilterType = OnFlexRegionIdFilterType.fromJson(reader, customScalarAdapters)
      }

      // Each branch rewinds before reading, so the order of these checks does not affect what a
      // matching adapter sees.
      if (possibleTypes("NeighborhoodIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onNeighborhoodIdFilterType = OnNeighborhoodIdFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("StateIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onStateIdFilterType = OnStateIdFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("SubdivisionIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onSubdivisionIdFilterType = OnSubdivisionIdFilterType.fromJson(reader, customScalarAdapters)
      }

      // This is the last check. A __typename outside these eight names passes none of them and
      // yields a value with only __typename set.
      if (possibleTypes("ZipcodeIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onZipcodeIdFilterType = OnZipcodeIdFilterType.fromJson(reader, customScalarAdapters)
      }

      // Unmatched kinds are passed as null; __typename is non-null here because of the check
      // above.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes(
        __typename = __typename,
        onBoroughIdFilterType = _onBoroughIdFilterType,
        onCityIdFilterType = _onCityIdFilterType,
        onCountyIdFilterType = _onCountyIdFilterType,
        onFlexRegionIdFilterType = _onFlexRegionIdFilterType,
        onNeighborhoodIdFilterType = _onNeighborhoodIdFilterType,
        onStateIdFilterType = _onStateIdFilterType,
        onSubdivisionIdFilterType = _onSubdivisionIdFilterType,
        onZipcodeIdFilterType = _onZipcodeIdFilterType,
      )
    }

    /**
     * Writes names into an object the caller already opened, so the chosen id sits beside
     * __typename, e.g. "__typename":"CityIdFilterType","cityId":12.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each kind is written only when non-null, in the same fixed order as the reads. A value
      // with several non-null kinds would get all their ids.
      if (value.onBoroughIdFilterType != null) {
        OnBoroughIdFilterType.toJson(writer, customScalarAdapters, value.onBoroughIdFilterType)
      }

      if (value.onCityIdFilterType != null) {
        OnCityIdFilterType.toJson(writer, customScalarAdapters, value.onCityIdFilterType)
      }

      if (value.onCountyIdFilterType != null) {
        OnCountyIdFilterType.toJson(writer, customScalarAdapters, value.onCountyIdFilterType)
      }

      if (value.onFlexRegionIdFilterType != null) {
        OnFlexRegionIdFilterType.toJson(writer, customScalarAdapters, value.onFlexRegionIdFilterType)
      }

      if (value.onNeighborhoodIdFilterType != null) {
        OnNeighborhoodIdFilterType.toJson(writer, customScalarAdapters, value.onNeighborhoodIdFilterType)
      }

      if (value.onStateIdFilterType != null) {
        OnStateIdFilterType.toJson(writer, customScalarAdapters, value.onStateIdFilterType)
      }

      if (value.onSubdivisionIdFilterType != null) {
        OnSubdivisionIdFilterType.toJson(writer, customScalarAdapters, value.onSubdivisionIdFilterType)
      }

      // If every kind is null, as for an unlisted __typename, only __typename is written.
      if (value.onZipcodeIdFilterType != null) {
        OnZipcodeIdFilterType.toJson(writer, customScalarAdapters, value.onZipcodeIdFilterType)
      }
    }
  }

  /**
   * Reads the borough payload from the rewound object; boroughId is required.
   */
  public object OnBoroughIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnBoroughIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("boroughId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnBoroughIdFilterType {
      // Null until boroughId is read; stays null if the field never appears.
      var _boroughId: Int? = null

      // Scans from the object's first field because the caller rewound; any result other than 0
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boroughId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing boroughId throws IllegalStateException, which propagates out of
      // RegionTypes.fromJson even though __typename matched.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnBoroughIdFilterType(
        boroughId = _boroughId ?: throw IllegalStateException("boroughId was not found"),
      )
    }

    /**
     * Writes just the id field, without braces, into the object that RegionTypes.toJson is
     * writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnBoroughIdFilterType) {
      writer.name("boroughId")
      IntAdapter.toJson(writer, customScalarAdapters, value.boroughId)
    }
  }

  /**
   * Same shape as the borough adapter, but for cityId; RegionTypes.fromJson calls it after
   * __typename matched "CityIdFilterType".
   */
  public object OnCityIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCityIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("cityId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCityIdFilterType {
      var _cityId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cityId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // e.g. an object holding only "__typename":"CityIdFilterType" with no cityId fails here with
      // "cityId was not found".
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCityIdFilterType(
        cityId = _cityId ?: throw IllegalStateException("cityId was not found"),
      )
    }

    /**
     * Mirrors reading: writes cityId as a plain integer, with no braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCityIdFilterType) {
      writer.name("cityId")
      IntAdapter.toJson(writer, customScalarAdapters, value.cityId)
    }
  }

  /**
   * Reads countyId from the rewound object; countyId must be present.
   */
  public object OnCountyIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCountyIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("countyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCountyIdFilterType {
      var _countyId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countyId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent countyId throws rather than producing a null, since the model field is non-null.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCountyIdFilterType(
        countyId = _countyId ?: throw IllegalStateException("countyId was not found"),
      )
    }

    /**
     * Writes countyId into the shared object; there is no null case because the model id is
     * non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnCountyIdFilterType) {
      writer.name("countyId")
      IntAdapter.toJson(writer, customScalarAdapters, value.countyId)
    }
  }

  /**
   * Adapter for the flex region payload, reached when __typename is "FlexRegionIdFilterType".
   */
  public object OnFlexRegionIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnFlexRegionIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("flexRegionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnFlexRegionIdFilterType {
      var _flexRegionId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flexRegionId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException if flexRegionId never appeared in the object.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnFlexRegionIdFilterType(
        flexRegionId = _flexRegionId ?: throw IllegalStateException("flexRegionId was not found"),
      )
    }

    /**
     * Writes flexRegionId beside __typename; the caller decides whether to call this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnFlexRegionIdFilterType) {
      writer.name("flexRegionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.flexRegionId)
    }
  }

  /**
   * Reads neighborhoodId. Like every kind adapter here, it expects to start at the first field of
   * the rewound object.
   */
  public object OnNeighborhoodIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnNeighborhoodIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("neighborhoodId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnNeighborhoodIdFilterType {
      var _neighborhoodId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _neighborhoodId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing neighborhoodId aborts the whole RegionTypes parse, not just this member.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnNeighborhoodIdFilterType(
        neighborhoodId = _neighborhoodId ?: throw IllegalStateException("neighborhoodId was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnNeighborhoodIdFilterType) {
      writer.name("neighborhoodId")
      IntAdapter.toJson(writer, customScalarAdapters, value.neighborhoodId)
    }
  }

  /**
   * Adapter for the state payload, reached when __typename is "StateIdFilterType".
   */
  public object OnStateIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnStateIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("stateId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnStateIdFilterType {
      var _stateId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stateId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The id is required: its absence throws, so a StateIdFilterType object must carry stateId.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnStateIdFilterType(
        stateId = _stateId ?: throw IllegalStateException("stateId was not found"),
      )
    }

    /**
     * Writes stateId with the non-null integer adapter, beside __typename in the caller's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnStateIdFilterType) {
      writer.name("stateId")
      IntAdapter.toJson(writer, customScalarAdapters, value.stateId)
    }
  }

  /**
   * Reads subdivisionId from the rewound object; index 0 is its only handled field.
   */
  public object OnSubdivisionIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnSubdivisionIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("subdivisionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnSubdivisionIdFilterType {
      var _subdivisionId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subdivisionId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when subdivisionId was not seen.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnSubdivisionIdFilterType(
        subdivisionId = _subdivisionId ?: throw IllegalStateException("subdivisionId was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnSubdivisionIdFilterType) {
      writer.name("subdivisionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.subdivisionId)
    }
  }

  /**
   * Adapter for the zipcodeId payload, the last of the eight kinds checked by
   * RegionTypes.fromJson.
   */
  public object OnZipcodeIdFilterType : Adapter<com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnZipcodeIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("zipcodeId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnZipcodeIdFilterType {
      var _zipcodeId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zipcodeId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing zipcodeId throws, as with the other seven kinds.
      return com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnZipcodeIdFilterType(
        zipcodeId = _zipcodeId ?: throw IllegalStateException("zipcodeId was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.RegionTypes.OnZipcodeIdFilterType) {
      // Writes the id field only; RegionTypes.toJson calls this after __typename when the zipcode
      // member is non-null.
      writer.name("zipcodeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.zipcodeId)
    }
  }
}
