/*
 * Reads and writes ZimZillowParticipantFragment, whose only value is a nullable name kept under
 * the response key systemName. It makes one forward pass without a rewind, and a missing or null
 * key leaves systemName null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ZimZillowParticipantFragmentImpl_ResponseAdapter {
  public object ZimZillowParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment> {
    /**
     * The key is the alias systemName that the fragment gives to name, so the JSON carries
     * systemName rather than name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("systemName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment {
      var _systemName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _systemName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment(
        systemName = _systemName
      )
    }

    /**
     * Writes the alias key back, so output parsed again by fromJson gives the same value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment) {
      writer.name("systemName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemName)
    }
  }
}

