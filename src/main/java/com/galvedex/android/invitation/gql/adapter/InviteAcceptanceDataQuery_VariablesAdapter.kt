/*
 * Writes the variables of an InviteAcceptanceDataQuery into a JSON object that is already open:
 * the input object under getInviteInput, then the isDarkMode flag. Both keys are written on every
 * call, in that order. Any IOException from the writer passes to the caller.
 */
package com.galvedex.android.invitation.gql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.invitation.gql.InviteAcceptanceDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.GetInviteInput_InputAdapter
import java.io.IOException

@StabilityInferred(parameters = 1)
object InviteAcceptanceDataQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: InviteAcceptanceDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("getInviteInput")
    // obj() wraps the input fields in their own nested JSON object.
    GetInviteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.getInviteInput)
    writer.name("isDarkMode")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDarkMode)
  }
}
