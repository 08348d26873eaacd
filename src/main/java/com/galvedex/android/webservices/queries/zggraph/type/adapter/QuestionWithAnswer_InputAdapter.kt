/*
 * Writes QuestionWithAnswer as two required string fields, answer then question, into request JSON
 * whose braces the caller supplies; fromJson throws since the type is never read.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.QuestionWithAnswer

object QuestionWithAnswer_InputAdapter : Adapter<QuestionWithAnswer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionWithAnswer =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionWithAnswer,
  ) {
    // Neither field has an Optional check, so each key is written every time, e.g.
    // "answer":"yes","question":"q".
    writer.name("answer")
    StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    writer.name("question")
    StringAdapter.toJson(writer, customScalarAdapters, value.question)
  }
}
