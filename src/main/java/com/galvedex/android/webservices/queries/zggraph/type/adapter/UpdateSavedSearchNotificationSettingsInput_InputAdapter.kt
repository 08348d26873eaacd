/*
 * Serializes UpdateSavedSearchNotificationSettingsInput as three named fields inside an object
 * opened by the caller. Parsing is rejected with an exception, since this input type is never read
 * back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.UpdateSavedSearchNotificationSettingsInput

object UpdateSavedSearchNotificationSettingsInput_InputAdapter : Adapter<UpdateSavedSearchNotificationSettingsInput> {
  /**
   * Unconditional throw: this adapter must not be placed where responses are parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNotificationSettingsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSavedSearchNotificationSettingsInput,
  ) {
    // All three fields are required and are written every time in this fixed order, with no
    // Optional checks.
    writer.name("channel")
    // The enum fields reuse the response adapters for their types, so channel and state are
    // written just as those adapters would write them in a response.
    Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("state")
    ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("subscriptionEnrollmentId")
    // subscriptionEnrollmentId uses the non-null StringAdapter, so the field is always written as
    // a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionEnrollmentId)
  }
}
