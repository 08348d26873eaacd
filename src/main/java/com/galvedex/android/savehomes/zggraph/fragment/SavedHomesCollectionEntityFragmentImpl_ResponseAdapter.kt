/*
 * Reads and writes a fragment whose propertyData field may be one of two concrete types, using a
 * buffer-and-rewind pattern. The outer adapter reads savedBy, savedAt and propertyData, and it
 * buffers propertyData with obj(true) so the object can be read more than once. PropertyData scans
 * the object for __typename, rewinds, and passes the same object to the inline-fragment adapter
 * that matches. That adapter reads __typename again, rewinds, and hands the full object to a named
 * fragment adapter. Writing emits __typename, followed by the fields of whichever fragment is
 * non-null.
 */
package com.galvedex.android.savehomes.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragmentImpl_ResponseAdapter

object SavedHomesCollectionEntityFragmentImpl_ResponseAdapter {
  object SavedHomesCollectionEntityFragment :
      Adapter<com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("savedBy", "savedAt", "propertyData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment {
      var _savedBy: String? = null
      var _savedAt: Any? = null
      var _propertyData: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.PropertyData? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // savedBy is required: StringAdapter rejects a JSON null, and missingField throws at
          // construction if the key never appears.
          0 -> _savedBy = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _savedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole propertyData object into memory before PropertyData sees it;
          // without that buffer, the reader.rewind() calls below would have no start position to
          // go back to.
          2 -> _propertyData = PropertyData.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // savedAt is the only optional field. propertyData must be present even when its type
      // matches neither fragment, in which case it arrives with both fragment fields null.
      return com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment(
        savedBy = _savedBy ?: missingField(reader, "savedBy"),
        savedAt = _savedAt,
        propertyData = _propertyData ?: missingField(reader, "propertyData")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment
    ) {
      writer.name("savedBy")
      StringAdapter.toJson(writer, customScalarAdapters, value.savedBy)
      writer.name("savedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.savedAt)
      writer.name("propertyData")
      PropertyData.obj(true).toJson(writer, customScalarAdapters, value.propertyData)
    }
  }

  /**
   * __typename decides which of the two inline fragments reads the object again after a rewind.
   */
  object PropertyData :
      Adapter<com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.PropertyData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.PropertyData {
      var `__typename`: String? = null
      var _onPropertyResult: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnPropertyResult? = null
      var _onVL_Building: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnVL_Building? = null
      // selectName skips every other key, so this loop runs to the end of the buffered object and
      // keeps the last __typename it finds.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate is true only when __typename is in the given possible-types set. Each set holds
      // one distinct name, so at most one of the two branches runs. PropertyResult fills
      // onPropertyResult, VL_Building fills onVL_Building, and any other value leaves both null.
      if (possibleTypes("PropertyResult").evaluate(customScalarAdapters.falseVariables, `__typename`,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The scan above has already consumed every key, so the reader goes back to the start of
        // the buffered object before the fragment reads it.
        reader.rewind()
        _onPropertyResult = OnPropertyResult.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("VL_Building").evaluate(customScalarAdapters.falseVariables, `__typename`,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onVL_Building = OnVL_Building.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.PropertyData(
        __typename = `__typename`,
        onPropertyResult = _onPropertyResult,
        onVL_Building = _onVL_Building
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.PropertyData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Neither fragment call is wrapped in obj(), so the fragment's fields land in the same
      // object as the __typename just written, not in a nested one.
      if (value.onPropertyResult != null) {
        OnPropertyResult.toJson(writer, customScalarAdapters, value.onPropertyResult)
      }
      if (value.onVL_Building != null) {
        OnVL_Building.toJson(writer, customScalarAdapters, value.onVL_Building)
      }
    }
  }

  object OnPropertyResult :
      Adapter<com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnPropertyResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnPropertyResult {
      var `__typename`: String? = null
      // Reads __typename a second time from the same buffered object; the rewind that follows lets
      // the named fragment adapter start again from the first key.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val _propertyResultFragment =
          PropertyResultFragmentImpl_ResponseAdapter.PropertyResultFragment.fromJson(reader,
          customScalarAdapters)
      // When this adapter is reached through PropertyData, missingField cannot trigger here,
      // because PropertyData has already thrown if __typename was absent from this same object.
      return com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnPropertyResult(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        propertyResultFragment = _propertyResultFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnPropertyResult
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The named fragment writes its fields straight after __typename, into the object that
      // PropertyData's obj(true) wrapper opened.
      PropertyResultFragmentImpl_ResponseAdapter.PropertyResultFragment.toJson(writer,
          customScalarAdapters, value.propertyResultFragment)
    }
  }

  object OnVL_Building :
      Adapter<com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnVL_Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnVL_Building {
      var `__typename`: String? = null
      // Follows the same read, rewind and delegate sequence as OnPropertyResult, with
      // BuildingFragment supplying the fields.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val _buildingFragment = BuildingFragmentImpl_ResponseAdapter.BuildingFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnVL_Building(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        buildingFragment = _buildingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment.OnVL_Building
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingFragmentImpl_ResponseAdapter.BuildingFragment.toJson(writer, customScalarAdapters,
          value.buildingFragment)
    }
  }
}
