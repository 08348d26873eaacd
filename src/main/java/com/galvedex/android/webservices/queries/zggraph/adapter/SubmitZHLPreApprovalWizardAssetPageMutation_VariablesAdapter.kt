/*
 * Writes the three variables of the asset-page submit mutation into a JSON object the caller has
 * already opened, as name-then-value pairs in the order action, loanId, input. Each value goes
 * through its own adapter: action through its type adapter, loanId as a non-null string, and input
 * as a nested object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SubmitZHLPreApprovalWizardAssetPageMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object SubmitZHLPreApprovalWizardAssetPageMutation_VariablesAdapter {
  // withDefaultValues is accepted but never read, so all three variables are written on every
  // call.
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitZHLPreApprovalWizardAssetPageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("action")
    ZHLPreApprovalWizardActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)

    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)

    writer.name("input")
    ZHLPreApprovalWizardAssetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
