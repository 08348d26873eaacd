package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchExternalUrlAction : Adapter<ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction> {
  private val RESPONSE_NAMES: List<String> = listOf("externalUrl")


  /**
   * Reads the same rewound object as the parent Action, so every key other than externalUrl is
   * skipped, including __typename. An absent or null externalUrl gives null, and the value is not
   * checked as a URL.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction {
    var externalUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction(
      externalUrl = externalUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction,
  ) {
    // Always written, as JSON null when absent.
    writer.name("externalUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
  }
}
