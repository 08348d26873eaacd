/*
 * Writes the query's one variable, zpid, as a name/value pair; the caller opens and closes the
 * enclosing object.
 */
package com.galvedex.android.agentprofilesheet.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery

object ShowcaseHDPAgentProfileSheetQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ShowcaseHDPAgentProfileSheetQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
