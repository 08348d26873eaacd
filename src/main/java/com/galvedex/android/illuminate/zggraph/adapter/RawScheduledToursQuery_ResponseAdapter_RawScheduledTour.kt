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
/**
 * Decodes each entry of rawScheduledTours. The nullable() wrapper around obj() handles null
 * entries before this adapter is reached.
 */
object `RawScheduledToursQuery_ResponseAdapter$RawScheduledTour`: Adapter<RawScheduledToursQuery.RawScheduledTour> {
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
