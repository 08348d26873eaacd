/*
 * Writes the GetEnrollmentNotificationSettingsQuery variables: categoryType every time, and after
 * and first only when the caller set them.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NotificationCategoryType_ResponseAdapter

public object GetEnrollmentNotificationSettingsQuery_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: GetEnrollmentNotificationSettingsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("categoryType")
    // categoryType goes through the enum adapter with no Optional check, so this key is written on
    // every call.
    NotificationCategoryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryType)
    // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit JSON
    // null. For example, after = Present(null) emits "after": null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional before NullableIntAdapter writes the number or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}
