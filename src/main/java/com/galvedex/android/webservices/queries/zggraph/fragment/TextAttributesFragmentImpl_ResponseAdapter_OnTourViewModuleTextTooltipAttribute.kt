/*
 * Reads and writes the tooltip variant of a text attribute: two token indices and the tooltip
 * text. Parsing gathers the fields by name into nullable locals and then requires all three, while
 * writing emits them in a fixed order. Both methods work inside an object the caller opens and
 * closes, such as the fragment adapter that rewinds the reader before calling in.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute

object `TextAttributesFragmentImpl_ResponseAdapter$OnTourViewModuleTextTooltipAttribute` :
    Adapter<OnTourViewModuleTextTooltipAttribute> {
  /**
   * Positions 0, 1 and 2 map to the branches in fromJson, so reordering one without the other
   * assigns values to the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex",
      "tooltipText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnTourViewModuleTextTooltipAttribute {
    var tokenEndIndex:Int? = null
    var tokenStartIndex:Int? = null
    var tooltipText:String? = null
    // Fields may arrive in any order, and a repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> tooltipText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnTourViewModuleTextTooltipAttribute(
      tokenEndIndex = tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
      tokenStartIndex = tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
      tooltipText = tooltipText ?: missingField(reader, "tooltipText")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnTourViewModuleTextTooltipAttribute,
  ) {
    writer.name("tokenEndIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
    writer.name("tokenStartIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    writer.name("tooltipText")
    StringAdapter.toJson(writer, customScalarAdapters, value.tooltipText)
  }
}
