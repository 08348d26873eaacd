/*
 * Writes the ReplacePastResidencesMutation variables as two JSON members into an object that the
 * caller has already opened and will close: a required applicationId string, then a residences
 * array.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.ReplacePastResidencesMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BulkResidenceInput_InputAdapter

object ReplacePastResidencesMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ReplacePastResidencesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
    writer.name("residences")
    // A null residences list is written as JSON null. Otherwise each entry becomes its own object,
    // so two BulkResidenceInput values give an array of two objects.
    BulkResidenceInput_InputAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.residences)
  }
}
