/*
 * Handles StudentHousingType as a JSON string in both directions: safeValueOf builds the value
 * from what is read, and rawValue is what gets written.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

object StudentHousingType_ResponseAdapter : Adapter<StudentHousingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentHousingType {
    // A null from nextString throws a NullPointerException through !!.
    val rawValue = reader.nextString()!!
    return StudentHousingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StudentHousingType,
  ) {
    writer.value(value.rawValue)
  }
}
