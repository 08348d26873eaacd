/*
 * Writes the query's only variable, zpid, as a JSON string under the name that the root
 * CompiledVariable refers to. withDefaultValues is not read.
 */
package com.galvedex.android.instanttour.`data`.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.instanttour.`data`.gql.RentalsInstantTourFormQuery

public object RentalsInstantTourFormQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: RentalsInstantTourFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
