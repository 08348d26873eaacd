/*
 * Writes the two variables in a fixed order: applicationId through the non-nullable StringAdapter,
 * then pastJobs as a list of objects written by BulkPastJobInput_InputAdapter.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.ReplacePastJobsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BulkPastJobInput_InputAdapter

object ReplacePastJobsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ReplacePastJobsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
    writer.name("pastJobs")
    // obj() adds braces around each entry; neither the list nor its entries is wrapped in
    // nullable.
    BulkPastJobInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.pastJobs)
  }
}
