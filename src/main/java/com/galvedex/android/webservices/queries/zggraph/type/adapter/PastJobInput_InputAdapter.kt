/*
 * Writes PastJobInput as JSON object fields for a request, all four of them optional: each is
 * emitted only when its Optional is Present. Reading throws, since the type is only sent.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PastJobInput

object PastJobInput_InputAdapter : Adapter<PastJobInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastJobInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PastJobInput,
  ) {
    if (value.employer is Optional.Present) {
      writer.name("employer")
      // obj() wraps EmployerInput_InputAdapter with the object braces; nullable() writes null for
      // Present(null), and present() unwraps the Optional.
      EmployerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.employer)
    }
    // endDate and startDate are written as plain strings, with no date parsing or range check.
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    // If every field is Absent, nothing is written and the wrapping object ends up empty, {}.
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
