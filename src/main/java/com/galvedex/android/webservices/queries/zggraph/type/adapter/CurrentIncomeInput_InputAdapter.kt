/*
 * Writes a CurrentIncomeInput into request JSON, emitting each Optional field only when it is
 * Present and always emitting type last. The nested documents and employer contact are handed to
 * their own input adapters, wrapped so that each becomes a JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CurrentIncomeInput

object CurrentIncomeInput_InputAdapter : Adapter<CurrentIncomeInput> {
  /**
   * Input-only: any attempt to decode this type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentIncomeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentIncomeInput,
  ) {
    // An Absent field produces no key at all, while Present(null) produces an explicit null. For
    // example, monthlyPayment = Optional.Present(null) yields "monthlyPayment": null, and
    // Optional.Absent leaves the key out.
    if (value.documents is Optional.Present) {
      writer.name("documents")
      // The chain reads inside out: present() unwraps the Optional, nullable() allows a null list,
      // list() writes a JSON array, and obj() wraps each DocumentInput in braces.
      DocumentInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.documents)
    }
    if (value.employerContact is Optional.Present) {
      writer.name("employerContact")
      // EmployerInput_InputAdapter writes only fields, so obj() supplies the braces around them.
      // nullable() lets Present(null) become a JSON null.
      EmployerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.employerContact)
    }
    if (value.monthlyPayment is Optional.Present) {
      writer.name("monthlyPayment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.monthlyPayment)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    // type has no Optional wrapper, so it is written on every call through
    // IncomeType_ResponseAdapter.
    writer.name("type")
    IncomeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
