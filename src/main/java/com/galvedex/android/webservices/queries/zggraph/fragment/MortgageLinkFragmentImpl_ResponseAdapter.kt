/*
 * Reads and writes the two nullable string fields of MortgageLinkFragment, copy and link. A
 * missing key leaves its field null, and writing always emits both names, with JSON null for null
 * values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object MortgageLinkFragmentImpl_ResponseAdapter {
  public object MortgageLinkFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment> {
    /**
     * Index 0 maps to copy and 1 to link in fromJson, so list order and branches must stay in
     * step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment {
      var _copy: String? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment(
        copy = _copy,
        link = _link,
      )
    }

    /**
     * Writes names only, without opening an object, so the caller must already be inside one, as
     * PrivacyPolicyLink.toJson is in the input screen adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment,
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.link)
    }
  }
}
