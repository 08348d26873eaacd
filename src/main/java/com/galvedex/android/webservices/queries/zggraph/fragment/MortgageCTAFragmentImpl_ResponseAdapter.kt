/*
 * Converts MortgageCTAFragment to and from JSON. fromJson matches ctaCopyText and routingURL by
 * their index in RESPONSE_NAMES, skips other keys, and leaves either string null when it is
 * absent. toJson writes both keys into an object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object MortgageCTAFragmentImpl_ResponseAdapter {
  public object MortgageCTAFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment> {
    /**
     * ctaCopyText maps to index 0 and routingURL to index 1, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

    /**
     * No field is required, so an object with neither key still gives a MortgageCTAFragment with
     * both strings null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment {
      var _ctaCopyText: String? = null
      var _routingURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment(
        ctaCopyText = _ctaCopyText,
        routingURL = _routingURL,
      )
    }

    /**
     * Writes each null string as JSON null, so both keys are always present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment,
    ) {
      writer.name("ctaCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.ctaCopyText)
      writer.name("routingURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.routingURL)
    }
  }
}
