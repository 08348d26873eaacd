package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.PropertyTourOptions]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_PropertyTourOptions : Adapter<ContactButtonsForPropertyQuery.PropertyTourOptions> {
  private val RESPONSE_NAMES: List<String> = listOf("tourType")


  /**
   * tourType is kept as a plain string, and any value sent is accepted unchanged. A missing or
   * null tourType gives null, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.PropertyTourOptions {
    var tourType: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.PropertyTourOptions(
      tourType = tourType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.PropertyTourOptions,
  ) {
    // Always written, so a missing tourType is written back as "tourType": null.
    writer.name("tourType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
  }
}
