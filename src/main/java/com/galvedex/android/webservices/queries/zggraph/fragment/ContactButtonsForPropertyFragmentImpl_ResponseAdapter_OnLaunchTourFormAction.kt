package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnLaunchTourFormAction` : Adapter<ContactButtonsForPropertyFragment.OnLaunchTourFormAction> {
  private val RESPONSE_NAMES: List<String> = listOf("tfURL")

  /**
   * Called by Action after a rewind, so the read starts at the beginning of the shared object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyFragment.OnLaunchTourFormAction {
    var tfURL: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Missing or null tfURL stays null; nothing is required here.
        0 -> tfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyFragment.OnLaunchTourFormAction(
        tfURL = tfURL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyFragment.OnLaunchTourFormAction) {
    // tfURL is emitted even when null, so the key always appears.
    writer.name("tfURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tfURL)
  }
}
