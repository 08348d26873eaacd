package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery

object RawScheduledToursQuery_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
  /**
   * Reads and writes the top-level response object. The obj() wrapper opens and closes the JSON
   * object, so fromJson expects the reader to be inside it already.
   */
  object Data: Adapter<RawScheduledToursQuery.Data> {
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
              RawScheduledToursQuery_ResponseAdapter.RawScheduledTour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> rawConversations =
              RawScheduledToursQuery_ResponseAdapter.RawConversation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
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
      RawScheduledToursQuery_ResponseAdapter.RawScheduledTour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rawScheduledTours)
      writer.name("rawConversations")
      RawScheduledToursQuery_ResponseAdapter.RawConversation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rawConversations)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
  object EventDates: Adapter<RawScheduledToursQuery.EventDates> {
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

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
  object RawConversation: Adapter<RawScheduledToursQuery.RawConversation> {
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
              RawScheduledToursQuery_ResponseAdapter.EventDates.obj().nullable().fromJson(reader, customScalarAdapters)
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
      RawScheduledToursQuery_ResponseAdapter.EventDates.obj().nullable().toJson(writer, customScalarAdapters, value.eventDates)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
  /**
   * Decodes each entry of rawScheduledTours. The nullable() wrapper around obj() handles null
   * entries before this adapter is reached.
   */
  object RawScheduledTour: Adapter<RawScheduledToursQuery.RawScheduledTour> {
    init {
      ReaperInternal.logMethodEntry(-5287990786464030990L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tourId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RawScheduledToursQuery.RawScheduledTour {
      var tourId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Whether tourId is absent or JSON null, the result is a null tourId.
          0 -> tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RawScheduledToursQuery.RawScheduledTour(
        tourId = tourId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RawScheduledToursQuery.RawScheduledTour
    ) {
      // Written with a null value rather than omitted.
      writer.name("tourId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
    }
  }
}
