/*
 * Converts clickstream metadata between JSON and
 * PropertyLeadSubmitFormFragment.ClickstreamMetadata. The onClick and onError values are kept as
 * untyped data, with no __typename and no required field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * @see PropertyLeadSubmitFormFragment
 */
public object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$ClickstreamMetadata` : Adapter<PropertyLeadSubmitFormFragment.ClickstreamMetadata> {
  private val RESPONSE_NAMES: List<String> = listOf("onClick", "onError")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.ClickstreamMetadata {
    var onClick: Any? = null
    var onError: Any? = null

    // A key that never appears leaves its value null, so {} gives onClick = null and onError =
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableAnyAdapter takes the value as whatever JSON it holds, such as a map, a list, a
        // scalar or null.
        0 -> onClick = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> onError = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PropertyLeadSubmitFormFragment.ClickstreamMetadata(
        onClick = onClick,
        onError = onError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyLeadSubmitFormFragment.ClickstreamMetadata,
  ) {
    // Both keys are always written, even when their value is null.
    writer.name("onClick")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onClick)
    writer.name("onError")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onError)
  }
}
