/*
 * Writes a ZHLQuickAppPageInput as request variables: two required strings, then an optional
 * taskId. Reading this type from a response throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPageInput

object ZHLQuickAppPageInput_InputAdapter : Adapter<ZHLQuickAppPageInput> {
  /**
   * Always throws; an input type is never parsed back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLQuickAppPageInput,
  ) {
    // loanId and pageType are written unconditionally through the non-null StringAdapter.
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
    writer.name("pageType")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageType)
    // An Absent taskId leaves the key out entirely. Present(null) writes "taskId": null, and
    // Present("t1") writes "taskId": "t1". present() unwraps the Optional and the nullable adapter
    // writes the inner value.
    if (value.taskId is Optional.Present) {
      writer.name("taskId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taskId)
    }
  }
}
