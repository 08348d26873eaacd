/*
 * Writes the query's variables as name/value pairs onto a writer that the caller has already put
 * inside a JSON object. A variable is written only when it is Optional.Present; includeAgentData
 * alone gets a fallback when it is absent and withDefaultValues is set.
 */
package com.galvedex.android.showcase.module.contactform.apollo.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FormType_ResponseAdapter

object ShowcaseContactFormDataQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: ShowcaseContactFormDataQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues:  kotlin.Boolean) {
    // Absent leaves the key out entirely, while Present(null) still writes "zpid" with a JSON
    // null.
    if (value.zpid is Optional.Present) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpid as Optional.Present)
    }
    if (value.formType is Optional.Present) {
      writer.name("formType")
      // nullable() lets a Present(null) formType be written as a JSON null.
      FormType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.formType as Optional.Present)
    }
    if (value.includeAgentData is Optional.Present) {
      writer.name("includeAgentData")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeAgentData as Optional.Present)
    } else if(withDefaultValues) {
      // Absent variable falls back to the schema default
      writer.name("includeAgentData")
      // Example: with includeAgentData absent and withDefaultValues true this writes
      // "includeAgentData": false; with withDefaultValues false nothing is written.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
