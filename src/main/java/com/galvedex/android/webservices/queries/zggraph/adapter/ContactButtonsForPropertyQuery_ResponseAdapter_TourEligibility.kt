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
 * Maps response values to [ContactButtonsForPropertyQuery.TourEligibility]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_TourEligibility : Adapter<ContactButtonsForPropertyQuery.TourEligibility> {
  private val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.TourEligibility {
    var propertyTourOptions: ContactButtonsForPropertyQuery.PropertyTourOptions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null before obj() would open an object. For example,
        // {"propertyTourOptions": null} and {} both give propertyTourOptions = null.
        0 -> propertyTourOptions = ContactButtonsForPropertyQuery_ResponseAdapter_PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.TourEligibility(
      propertyTourOptions = propertyTourOptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.TourEligibility,
  ) {
    // A null field becomes JSON null, never an empty object.
    writer.name("propertyTourOptions")
    ContactButtonsForPropertyQuery_ResponseAdapter_PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
  }
}
