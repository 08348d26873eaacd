/*
 * Writes the region query's single optional variable, regionId. It is included only when it is
 * Optional.Present, so an absent regionId sends no key at all.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.RegionQuery

public object RegionQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: RegionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.regionId is Optional.Present) {
      writer.name("regionId")
      // present() unwraps Optional.Present. Present(null) writes regionId as a JSON null, which is
      // different from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.regionId)
    }
  }
}

