/*
 * Parses and writes the JSON result of DeleteSavedSearchMutation. Data passes the
 * deleteSavedSearchBySeid object, buffered by obj(true), to DeleteSavedSearchBySeid, which reads
 * __typename in a first pass. It then rewinds and re-reads the same object for each type condition
 * it matches: the success branch goes to OnDeleteSavedSearchBySeidResponse and the error branch to
 * the shared SavedSearchError fragment adapter. Writing follows the same path and emits a branch
 * only when it is non-null.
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
import com.galvedex.android.savedsearch.gql.DeleteSavedSearchMutation
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchErrorImpl_ResponseAdapter
import kotlin.collections.List

public object DeleteSavedSearchMutation_ResponseAdapter {
  public object Data : Adapter<DeleteSavedSearchMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteSavedSearchBySeid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.Data {
      var _deleteSavedSearchBySeid: DeleteSavedSearchMutation.DeleteSavedSearchBySeid? = null

      // The loop ends when selectName reports -1 at the end of the object. Keys outside
      // RESPONSE_NAMES are skipped, and an absent key leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering flag true is what allows DeleteSavedSearchBySeid.fromJson to call
          // reader.rewind(); plain obj() would stream the object only once.
          0 -> _deleteSavedSearchBySeid = DeleteSavedSearchBySeid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteSavedSearchMutation.Data(
        deleteSavedSearchBySeid = _deleteSavedSearchBySeid,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.Data) {
      writer.name("deleteSavedSearchBySeid")
      DeleteSavedSearchBySeid.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteSavedSearchBySeid)
    }
  }

  public object DeleteSavedSearchBySeid : Adapter<DeleteSavedSearchMutation.DeleteSavedSearchBySeid> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.DeleteSavedSearchBySeid {
      var __typename: String? = null
      var _onDeleteSavedSearchBySeidResponse: DeleteSavedSearchMutation.OnDeleteSavedSearchBySeidResponse? = null
      var _savedSearchError: SavedSearchError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename neither possibleTypes check can be decided, so parsing stops with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: __typename "DeleteSavedSearchBySeidResponse" makes this check true, so the reader
      // rewinds to the start of the object and the success field is read. The falseVariables and
      // deferredFragmentIdentifiers from customScalarAdapters are also passed, so conditional
      // fragments are taken into account.
      if (possibleTypes("DeleteSavedSearchBySeidResponse").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onDeleteSavedSearchBySeidResponse = OnDeleteSavedSearchBySeidResponse.fromJson(reader, customScalarAdapters)
      }

      // This check runs whatever the previous one decided, with its own rewind, so a type name
      // that matches neither condition leaves both branch fields null.
      if (possibleTypes("SavedSearchError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _savedSearchError = SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.fromJson(reader, customScalarAdapters)
      }

      return DeleteSavedSearchMutation.DeleteSavedSearchBySeid(
        __typename = __typename,
        onDeleteSavedSearchBySeidResponse = _onDeleteSavedSearchBySeidResponse,
        savedSearchError = _savedSearchError,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.DeleteSavedSearchBySeid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Branch fields go into the same JSON object as __typename, not under a key of their own.
      if (value.onDeleteSavedSearchBySeidResponse != null) {
        OnDeleteSavedSearchBySeidResponse.toJson(writer, customScalarAdapters, value.onDeleteSavedSearchBySeidResponse)
      }

      if (value.savedSearchError != null) {
        SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.toJson(writer, customScalarAdapters, value.savedSearchError)
      }
    }
  }

  public object OnDeleteSavedSearchBySeidResponse : Adapter<DeleteSavedSearchMutation.OnDeleteSavedSearchBySeidResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.OnDeleteSavedSearchBySeidResponse {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success is nullable: a JSON null and a missing success key both give null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteSavedSearchMutation.OnDeleteSavedSearchBySeidResponse(
        success = _success,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.OnDeleteSavedSearchBySeidResponse) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
