/*
 * Round-trips ZHLPreApprovalMilestoneStatus through JSON as one string, read with safeValueOf and
 * written as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus

object ZHLPreApprovalMilestoneStatus_ResponseAdapter : Adapter<ZHLPreApprovalMilestoneStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalMilestoneStatus {
    // Null is not accepted: the !! throws a NullPointerException when the reader yields null.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalMilestoneStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalMilestoneStatus,
  ) {
    // Writes a bare value, leaving any field name to the caller.
    writer.value(value.rawValue)
  }
}
