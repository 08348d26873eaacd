/*
 * Serializes ZHLExperienceConstellationVersion as one JSON string, parsed through safeValueOf and
 * written from rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion

object ZHLExperienceConstellationVersion_ResponseAdapter : Adapter<ZHLExperienceConstellationVersion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLExperienceConstellationVersion {
    // Because of the !!, null input throws a NullPointerException instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLExperienceConstellationVersion.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLExperienceConstellationVersion,
  ) {
    // Writes only the value, so any enclosing field name is the caller's job.
    writer.value(value.rawValue)
  }
}
