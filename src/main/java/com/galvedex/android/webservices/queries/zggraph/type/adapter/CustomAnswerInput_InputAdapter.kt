/*
 * Serializes a CustomAnswerInput as a required questionId string, followed by an answer that
 * appears only when its Optional is Present. Decoding is refused with IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CustomAnswerInput

object CustomAnswerInput_InputAdapter : Adapter<CustomAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomAnswerInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomAnswerInput,
  ) {
    // questionId is written first and on every call, because it is a plain non-null String.
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    // Optional.Absent leaves answer out entirely, while Present(null) sends "answer": null, so the
    // two cases stay distinct in the request.
    if (value.answer is Optional.Present) {
      writer.name("answer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.answer)
    }
  }
}
