/*
 * Reads the BoltronUIIcon enum from a JSON string and writes it back as its rawValue, one token
 * each way.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon

object BoltronUIIcon_ResponseAdapter : Adapter<BoltronUIIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIIcon {
    // A null token cannot become an icon: !! throws NullPointerException first.
    val rawValue = reader.nextString()!!
    return BoltronUIIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIIcon,
  ) {
    // Emits only the value; naming the field is left to the enclosing object adapter.
    writer.value(value.rawValue)
  }
}
