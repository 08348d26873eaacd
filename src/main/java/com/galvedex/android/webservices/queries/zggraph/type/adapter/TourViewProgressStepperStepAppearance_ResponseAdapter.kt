/*
 * Round-trips TourViewProgressStepperStepAppearance through JSON as a single string. Reading uses
 * safeValueOf, and writing uses rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewProgressStepperStepAppearance

object TourViewProgressStepperStepAppearance_ResponseAdapter : Adapter<TourViewProgressStepperStepAppearance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewProgressStepperStepAppearance {
    // The !! means a null from the reader throws a NullPointerException instead of being passed
    // on.
    val rawValue = reader.nextString()!!
    return TourViewProgressStepperStepAppearance.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewProgressStepperStepAppearance,
  ) {
    // Only the value goes out; the caller must have positioned the writer after a name or inside
    // an array.
    writer.value(value.rawValue)
  }
}
