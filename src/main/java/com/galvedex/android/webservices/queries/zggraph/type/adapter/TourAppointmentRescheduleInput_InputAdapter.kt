/*
 * Writes TourAppointmentRescheduleInput as two input object fields, a list of tour time slots and
 * a reschedule type; reading throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentRescheduleInput

object TourAppointmentRescheduleInput_InputAdapter : Adapter<TourAppointmentRescheduleInput> {
  /**
   * Input objects are only sent, so reading one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourAppointmentRescheduleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourAppointmentRescheduleInput,
  ) {
    writer.name("requestedTourTimes")
    // obj() wraps each slot adapter's bare fields in their own JSON object, and list() writes a
    // JSON array; two slots, for example, give [{"start":...},{"start":...}].
    TourAppointmentSlotInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.requestedTourTimes)
    writer.name("type")
    RescheduleEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
