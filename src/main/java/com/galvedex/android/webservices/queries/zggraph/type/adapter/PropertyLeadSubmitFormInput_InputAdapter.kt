/*
 * Writes the property lead form input as request JSON fields, inside braces supplied by the obj()
 * wrapper around it. email, financingType and isFinancingTypeChecked are required and always
 * written first. message, name and phoneNumber follow only when Present.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PropertyLeadSubmitFormInput

object PropertyLeadSubmitFormInput_InputAdapter : Adapter<PropertyLeadSubmitFormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyLeadSubmitFormInput
  ) {
    // These adapters are non-nullable because the field types carry no null, so these three keys
    // appear in every serialized form.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("financingType")
    FinancingCheckboxType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.financingType)
    writer.name("isFinancingTypeChecked")
    // The flag is written even when false, giving "isFinancingTypeChecked": false rather than an
    // omitted key.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFinancingTypeChecked)
    // Each optional text field is skipped when Absent. Present(null) writes "message": null, and
    // Present("hi") writes "message": "hi".
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.message)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
  }
}
