/*
 * Writes the withdraw-shared-application mutation's single variable, shareId, as a required JSON
 * string inside an object that the caller begins and ends. Nothing else is written.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.WithdrawSharedApplicationMutation

object WithdrawSharedApplicationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: WithdrawSharedApplicationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("shareId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shareId)
  }
}
