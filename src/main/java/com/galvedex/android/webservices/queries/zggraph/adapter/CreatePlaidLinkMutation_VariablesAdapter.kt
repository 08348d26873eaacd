/*
 * Writes the mutation's three string variables (loanId, borrowerId, packageName) as name and value
 * pairs, in that fixed order, into a JSON object that the caller has already begun and will end.
 * All three are written on every call, and withDefaultValues is not read.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object CreatePlaidLinkMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreatePlaidLinkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)

    writer.name("borrowerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.borrowerId)

    writer.name("packageName")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
  }
}
