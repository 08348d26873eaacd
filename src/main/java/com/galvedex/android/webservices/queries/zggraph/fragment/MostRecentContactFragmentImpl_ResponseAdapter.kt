/*
 * Converts the contact data in MostRecentContactFragment to and from JSON. Two of the three keys
 * are plain nullable strings, while lastMessageDateMs goes through NullableAnyAdapter and is kept
 * as whatever value the reader produced.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MostRecentContactFragmentImpl_ResponseAdapter {
  object MostRecentContactFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment> {
    /**
     * Positions in this list select the branches in fromJson. Keeping it private leaves callers no
     * access to the names.
     */
    private val RESPONSE_NAMES: List<String> = listOf("conversationId", "lastMessageDateMs", "listingAlias")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment {
      var _conversationId: String? = null
      var _lastMessageDateMs: Any? = null
      var _listingAlias: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter does not convert to a specific number type, so code that reads
          // lastMessageDateMs has to handle whatever runtime type the JSON value produced.
          1 -> _lastMessageDateMs = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment(
        conversationId = _conversationId,
        lastMessageDateMs = _lastMessageDateMs,
        listingAlias = _listingAlias
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
      writer.name("lastMessageDateMs")
      // Writes the stored value back as is, so a value read by fromJson goes out in the form it
      // was read.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastMessageDateMs)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
    }
  }
}
