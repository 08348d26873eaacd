/*
 * Writes a QuestionnaireAnswersJsonInput as three fields that are always written, and parsing is
 * refused. QuestionnaireAnswersInput nests it through obj(), so this adapter only emits the fields
 * and never opens or closes the object itself.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersJsonInput

object QuestionnaireAnswersJsonInput_InputAdapter : Adapter<QuestionnaireAnswersJsonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswersJsonInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswersJsonInput,
  ) {
    writer.name("answers")
    // AnyAdapter writes whatever maps, lists or scalars answers holds as nested JSON, with no
    // fixed shape checked here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.answers)
    writer.name("schemaKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.schemaKey)
    writer.name("schemaVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.schemaVersion)
  }
}
