package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

/**
 * Adapter for a duration object that holds only a text field. It reads or writes the member only,
 * not the surrounding braces.
 */
public object `CommuteFragmentImpl_ResponseAdapter$Duration` : Adapter<CommuteFragment.Duration> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "text"
  )

  init {
    ReaperInternal.logMethodEntry(3374840989297632736L)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommuteFragment.Duration {
    var text: String? = null
    // Stops at the first selectName result other than 0. With no "text" member the result has text
    // = null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CommuteFragment.Duration(
      text = text
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteFragment.Duration
  ) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
