/*
 * Handles ZHLPreApprovalWizardActionType as a single JSON string. safeValueOf maps incoming text,
 * and rawValue is written outgoing.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType

object ZHLPreApprovalWizardActionType_ResponseAdapter : Adapter<ZHLPreApprovalWizardActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardActionType {
    // A null from nextString throws a NullPointerException at the !!, before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalWizardActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardActionType,
  ) {
    // Emits the value alone, so object callers must already have written the name.
    writer.value(value.rawValue)
  }
}
