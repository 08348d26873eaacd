/*
 * Writes a BulkCurrentIncomeInput into request JSON as an optional id and a required input field.
 * Reading always fails, because this type only appears in request variables. Only the fields are
 * written, so the caller must wrap this adapter in obj(), which opens and closes the JSON object
 * around them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BulkCurrentIncomeInput

object BulkCurrentIncomeInput_InputAdapter : Adapter<BulkCurrentIncomeInput> {
  /**
   * Always throws IllegalStateException, since a response never carries this input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkCurrentIncomeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkCurrentIncomeInput,
  ) {
    // An Absent id is left out of the JSON; Optional.present(null) still writes "id": null,
    // because the nullable string adapter emits a JSON null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // input is required and always written, as a nested object whose braces come from obj() around
    // CurrentIncomeInput_InputAdapter.
    writer.name("input")
    CurrentIncomeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
