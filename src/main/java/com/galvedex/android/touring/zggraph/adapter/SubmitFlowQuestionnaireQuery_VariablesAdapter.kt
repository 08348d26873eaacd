package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FormType_ResponseAdapter

/**
 * Writes zpid always, and formType only when the caller supplied it: an Absent value leaves the
 * key out, while Present(null) writes an explicit null.
 */
public object SubmitFlowQuestionnaireQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitFlowQuestionnaireQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    if (value.formType is Optional.Present) {
      writer.name("formType")
      FormType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.formType)
    }
  }
}
