/*
 * Converts the link variant of a text attribute between JSON and its data class. fromJson collects
 * the three fields in any order and then builds the object, while toJson writes them back as name
 * and value pairs. Neither method opens or closes the JSON object, which the caller owns.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute

object `TextAttributesFragmentImpl_ResponseAdapter$OnTourViewModuleTextLinkAttribute` : Adapter<OnTourViewModuleTextLinkAttribute> {
  /**
   * The index of a name in this list is what selectName returns, so the order must match the when
   * branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTourViewModuleTextLinkAttribute {
    var tokenEndIndex:Int? = null
    var tokenStartIndex:Int? = null
    var url:String? = null
    while (true) {
      // The reader skips names not in the list, and the loop ends once no listed name remains in
      // the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the JSON stays null and missingField throws, so a partial object never
    // produces a result.
    return OnTourViewModuleTextLinkAttribute(
      tokenEndIndex = tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
      tokenStartIndex = tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnTourViewModuleTextLinkAttribute,
  ) {
    writer.name("tokenEndIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
    writer.name("tokenStartIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
