/*
 * Writes the implicit-claim mutation's variables, the implicit claim type and zpid, as named
 * fields into the variables object that the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyImplicitClaimType_ResponseAdapter

object CreateImplicitClaimMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateImplicitClaimMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("propertyImplicitClaimType")
    // The enum goes through its generated type adapter and zpid through the non-null
    // StringAdapter, so both fields are always present.
    PropertyImplicitClaimType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.propertyImplicitClaimType)

    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }

  init {
    ReaperInternal.logMethodEntry(-1307340251619217083)
  }
}
