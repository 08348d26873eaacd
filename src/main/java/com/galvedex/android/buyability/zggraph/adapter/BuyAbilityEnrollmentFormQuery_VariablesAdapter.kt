/*
 * Writes the query's variables as a single input entry, serialised by the input type's adapter.
 * The caller must already have opened the enclosing JSON object, because only a name and a value
 * are written here.
 */
package com.galvedex.android.buyability.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.buyability.zggraph.BuyAbilityEnrollmentFormQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentFormInput_InputAdapter

object BuyAbilityEnrollmentFormQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BuyAbilityEnrollmentFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    BuyAbilityEnrollmentFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
