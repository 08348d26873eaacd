/*
 * Converts a hyperlink, two required strings named text and url, between its JSON object and the
 * HyperlinkFragment model. fromJson collects both values by key and then builds the model. toJson
 * writes them back in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object HyperlinkFragmentImpl_ResponseAdapter {
  public object HyperlinkFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment {
      var _text: String? = null
      var _url: String? = null

      // Keys may arrive in any order. selectName maps each known key to its index in
      // RESPONSE_NAMES, and a result with no branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are non-null in the model, so a key that never arrived makes missingField
      // throw instead of building a half-filled link. text is checked before url.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment(
        text = _text ?: missingField(reader, "text"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

