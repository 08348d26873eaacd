/*
 * Writes a BBox as up to four nullable coordinate keys, each written only when its Optional is
 * Present; decoding throws. Keys keep their underscore names, such as neCorner_latitude, as they
 * stand.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BBox

object BBox_InputAdapter : Adapter<BBox> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BBox =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BBox,
  ) {
    // For example, if only the two neCorner values are Present, the object gets two keys. A
    // Present(null) latitude still writes the key, with null as its value.
    if (value.neCorner_latitude is Optional.Present) {
      writer.name("neCorner_latitude")
      // NullableDoubleAdapter.present() unwraps the Present wrapper before writing the number or
      // null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.neCorner_latitude)
    }
    if (value.neCorner_longitude is Optional.Present) {
      writer.name("neCorner_longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.neCorner_longitude)
    }
    if (value.swCorner_latitude is Optional.Present) {
      writer.name("swCorner_latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.swCorner_latitude)
    }
    if (value.swCorner_longitude is Optional.Present) {
      writer.name("swCorner_longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.swCorner_longitude)
    }
  }
}
