/*
 * Writes the variables of the bulk resource status mutation as JSON. There is a single field,
 * bulkResourceStatusInput, whose value is a nested object produced by the generated input adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubBulkResourceStatusInput_InputAdapter

object BulkUpdateResourceStatusMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BulkUpdateResourceStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("bulkResourceStatusInput")
    // obj() wraps the input adapter so the value gets its own begin and end object inside the
    // variables object.
    HubBulkResourceStatusInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.bulkResourceStatusInput)
  }

  init {
    ReaperInternal.logMethodEntry(5745407420590309508)
  }
}
