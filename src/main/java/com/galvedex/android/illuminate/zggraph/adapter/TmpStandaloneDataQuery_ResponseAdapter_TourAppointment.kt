package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
object `TmpStandaloneDataQuery_ResponseAdapter$TourAppointment`: Adapter<TmpStandaloneDataQuery.TourAppointment> {
  init {
    ReaperInternal.logMethodEntry(-1176071928659077324L)
  }

  /**
   * The order of names fixes the when indices: bookingType 0, appointmentVisibility 1, property 2,
   * tourViews 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bookingType", "appointmentVisibility",
      "property", "tourViews")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TmpStandaloneDataQuery.TourAppointment {
    var bookingType: String? = null
    var appointmentVisibility:
        TmpStandaloneDataQuery.AppointmentVisibility? = null
    var property: TmpStandaloneDataQuery.Property? = null
    var tourViews: TmpStandaloneDataQuery.TourViews? = null
    // Missing fields stay null, and later duplicates overwrite earlier ones. The loop ends on any
    // unlisted index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bookingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            appointmentVisibility =
                    `TmpStandaloneDataQuery_ResponseAdapter$AppointmentVisibility`.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers property before decoding it, unlike the other object fields. toJson
        // passes the same flag, so writes mirror reads.
        2 -> property =
            `TmpStandaloneDataQuery_ResponseAdapter$Property`.obj(
                    true).nullable().fromJson(reader, customScalarAdapters)
        // tourViews is decoded by the TourViews adapter, which buffers each of its own three
        // children.
        3 -> tourViews =
            `TmpStandaloneDataQuery_ResponseAdapter$TourViews`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TmpStandaloneDataQuery.TourAppointment(
      bookingType = bookingType,
      appointmentVisibility = appointmentVisibility,
      property = property,
      tourViews = tourViews
    )
  }

  /**
   * Writes all four keys in a fixed order, nulls included. The enclosing object is opened by the
   * caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TmpStandaloneDataQuery.TourAppointment
  ) {
    writer.name("bookingType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingType)
    writer.name("appointmentVisibility")
    `TmpStandaloneDataQuery_ResponseAdapter$AppointmentVisibility`.obj().nullable().toJson(writer, customScalarAdapters, value.appointmentVisibility)
    writer.name("property")
    `TmpStandaloneDataQuery_ResponseAdapter$Property`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.property)
    writer.name("tourViews")
    `TmpStandaloneDataQuery_ResponseAdapter$TourViews`.obj().nullable().toJson(writer, customScalarAdapters, value.tourViews)
  }
}
