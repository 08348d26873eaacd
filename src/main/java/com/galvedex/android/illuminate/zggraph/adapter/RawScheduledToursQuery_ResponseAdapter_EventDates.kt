package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
object `RawScheduledToursQuery_ResponseAdapter$EventDates`: Adapter<RawScheduledToursQuery.EventDates> {
  init {
    ReaperInternal.logMethodEntry(806130556886412673L)
  }

  /**
   * Position 0 must match the single when branch below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("lastTourRequestedMs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RawScheduledToursQuery.EventDates {
    var lastTourRequestedMs: String? = null
    while (true) {
      // Any index other than 0 ends the loop. A missing lastTourRequestedMs stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The value is kept as a string, and no numeric parsing happens here.
        0 -> lastTourRequestedMs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RawScheduledToursQuery.EventDates(
      lastTourRequestedMs = lastTourRequestedMs
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RawScheduledToursQuery.EventDates
  ) {
    // Written even when null, so the key is always present in the output.
    writer.name("lastTourRequestedMs")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastTourRequestedMs)
  }
}
