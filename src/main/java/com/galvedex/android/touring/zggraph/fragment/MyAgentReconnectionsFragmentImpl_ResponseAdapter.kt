/*
 * Converts MyAgentReconnectionsFragment, whose only data is the GraphQL __typename string, between
 * Apollo JSON and Kotlin.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MyAgentReconnectionsFragmentImpl_ResponseAdapter {
  public object MyAgentReconnectionsFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.MyAgentReconnectionsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.MyAgentReconnectionsFragment {
      var ___typename: String? = null

      while (true) {
        // Fields are matched by name, so their position in the JSON object does not matter; any
        // selectName result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when __typename never appeared, so a returned fragment always holds a
      // non-null type name.
      return com.galvedex.android.touring.zggraph.fragment.MyAgentReconnectionsFragment(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.MyAgentReconnectionsFragment,
    ) {
      writer.name("__typename")
      // The name is written unconditionally, so a parsed value serialises back to the same single
      // field.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
