package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$BottomSheet` : Adapter<ContactButtonsForPropertyFragment.BottomSheet> {
  /**
   * The index of each name here is the branch number in fromJson below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyFragment.BottomSheet {
    var title: String? = null
    var text: String? = null
    // A key that is missing leaves its field null; a JSON null also gives null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyFragment.BottomSheet(
        title = title, 
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyFragment.BottomSheet) {
    // Both names are always written, with null values, so output always has both keys.
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
