/*
 * Writes the mutation's only variable, currentIncomes, as a list of objects produced by
 * BulkCurrentIncomeInput_InputAdapter, with obj() adding braces around each entry. Neither the
 * list nor its entries has a nullable wrapper here.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.ReplaceCurrentIncomesMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BulkCurrentIncomeInput_InputAdapter

object ReplaceCurrentIncomesMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ReplaceCurrentIncomesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("currentIncomes")
    BulkCurrentIncomeInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.currentIncomes)
  }
}
