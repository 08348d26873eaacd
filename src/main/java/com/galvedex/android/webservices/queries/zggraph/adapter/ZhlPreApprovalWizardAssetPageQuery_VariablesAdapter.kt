/*
 * Writes the query's single variable, loanId, as a non-null string into a JSON object that the
 * caller has already opened and must close.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalWizardAssetPageQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object ZhlPreApprovalWizardAssetPageQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ZhlPreApprovalWizardAssetPageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
  }
}
