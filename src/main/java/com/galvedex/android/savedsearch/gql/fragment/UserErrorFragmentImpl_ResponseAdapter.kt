/*
 * Reads and writes the UserErrorFragment fragment as JSON, matching its single "message" field by
 * name in fromJson and writing it back in toJson.
 */
package com.galvedex.android.savedsearch.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.List

public object UserErrorFragmentImpl_ResponseAdapter {
  public object UserErrorFragment : Adapter<com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment {
      var _message: String? = null

      // The loop stops at the first selectName result other than 0. If "message" never appears,
      // the fragment is built with a null message.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment(
        message = _message,
      )
    }

    /**
     * No object start or end is written here, so the caller owns the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
