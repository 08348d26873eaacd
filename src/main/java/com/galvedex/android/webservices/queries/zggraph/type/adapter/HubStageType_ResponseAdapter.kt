/*
 * Converts HubStageType between enum and JSON string, reading via HubStageType.safeValueOf and
 * writing the enum's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

object HubStageType_ResponseAdapter : Adapter<HubStageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubStageType {
    // The string token is required: a null from nextString fails the !! with a
    // NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return HubStageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubStageType,
  ) {
    writer.value(value.rawValue)
  }
}
