/*
 * Writes SchoolSearchFilters, in which all five fields are optional, so the object can be written
 * with no keys. Each field is gated by its Optional.Present check, and Present(null) writes a JSON
 * null. The two enum lists use list().nullable(): the list as a whole may be null, but each
 * element goes through the enum adapter, which writes its rawValue string. Parsing throws because
 * the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SchoolSearchFilters

object SchoolSearchFilters_InputAdapter : Adapter<SchoolSearchFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSearchFilters =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSearchFilters,
  ) {
    if (value.schoolLevels is Optional.Present) {
      writer.name("schoolLevels")
      // For example, a Present list of two SchoolLevel entries writes an array of their two
      // rawValue strings. A Present empty list writes [], and Present(null) writes null.
      SchoolLevel_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.schoolLevels)
    }
    if (value.schoolRating is Optional.Present) {
      writer.name("schoolRating")
      // schoolRating is written as a JSON number with no range check here.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.schoolRating)
    }
    if (value.schoolTypes is Optional.Present) {
      writer.name("schoolTypes")
      SchoolType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.schoolTypes)
    }
    if (value.showSchools is Optional.Present) {
      writer.name("showSchools")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showSchools)
    }
    if (value.showUnrated is Optional.Present) {
      writer.name("showUnrated")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showUnrated)
    }
  }
}
