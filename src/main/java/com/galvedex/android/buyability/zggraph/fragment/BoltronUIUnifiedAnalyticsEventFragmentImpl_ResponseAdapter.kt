/*
 * Converts the analytics-event fragment between Apollo's streaming JSON reader and writer and its
 * data class, in both directions. The outer adapter reads __typename, id and an optional event
 * object. It hands the event to the nested Event adapter through obj().nullable(), which opens and
 * closes the JSON object and turns a JSON null into a null event. Each fromJson call gathers
 * fields into locals and builds the result only once the object's listed names are used up. toJson
 * writes the same names in a fixed order and writes explicit nulls for absent optional values.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter {
  object BoltronUIUnifiedAnalyticsEventFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment> {
    /**
     * The index of a name in this list is what selectName returns, so the when branches 0, 1 and 2
     * must stay in step with this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment {
      // Each local starts null so a key that never appears can be detected afterwards; if a key
      // appears twice, the later value overwrites the earlier one.
      var ___typename: String? = null
      var _id: String? = null
      var _event: com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment.Event? = null

      // JSON key order does not matter: names are taken as they come, and the break runs once
      // selectName reports no listed name remaining.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough because Event.fromJson never rewinds the
          // reader.
          2 -> _event = BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and id are required: if either key never appeared, missingField throws instead
      // of building a partial object, while event simply stays null.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        event = _event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("event")
      // Uses the same adapter chain as fromJson, so a null event is written as a JSON null under
      // "event" rather than being omitted.
      BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Reads and writes the nested event object; only __typename and id are required, and payload is
   * an arbitrary JSON value.
   */
  object Event : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment.Event> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "eventId", "eventType", "versionId", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment.Event {
      var ___typename: String? = null
      var _id: String? = null
      var _eventId: String? = null
      var _eventType: String? = null
      var _versionId: String? = null
      var _payload: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _versionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // payload accepts any JSON value (object, array, string, number, boolean or null) with
          // no schema applied to it.
          5 -> _payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"E","id":"1"} yields an Event whose eventId, eventType, versionId
      // and payload are all null; dropping "id" makes missingField throw.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment.Event(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        eventId = _eventId,
        eventType = _eventType,
        versionId = _versionId,
        payload = _payload
      )
    }

    /**
     * Writes all six names even when their values are null, so the keys are present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIUnifiedAnalyticsEventFragment.Event,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
