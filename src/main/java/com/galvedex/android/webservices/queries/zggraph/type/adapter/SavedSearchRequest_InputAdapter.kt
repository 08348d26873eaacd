/*
 * Writes a SavedSearchRequest that mixes four nested input objects, an enum and a string.
 * candidateParams and location are required objects written through obj() without nullable(), so
 * both are always written. deviceDetails and searchQuery are optional and skipped when Absent.
 * Each nested adapter writes only fields, and obj() here opens and closes its object. Parsing
 * throws because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchRequest

object SavedSearchRequest_InputAdapter : Adapter<SavedSearchRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedSearchRequest,
  ) {
    writer.name("candidateParams")
    RulesFilters_InputAdapter.obj().toJson(writer, customScalarAdapters, value.candidateParams)
    if (value.deviceDetails is Optional.Present) {
      writer.name("deviceDetails")
      DeviceDetails_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deviceDetails)
    }
    writer.name("location")
    PropertySearchQueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    writer.name("savedSearchEmailFrequencyEnum")
    ZessSavedSearchEmailFrequency_ResponseAdapter.toJson(writer, customScalarAdapters, value.savedSearchEmailFrequencyEnum)
    writer.name("searchDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchDescription)
    if (value.searchQuery is Optional.Present) {
      writer.name("searchQuery")
      // searchQuery carries SchoolSearchFilters, whose fields are all optional. A Present value
      // with every field Absent therefore writes "searchQuery": {}.
      SchoolSearchFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.searchQuery)
    }
  }
}
