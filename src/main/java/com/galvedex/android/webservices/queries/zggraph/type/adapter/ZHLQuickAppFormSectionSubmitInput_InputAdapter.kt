/*
 * Serializes ZHLQuickAppFormSectionSubmitInput as five required string fields followed by one
 * optional payload, all inside an object opened by the caller. The adapter is write-only; fromJson
 * throws because input types are not read from responses.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppFormSectionSubmitInput

object ZHLQuickAppFormSectionSubmitInput_InputAdapter : Adapter<ZHLQuickAppFormSectionSubmitInput> {
  /**
   * Unconditional IllegalStateException; this adapter must not be used on a response path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppFormSectionSubmitInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLQuickAppFormSectionSubmitInput,
  ) {
    // loanId, taskId, formId, formSectionType and eventType are written on every call, in this
    // order, with the non-null StringAdapter.
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
    writer.name("formId")
    StringAdapter.toJson(writer, customScalarAdapters, value.formId)
    writer.name("formSectionType")
    StringAdapter.toJson(writer, customScalarAdapters, value.formSectionType)
    writer.name("eventType")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventType)
    // payload is the only optional field. If it is Absent, the output holds just the five strings.
    // If it is Present(null), a payload field set to null is added after them.
    if (value.payload is Optional.Present) {
      writer.name("payload")
      // NullableAnyAdapter writes whatever payload holds, such as a map, list, string, number,
      // boolean or null, as the matching JSON structure, so its shape is not fixed by a type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.payload)
    }
  }
}
