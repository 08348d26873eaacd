/*
 * Writes the global-settings update mutation's variables into the request JSON as one entry named
 * "input", holding the object produced by the global settings input adapter.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.UpdateGlobalNotificationSettingsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.GlobalNotificationSettingsInput_InputAdapter

public object UpdateGlobalNotificationSettingsMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: UpdateGlobalNotificationSettingsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The "input" key above must come before this object, because the object is the value for that
    // key.
    GlobalNotificationSettingsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
