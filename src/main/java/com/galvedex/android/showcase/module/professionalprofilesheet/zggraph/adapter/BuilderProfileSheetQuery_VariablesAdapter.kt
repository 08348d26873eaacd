/*
 * Writes the query's only variable, zpid, as a non-null string under the name the document
 * declares as $zpid.
 */
package com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.BuilderProfileSheetQuery

object BuilderProfileSheetQuery_VariablesAdapter {
  /**
   * withDefaultValues goes unused, because zpid is required and has no default to add.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BuilderProfileSheetQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
