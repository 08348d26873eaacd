/*
 * Maps NativeNavigationDestination values to and from one JSON string: fromJson reads a string and
 * hands it to safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination

object NativeNavigationDestination_ResponseAdapter : Adapter<NativeNavigationDestination> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NativeNavigationDestination {
    // If the reader yields null, the !! throws NullPointerException here before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return NativeNavigationDestination.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NativeNavigationDestination,
  ) {
    writer.value(value.rawValue)
  }
}
