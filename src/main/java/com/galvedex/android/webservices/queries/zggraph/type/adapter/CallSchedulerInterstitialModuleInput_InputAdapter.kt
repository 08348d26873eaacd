/*
 * Writes a CallSchedulerInterstitialModuleInput as a single required loginRequired key into an
 * object opened by the caller. fromJson is unsupported and throws IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerInterstitialModuleInput

object CallSchedulerInterstitialModuleInput_InputAdapter : Adapter<CallSchedulerInterstitialModuleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerInterstitialModuleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerInterstitialModuleInput,
  ) {
    // BooleanAdapter writes a bare true or false literal, not a string. The key is written
    // unconditionally, so it is present in every output.
    writer.name("loginRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.loginRequired)
  }
}
