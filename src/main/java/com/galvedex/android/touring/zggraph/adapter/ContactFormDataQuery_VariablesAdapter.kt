/*
 * Writes the ContactFormDataQuery variables as name/value pairs into a JSON object that the caller
 * has already opened. Each of zpid, supportedTourTypes and formType is written only when its
 * Optional is Present. An Absent value leaves the key out entirely, while Present(null) writes an
 * explicit JSON null. The order of the keys is fixed.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FormType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyTourAvailabilityType_ResponseAdapter

public object ContactFormDataQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ContactFormDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name is written only inside this branch because a name with no value after it would
    // leave the JSON object malformed.
    if (value.zpid is Optional.Present) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zpid)
    }
    if (value.supportedTourTypes is Optional.Present) {
      writer.name("supportedTourTypes")
      // The adapters nest from the inside out: each enum entry may be null, the list itself may be
      // null, and present() unwraps the Optional before anything is written.
      PropertyTourAvailabilityType_ResponseAdapter.nullable().list().nullable().present()
        .toJson(writer, customScalarAdapters, value.supportedTourTypes)
    }
    if (value.formType is Optional.Present) {
      writer.name("formType")
      FormType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.formType)
    }
  }
}
