package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
/**
 * Reads and writes the top-level response object. The obj() wrapper opens and closes the JSON
 * object, so fromJson expects the reader to be inside it already.
 */
object `RawScheduledToursQuery_ResponseAdapter$Data`: Adapter<RawScheduledToursQuery.Data> {
  init {
    ReaperInternal.logMethodEntry(-4944031489392347030L)
  }

  /**
   * Indices here must match the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("rawScheduledTours", "rawConversations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RawScheduledToursQuery.Data {
    var rawScheduledTours: List<RawScheduledToursQuery.RawScheduledTour?>? = null
    var rawConversations: List<RawScheduledToursQuery.RawConversation?>? = null
    while (true) {
      // A field absent from the response stays null, and a repeated key overwrites the earlier
      // value. Any index without a branch ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and its elements may be null. JSON null gives a null list, and [null,
        // {...}] keeps the null entry.
        0 -> rawScheduledTours =
            `RawScheduledToursQuery_ResponseAdapter$RawScheduledTour`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> rawConversations =
            `RawScheduledToursQuery_ResponseAdapter$RawConversation`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RawScheduledToursQuery.Data(
      rawScheduledTours = rawScheduledTours,
      rawConversations = rawConversations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RawScheduledToursQuery.Data
  ) {
    writer.name("rawScheduledTours")
    `RawScheduledToursQuery_ResponseAdapter$RawScheduledTour`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rawScheduledTours)
    writer.name("rawConversations")
    `RawScheduledToursQuery_ResponseAdapter$RawConversation`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rawConversations)
  }
}
