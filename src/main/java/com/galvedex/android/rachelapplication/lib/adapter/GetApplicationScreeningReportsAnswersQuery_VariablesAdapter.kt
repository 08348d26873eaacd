/*
 * Writes the screening-report-answers query's single variable, applicationId, as a name and a
 * non-null string value into a JSON object that the caller has already opened.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.GetApplicationScreeningReportsAnswersQuery

object GetApplicationScreeningReportsAnswersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetApplicationScreeningReportsAnswersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
  }
}
