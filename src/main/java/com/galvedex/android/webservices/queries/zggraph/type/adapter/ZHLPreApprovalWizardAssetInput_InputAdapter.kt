/*
 * Writes a ZHLPreApprovalWizardAssetInput into request JSON, with one required field and two
 * optional ones. Optional fields are written only when they are Optional.Present, so the request
 * can separate "not sent" from "sent as null". Reading throws, since this is an input type.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetInput

object ZHLPreApprovalWizardAssetInput_InputAdapter : Adapter<ZHLPreApprovalWizardAssetInput> {
  /**
   * Always throws IllegalStateException, so parsing this type is not supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardAssetInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardAssetInput,
  ) {
    // If escapeHatchParameters is Absent, both its name and its value are skipped. If it is
    // Present(null), the name is written followed by an explicit JSON null.
    if (value.escapeHatchParameters is Optional.Present) {
      writer.name("escapeHatchParameters")
      // Read the adapter chain from the inside out: obj() wraps the nested input adapter in
      // beginObject and endObject, nullable() writes null for a null value, and present() unwraps
      // Optional.Present.
      ZHLPreApprovalWizardEscapeHatchInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.escapeHatchParameters)
    }
    writer.name("pageID")
    // pageID is required and always written, between the two optional fields, using the enum
    // adapter that writes its rawValue.
    ZHLPreApprovalWizardAssetPageID_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageID)
    if (value.selectedButtonID is Optional.Present) {
      writer.name("selectedButtonID")
      // Same presence rule as above. For example, Present("abc") writes the string, and
      // Present(null) writes null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.selectedButtonID)
    }
  }
}
