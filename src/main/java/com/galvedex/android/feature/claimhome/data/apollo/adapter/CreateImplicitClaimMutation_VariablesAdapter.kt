/*
 * Writes the mutation's two variables as named JSON values, the claim type through its type
 * adapter and zpid as a plain string. The key names match the $propertyImplicitClaimType and $zpid
 * variables in the operation document.
 */
package com.galvedex.android.feature.claimhome.data.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claimhome.data.apollo.CreateImplicitClaimMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyImplicitClaimType_ResponseAdapter

object CreateImplicitClaimMutation_VariablesAdapter {
    init {
        ReaperInternal.logMethodEntry(-8858242717941439384L)
    }

  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateImplicitClaimMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("propertyImplicitClaimType")
    // zpid is declared ID! in the document but written with StringAdapter, so it goes out as a
    // JSON string; both values are non-null, so nothing here handles null.
    PropertyImplicitClaimType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyImplicitClaimType)
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
