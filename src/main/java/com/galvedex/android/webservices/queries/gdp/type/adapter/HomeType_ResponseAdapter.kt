/*
 * Converts HomeType values to and from JSON strings; an unlisted string such as "BARN" reads as
 * UNKNOWN__ and is later written as "UNKNOWN__".
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.HomeType

object HomeType_ResponseAdapter : Adapter<HomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeType {
    // PropertyDetail wraps this adapter in nullable(), so a JSON null homeType arrives as null
    // without reaching this !!.
    val rawValue = reader.nextString()!!
    return HomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeType,
  ) {
    writer.value(value.rawValue)
  }
}
