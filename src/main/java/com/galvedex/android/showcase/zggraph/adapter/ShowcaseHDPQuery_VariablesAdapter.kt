/*
 * Writes a ShowcaseHDPQuery's variables into a JsonWriter as name/value pairs in a fixed order:
 * zpid, ssid, supportedActionTypes, then the two include flags. It opens and closes no object
 * itself, so the caller must already have begun the enclosing JSON object. Only ssid can be left
 * out; every other field is written on each call.
 */
package com.galvedex.android.showcase.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonActionType_ResponseAdapter

object ShowcaseHDPQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ShowcaseHDPQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // When ssid is Absent and withDefaultValues is false, the key is omitted entirely, which
    // differs from sending null.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      // present() unwraps Optional.Present, so a Present(null) value is still written, as JSON
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ssid)
    } else if (withDefaultValues) {
      // Absent optional variable: write an explicit null when defaults are requested
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    writer.name("supportedActionTypes")
    // The list itself is required, but each element may be null and is then written as a null
    // entry.
    ContactButtonActionType_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.supportedActionTypes)
    writer.name("includeNewConstructionData")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.includeNewConstructionData)
    writer.name("includePersistentMediaTabs")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.includePersistentMediaTabs)
  }
}
