package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnLaunchContactFormAction` : Adapter<ContactButtonsForPropertyFragment.OnLaunchContactFormAction> {
  private val RESPONSE_NAMES: List<String> = listOf("cfURL")

  /**
   * Called by Action after a rewind, so the read starts at the beginning of the shared object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyFragment.OnLaunchContactFormAction {
    var cfURL: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Missing or null cfURL stays null; nothing is required here.
        0 -> cfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyFragment.OnLaunchContactFormAction(
        cfURL = cfURL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyFragment.OnLaunchContactFormAction) {
    // cfURL is emitted even when null, so the key always appears.
    writer.name("cfURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cfURL)
  }
}
