/*
 * Writes the variables of an InviteFlowAcceptanceDataQuery into a JSON object that is already
 * open. getInviteInput and isDarkMode are written on every call, in that order.
 * inviteViewEntryPoint is optional and is written only when the caller supplied it.
 */
package com.galvedex.android.invitation.gql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.invitation.gql.InviteFlowAcceptanceDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.GetInviteInput_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteViewEntryPoint_ResponseAdapter
import java.io.IOException

@StabilityInferred(parameters = 1)
object InviteFlowAcceptanceDataQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: InviteFlowAcceptanceDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("getInviteInput")
    GetInviteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.getInviteInput)
    writer.name("isDarkMode")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDarkMode)
    // An Absent value leaves the key out entirely. Optional.Present(null) still writes the key,
    // with a JSON null, because present() unwraps the Optional and nullable() then writes the
    // null.
    if (value.inviteViewEntryPoint is Optional.Present) {
      writer.name("inviteViewEntryPoint")
      InviteViewEntryPoint_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.inviteViewEntryPoint)
    }
  }
}
