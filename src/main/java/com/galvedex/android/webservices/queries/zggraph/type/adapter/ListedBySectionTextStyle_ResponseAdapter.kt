/*
 * Maps ListedBySectionTextStyle to and from its JSON string form, reading through
 * ListedBySectionTextStyle.safeValueOf and writing the enum's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

object ListedBySectionTextStyle_ResponseAdapter : Adapter<ListedBySectionTextStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListedBySectionTextStyle {
    // A null string token is not accepted here: the !! throws NullPointerException when nextString
    // returns null.
    val rawValue = reader.nextString()!!
    return ListedBySectionTextStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListedBySectionTextStyle,
  ) {
    writer.value(value.rawValue)
  }
}
