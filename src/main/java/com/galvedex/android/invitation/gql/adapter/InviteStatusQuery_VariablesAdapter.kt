/*
 * Writes the single optional variable of an InviteStatusQuery, isDarkMode, into a JSON object that
 * is already open, choosing between a supplied value, a default, or nothing.
 */
package com.galvedex.android.invitation.gql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.invitation.gql.InviteStatusQuery
import java.io.IOException

@StabilityInferred(parameters = 1)
object InviteStatusQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: InviteStatusQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // A supplied value wins. If isDarkMode is Absent and withDefaultValues is true, false is
    // written. If it is Absent and withDefaultValues is false, no key is written at all.
    when {
      value.isDarkMode is Optional.Present -> {
        writer.name("isDarkMode")
        BooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.isDarkMode)
      }
      withDefaultValues -> {
        writer.name("isDarkMode")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
      }
    }
  }
}
