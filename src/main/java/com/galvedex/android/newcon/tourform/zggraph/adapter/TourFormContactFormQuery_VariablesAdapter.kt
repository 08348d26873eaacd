/*
 * Writes the query's variables as JSON: only zpid, as a string under the key "zpid";
 * withDefaultValues is not read, so the output is the same either way.
 */
package com.galvedex.android.newcon.tourform.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.newcon.tourform.zggraph.TourFormContactFormQuery

public object TourFormContactFormQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TourFormContactFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
