/*
 * Writes the single variable of DeleteEnrollmentMutation, its enrollment ID, as one named JSON
 * field.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.DeleteEnrollmentMutation

public object DeleteEnrollmentMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: DeleteEnrollmentMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("encodedSubscriptionEnrollmentId")
    // StringAdapter takes a non-null String, so the ID is written as a JSON string and never as
    // null.
    StringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)
  }
}
