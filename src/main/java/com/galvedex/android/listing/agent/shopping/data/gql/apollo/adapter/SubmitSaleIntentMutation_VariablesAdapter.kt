/*
 * Writes the mutation's variables to JSON as the single input name/value pair, with the enclosing
 * object opened and closed by the caller.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.SubmitSaleIntentMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SaleIntentSubmissionInput_InputAdapter

internal object SubmitSaleIntentMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: SubmitSaleIntentMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // obj() opens and closes a nested object around the fields the input adapter writes.
        SaleIntentSubmissionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
