/*
 * Serializes a CallSchedulerTimePickerFormModuleInput into GraphQL JSON input fields and refuses
 * to read one. deviceTimeZone is required and always written. The other two fields are written
 * only when they are Optional.Present, and the caller must already have opened the enclosing JSON
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerTimePickerFormModuleInput

object CallSchedulerTimePickerFormModuleInput_InputAdapter :
    Adapter<CallSchedulerTimePickerFormModuleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CallSchedulerTimePickerFormModuleInput {
    // This is an input type, so reading it from a response always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CallSchedulerTimePickerFormModuleInput,
  ) {
    if (value.buyAbilityHdpInput is Optional.Present) {
      writer.name("buyAbilityHdpInput")
      CallSchedulerTimePickerBuyAbilityHdpInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.buyAbilityHdpInput)
    }
    // deviceTimeZone is a plain String, not an Optional, so its key is always present and the
    // value is never null.
    writer.name("deviceTimeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceTimeZone)
    if (value.ingressContext is Optional.Present) {
      writer.name("ingressContext")
      // Unlike buyAbilityHdpInput, this field is written through a _ResponseAdapter with no obj()
      // wrapper, so that adapter alone decides the JSON shape.
      CallSchedulerIngressContextInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.ingressContext)
    }
  }
}
