/*
 * Reads and writes the JSON answer of AddSavedSearchMutation. Data passes the addSavedSearch
 * object to AddSavedSearch through a buffering obj(true) wrapper. AddSavedSearch first reads only
 * __typename, then rewinds the buffered object once for each type condition that matches, and lets
 * OnSavedSearchResponse or the shared SavedSearchError fragment adapter read their fields from it.
 * toJson follows the same path in reverse and writes branch fields into the object that holds
 * __typename.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.savedsearch.gql.AddSavedSearchMutation
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchErrorImpl_ResponseAdapter
import kotlin.collections.List

public object AddSavedSearchMutation_ResponseAdapter {
  public object Data : Adapter<AddSavedSearchMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addSavedSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSavedSearchMutation.Data {
      var _addSavedSearch: AddSavedSearchMutation.AddSavedSearch? = null

      while (true) {
        // selectName returns the index of the next known key and skips keys not in RESPONSE_NAMES.
        // It returns -1 at the end of the object, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before AddSavedSearch reads it; without that
          // buffer, the reader.rewind() calls in AddSavedSearch.fromJson would have nothing to go
          // back to.
          0 -> _addSavedSearch = AddSavedSearch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddSavedSearchMutation.Data(
        addSavedSearch = _addSavedSearch,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddSavedSearchMutation.Data) {
      writer.name("addSavedSearch")
      // The nullable() wrapper writes a null addSavedSearch as JSON null.
      AddSavedSearch.obj(true).nullable().toJson(writer, customScalarAdapters, value.addSavedSearch)
    }
  }

  public object AddSavedSearch : Adapter<AddSavedSearchMutation.AddSavedSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSavedSearchMutation.AddSavedSearch {
      var __typename: String? = null
      var _onSavedSearchResponse: AddSavedSearchMutation.OnSavedSearchResponse? = null
      var _savedSearchError: SavedSearchError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The branch choice below depends on __typename, so a response without it is rejected rather
      // than parsed into empty branches.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // evaluate is true when __typename is one of the given possible types, and it also weighs
      // the skip/include variables and deferred fragment ids carried in customScalarAdapters.
      // rewind goes back to the start of the buffered object, because the first pass already
      // consumed it.
      if (possibleTypes("SavedSearchResponse").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onSavedSearchResponse = OnSavedSearchResponse.fromJson(reader, customScalarAdapters)
      }

      // This check does not depend on the one above, so each branch is tried on its own. For
      // __typename "SavedSearchError" only this block runs and onSavedSearchResponse stays null;
      // for any other type name both stay null.
      if (possibleTypes("SavedSearchError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _savedSearchError = SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.fromJson(reader, customScalarAdapters)
      }

      return AddSavedSearchMutation.AddSavedSearch(
        __typename = __typename,
        onSavedSearchResponse = _onSavedSearchResponse,
        savedSearchError = _savedSearchError,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddSavedSearchMutation.AddSavedSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Branch fields are written flat into the same object as __typename, which matches how
      // fragment fields arrive in the response; a null branch adds nothing.
      if (value.onSavedSearchResponse != null) {
        OnSavedSearchResponse.toJson(writer, customScalarAdapters, value.onSavedSearchResponse)
      }

      if (value.savedSearchError != null) {
        SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.toJson(writer, customScalarAdapters, value.savedSearchError)
      }
    }
  }

  public object OnSavedSearchResponse : Adapter<AddSavedSearchMutation.OnSavedSearchResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("encodedSubscriptionEnrollmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSavedSearchMutation.OnSavedSearchResponse {
      var _encodedSubscriptionEnrollmentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _encodedSubscriptionEnrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddSavedSearchMutation.OnSavedSearchResponse(
        encodedSubscriptionEnrollmentId = _encodedSubscriptionEnrollmentId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddSavedSearchMutation.OnSavedSearchResponse) {
      writer.name("encodedSubscriptionEnrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)
    }
  }
}
