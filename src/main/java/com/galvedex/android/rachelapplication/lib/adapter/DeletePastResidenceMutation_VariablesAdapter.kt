/*
 * Writes the delete mutation's two variables, applicationId and then pastResidenceId, as non-null
 * string entries into a JSON object that the caller has already opened. Nothing here begins or
 * ends that object.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.DeletePastResidenceMutation

object DeletePastResidenceMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeletePastResidenceMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both keys are written every time with the non-null StringAdapter, so each id must be present
    // on the mutation value.
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
    writer.name("pastResidenceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pastResidenceId)
  }
}
