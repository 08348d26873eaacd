/*
 * Writes the notification settings mutation's only variable, input, into an open JSON object, and
 * only when it is Optional.Present; an Absent input writes nothing. present() unwraps the
 * Optional, nullable() writes an explicit null for Present(null), and obj() puts a non-null input
 * inside its own braces.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.UpdateSavedSearchNotificationSettingsInput_InputAdapter

public object UpdateSavedSearchNotificationSettingsMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: UpdateSavedSearchNotificationSettingsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (value.input is Optional.Present) {
      writer.name("input")
      UpdateSavedSearchNotificationSettingsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
