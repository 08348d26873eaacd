/*
 * Reads and writes the response of the saved-search filter update mutation, whose single field is
 * a result object of a type named by __typename: a success payload or a SavedSearchError fragment.
 * Data passes that field through obj(true), which buffers it so the inner adapter can read
 * __typename, rewind, and then parse the branch that matches. The success branch reads one
 * nullable flag, and the error branch is handed to the shared fragment adapter. Writing runs the
 * same path in reverse, putting __typename and each non-null branch's fields into one object.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchFiltersMutation
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchErrorImpl_ResponseAdapter
import kotlin.collections.List

public object UpdateSavedSearchFiltersMutation_ResponseAdapter {
  public object Data : Adapter<UpdateSavedSearchFiltersMutation.Data> {
    /**
     * selectName returns an index into this list; index 0 is the only case the when below handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateSavedSearchFiltersWithNameAndEmailFrequency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchFiltersMutation.Data {
      var _updateSavedSearchFiltersWithNameAndEmailFrequency: UpdateSavedSearchFiltersMutation.UpdateSavedSearchFiltersWithNameAndEmailFrequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind calls in the polymorphic adapter
          // depend on; nullable() turns JSON null into a null field without calling that adapter.
          0 -> _updateSavedSearchFiltersWithNameAndEmailFrequency = UpdateSavedSearchFiltersWithNameAndEmailFrequency.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSavedSearchFiltersMutation.Data(
        updateSavedSearchFiltersWithNameAndEmailFrequency = _updateSavedSearchFiltersWithNameAndEmailFrequency,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchFiltersMutation.Data) {
      writer.name("updateSavedSearchFiltersWithNameAndEmailFrequency")
      UpdateSavedSearchFiltersWithNameAndEmailFrequency.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateSavedSearchFiltersWithNameAndEmailFrequency)
    }
  }

  /**
   * Polymorphic adapter for the mutation result; its fromJson must get a reader that can rewind to
   * the start of the object, which Data arranges with obj(true).
   */
  public object UpdateSavedSearchFiltersWithNameAndEmailFrequency : Adapter<UpdateSavedSearchFiltersMutation.UpdateSavedSearchFiltersWithNameAndEmailFrequency> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchFiltersMutation.UpdateSavedSearchFiltersWithNameAndEmailFrequency {
      var __typename: String? = null
      var _onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse: UpdateSavedSearchFiltersMutation.OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse? = null
      var _savedSearchError: SavedSearchError? = null

      // This first pass looks only for __typename; any selectName result other than 0 ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename neither branch can be picked, so parsing fails here with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True only when __typename equals this one name; e.g. __typename "SavedSearchError" skips
      // this block and fills the error branch below.
      if (possibleTypes("UpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // Rewinding to the object's start lets the branch adapter read every field, including any
        // that came before __typename.
        reader.rewind()
        _onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse = OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse.fromJson(reader, customScalarAdapters)
      }

      // This is a separate check, not an else. With two distinct names at most one block runs, and
      // any other __typename leaves both branches null.
      if (possibleTypes("SavedSearchError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _savedSearchError = SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.fromJson(reader, customScalarAdapters)
      }

      return UpdateSavedSearchFiltersMutation.UpdateSavedSearchFiltersWithNameAndEmailFrequency(
        __typename = __typename,
        onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse = _onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse,
        savedSearchError = _savedSearchError,
      )
    }

    /**
     * Writes field names only: the braces come from the caller's obj wrapper, so branch fields
     * land beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchFiltersMutation.UpdateSavedSearchFiltersWithNameAndEmailFrequency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null branches are skipped, so a value with neither branch writes __typename alone.
      if (value.onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse != null) {
        OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse.toJson(writer, customScalarAdapters, value.onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse)
      }

      if (value.savedSearchError != null) {
        SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.toJson(writer, customScalarAdapters, value.savedSearchError)
      }
    }
  }

  public object OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse : Adapter<UpdateSavedSearchFiltersMutation.OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchFiltersMutation.OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse {
      // Null when success is absent or JSON null.
      var _success: Boolean? = null

      // Runs on the rewound reader, so it scans the object's fields from the start.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSavedSearchFiltersMutation.OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse(
        success = _success,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchFiltersMutation.OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
