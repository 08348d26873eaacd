package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnViewTourDetailsAction` : Adapter<ContactButtonsForPropertyFragment.OnViewTourDetailsAction> {
  /**
   * Index 0 maps to tdUrl and 1 to appointmentHash in fromJson; list order and branch numbers must
   * agree.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tdUrl", "appointmentHash")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyFragment.OnViewTourDetailsAction {
    var tdUrl: String? = null
    var appointmentHash: String? = null
    while (true) {
      // Either key may be absent; each missing one stays null independently.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tdUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> appointmentHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyFragment.OnViewTourDetailsAction(
        tdUrl = tdUrl, 
        appointmentHash = appointmentHash
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyFragment.OnViewTourDetailsAction) {
    // Both keys are always written, null values included.
    writer.name("tdUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tdUrl)
    writer.name("appointmentHash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
  }
}
