/*
 * Writes the fields of ZHLPreApprovalWizardEscapeHatchInput, of which there is a single optional
 * one. The surrounding braces come from the caller; in
 * ZHLPreApprovalWizardAssetInput_InputAdapter, obj() adds them. Reading throws, since this type is
 * only sent.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardEscapeHatchInput

object ZHLPreApprovalWizardEscapeHatchInput_InputAdapter : Adapter<ZHLPreApprovalWizardEscapeHatchInput> {
  /**
   * Throws IllegalStateException on every call; this adapter cannot parse responses.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardEscapeHatchInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardEscapeHatchInput,
  ) {
    // escapeHatchID is written only when Present. For example, an Absent id nested through the
    // asset adapter's obj() wrapper produces {}, while Present(null) produces an escapeHatchID
    // field set to null.
    if (value.escapeHatchID is Optional.Present) {
      writer.name("escapeHatchID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.escapeHatchID)
    }
  }
}
