/*
 * Despite the Input in its name, CallSchedulerIngressContextInput is handled as an enum and read
 * and written as a string. CallSchedulerFormSubmissionModuleForLoanInput_InputAdapter calls this
 * toJson for its context key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerIngressContextInput

object CallSchedulerIngressContextInput_ResponseAdapter : Adapter<CallSchedulerIngressContextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerIngressContextInput {
    // A null from nextString fails at !! with NullPointerException; any string is passed on to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CallSchedulerIngressContextInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerIngressContextInput,
  ) {
    writer.value(value.rawValue)
  }
}
