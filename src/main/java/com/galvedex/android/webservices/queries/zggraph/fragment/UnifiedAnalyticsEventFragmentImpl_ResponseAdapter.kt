/*
 * Maps an analytics event between JSON and UnifiedAnalyticsEventFragment in a single adapter.
 * fromJson gathers the five keys in any order and requires only id. toJson writes all five keys,
 * including nulls, without opening or closing the enclosing object. The payload goes through
 * NullableAnyAdapter, so its JSON value is kept without a typed model.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes UnifiedAnalyticsEventFragment.
 */
object UnifiedAnalyticsEventFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the id, event id, event type, version id and the JSON payload as is.
   */
  object UnifiedAnalyticsEventFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UnifiedAnalyticsEventFragment> {
    /**
     * The when branches in fromJson use positions in this list: 0 is id and 4 is payload.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "eventId", "eventType", "versionId", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UnifiedAnalyticsEventFragment {
      var id: String? = null
      var eventId: String? = null
      var eventType: String? = null
      var versionId: String? = null
      // payload stays null both when the key is absent and when its JSON value is null. The result
      // cannot tell the two cases apart.
      var payload: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> versionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The payload may be any JSON value. NullableAnyAdapter reads the whole value, including
          // nested content, in one call.
          4 -> payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked. {"id":"a"} yields an event whose other four fields are null, and a
      // response without id fails in missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.UnifiedAnalyticsEventFragment(
        id = id ?: missingField(reader, "id"),
        eventId = eventId,
        eventType = eventType,
        versionId = versionId,
        payload = payload
      )
    }

    /**
     * Always writes five names, with JSON null for absent values, so a read followed by a write
     * can turn a missing key into an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.UnifiedAnalyticsEventFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("eventType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
      writer.name("versionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.versionId)
      writer.name("payload")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payload)
    }
  }
}
