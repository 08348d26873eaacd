/*
 * Translates ZHLExperienceAndroidConstellation8Icon between its JSON string and the Kotlin type.
 * The string is looked up with safeValueOf, and rawValue is written back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidConstellation8Icon

object ZHLExperienceAndroidConstellation8Icon_ResponseAdapter : Adapter<ZHLExperienceAndroidConstellation8Icon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLExperienceAndroidConstellation8Icon {
    // A null from the reader fails at the !! with a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return ZHLExperienceAndroidConstellation8Icon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLExperienceAndroidConstellation8Icon,
  ) {
    // Emits the value with no field name; the caller provides the name or the array position.
    writer.value(value.rawValue)
  }
}
