package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
object `RawScheduledToursQuery_ResponseAdapter$RawConversation`: Adapter<RawScheduledToursQuery.RawConversation> {
  init {
    ReaperInternal.logMethodEntry(-1841068639632661394L)
  }

  private val RESPONSE_NAMES: List<String> = listOf("eventDates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RawScheduledToursQuery.RawConversation {
    // Stays null when eventDates is missing or JSON null. A present object is decoded by the
    // EventDates adapter.
    var eventDates: RawScheduledToursQuery.EventDates? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps EventDates in the begin-object and end-object calls, which that adapter's
        // own fromJson does not make.
        0 -> eventDates =
            `RawScheduledToursQuery_ResponseAdapter$EventDates`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RawScheduledToursQuery.RawConversation(
      eventDates = eventDates
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RawScheduledToursQuery.RawConversation
  ) {
    // The key is always written, null included, matching the shape fromJson accepts.
    writer.name("eventDates")
    `RawScheduledToursQuery_ResponseAdapter$EventDates`.obj().nullable().toJson(writer, customScalarAdapters, value.eventDates)
  }
}
