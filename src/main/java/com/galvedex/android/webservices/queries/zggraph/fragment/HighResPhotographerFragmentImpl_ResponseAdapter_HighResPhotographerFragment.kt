/*
 * Converts the top-level photographer fragment to and from JSON by handing its single
 * "photographers" field to the Photographers adapter. That adapter is wrapped twice: obj() handles
 * the braces of the nested JSON object, and nullable() passes JSON null through as Kotlin null.
 * The nested adapter in turn hands highResPhotos to its own adapter, so parsing descends one
 * object level per adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `HighResPhotographerFragmentImpl_ResponseAdapter$HighResPhotographerFragment` :
    Adapter<HighResPhotographerFragment> {
  /**
   * selectName matches keys by their position in this list, so index 0 is "photographers".
   */
  private val RESPONSE_NAMES: List<String> = listOf("photographers")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HighResPhotographerFragment {
    var photographers: HighResPhotographerFragment.Photographers? = null

    // If the key never appears, photographers stays null, the same result as an explicit JSON
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> photographers =
            `HighResPhotographerFragmentImpl_ResponseAdapter$Photographers`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return HighResPhotographerFragment(
      photographers = photographers
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HighResPhotographerFragment,
  ) {
    // The key is always written, and its value becomes JSON null when photographers is null, so
    // output never omits the field.
    writer.name("photographers")
    `HighResPhotographerFragmentImpl_ResponseAdapter$Photographers`.obj().nullable().toJson(writer, customScalarAdapters, value.photographers)
  }
}
