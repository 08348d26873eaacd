/*
 * Converts ZHLPreApprovalWizardAssetPageID between a JSON string and the Kotlin type. Its toJson
 * is what writes the pageID field of ZHLPreApprovalWizardAssetInput.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID

object ZHLPreApprovalWizardAssetPageID_ResponseAdapter : Adapter<ZHLPreApprovalWizardAssetPageID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardAssetPageID {
    // The !! turns a null reader result into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalWizardAssetPageID.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardAssetPageID,
  ) {
    // Writes rawValue as a bare value. ZHLPreApprovalWizardAssetInput_InputAdapter writes the
    // pageID name just before calling this.
    writer.value(value.rawValue)
  }
}
