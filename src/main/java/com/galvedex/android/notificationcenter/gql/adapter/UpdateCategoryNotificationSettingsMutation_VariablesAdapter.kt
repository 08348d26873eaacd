/*
 * Writes the category-settings update mutation's variables into the request JSON as one entry
 * named "input", whose object content comes from the shared input-object adapter.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.UpdateCategoryNotificationSettingsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CategoryNotificationSettingsInput_InputAdapter

public object UpdateCategoryNotificationSettingsMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: UpdateCategoryNotificationSettingsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj() writes the input as a complete JSON object. It is the value for the "input" key
    // written just above, so the key must be written first.
    CategoryNotificationSettingsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
