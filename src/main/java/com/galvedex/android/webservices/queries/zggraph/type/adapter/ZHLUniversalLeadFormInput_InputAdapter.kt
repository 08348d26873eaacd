/*
 * Writes the lead form input's three optional fields as request JSON, inside braces added by the
 * obj() wrapper that calls toJson. None of the fields is required, so an input with every field
 * Absent serializes to an empty object.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormInput

object ZHLUniversalLeadFormInput_InputAdapter : Adapter<ZHLUniversalLeadFormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZHLUniversalLeadFormInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLUniversalLeadFormInput
  ) {
    if (value.constellationVersion is Optional.Present) {
      writer.name("constellationVersion")
      // nullable() writes Present(null) as a JSON null without calling the value adapter, so only
      // non-null values reach it.
      ZHLExperienceConstellationVersion_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.constellationVersion)
    }
    if (value.defaultValues is Optional.Present) {
      writer.name("defaultValues")
      // For the nested defaults object, obj() adds the braces, so its own adapter writes only its
      // fields.
      ZHLUniversalLeadDefaultFieldsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.defaultValues)
    }
    if (value.leadType is Optional.Present) {
      writer.name("leadType")
      ZHLUniversalLeadFormLeadSource_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.leadType)
    }
  }
}
