package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.Property]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_Property : Adapter<ContactButtonsForPropertyQuery.Property> {
  private val RESPONSE_NAMES: List<String> = listOf("tourEligibility")


  /**
   * Expects the reader inside the property object, which the Data adapter's obj() wrapper opens. A
   * missing or null tourEligibility gives null, and other keys are skipped.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Property {
    var tourEligibility: ContactButtonsForPropertyQuery.TourEligibility? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tourEligibility = ContactButtonsForPropertyQuery_ResponseAdapter_TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.Property(
      tourEligibility = tourEligibility
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.Property,
  ) {
    writer.name("tourEligibility")
    // nullable() writes JSON null for a null tourEligibility. Otherwise obj() wraps the
    // TourEligibility adapter's keys in a nested object.
    ContactButtonsForPropertyQuery_ResponseAdapter_TourEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)
  }
}
