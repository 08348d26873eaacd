/*
 * Writes an OffersCreationInput as the name/value pairs of a JSON object, leaving the braces to
 * the caller; reading is rejected because the type only goes out as request input. Optional fields
 * are emitted only when Present, while questionnaireResponseId and zpid are written every time.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput

object OffersCreationInput_InputAdapter : Adapter<OffersCreationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffersCreationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OffersCreationInput,
  ) {
    // Absent skips the key entirely; Present(null) still writes the key with a JSON null through
    // the nullable() layer.
    if (value.buyboxType is Optional.Present) {
      writer.name("buyboxType")
      BuyboxType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.buyboxType)
    }
    if (value.productComponents is Optional.Present) {
      writer.name("productComponents")
      // The chain unwraps Present, maps null to null, and writes each string as an array item,
      // e.g. Present(listOf("a", "b")) becomes ["a","b"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.productComponents)
    }
    if (value.productSuite is Optional.Present) {
      writer.name("productSuite")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productSuite)
    }
    writer.name("questionnaireResponseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireResponseId)
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
