package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.OnViewTourDetailsAction]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_OnViewTourDetailsAction : Adapter<ContactButtonsForPropertyQuery.OnViewTourDetailsAction> {
  /**
   * Indices 0 and 1 in fromJson stand for tdUrl and appointmentHash in this order, so this list
   * and the branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "tdUrl",
    "appointmentHash"
  )


  /**
   * Either field may be missing or null independently of the other. The reader starts at the
   * beginning of the parent Action object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnViewTourDetailsAction {
    var tdUrl: String? = null
    var appointmentHash: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tdUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> appointmentHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.OnViewTourDetailsAction(
      tdUrl = tdUrl,
      appointmentHash = appointmentHash
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.OnViewTourDetailsAction,
  ) {
    writer.name("tdUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tdUrl)

    writer.name("appointmentHash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
  }
}
