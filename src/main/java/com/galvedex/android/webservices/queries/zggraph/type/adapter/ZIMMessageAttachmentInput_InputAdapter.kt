/*
 * Serializes a ZIMMessageAttachmentInput as two named string entries for a request: fileName
 * followed by uploadToken. Decoding it from a response throws IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageAttachmentInput

object ZIMMessageAttachmentInput_InputAdapter : Adapter<ZIMMessageAttachmentInput> {
  /**
   * Throws unconditionally, because the type is used only as an input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMMessageAttachmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMMessageAttachmentInput,
  ) {
    // Both keys are always written through the non-null StringAdapter, inside an object the caller
    // has already begun.
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("uploadToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.uploadToken)
  }
}
