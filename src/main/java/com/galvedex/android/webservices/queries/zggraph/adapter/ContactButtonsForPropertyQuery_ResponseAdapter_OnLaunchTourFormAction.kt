package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.OnLaunchTourFormAction]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchTourFormAction : Adapter<ContactButtonsForPropertyQuery.OnLaunchTourFormAction> {
  private val RESPONSE_NAMES: List<String> = listOf("tfURL")


  /**
   * Reads the parent Action's object again from its start, keeping only tfURL and skipping all
   * other keys. If tfURL is repeated, the last value is kept.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnLaunchTourFormAction {
    var tfURL: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.OnLaunchTourFormAction(
      tfURL = tfURL
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.OnLaunchTourFormAction,
  ) {
    // Written even when null, so the output always contains a tfURL key.
    writer.name("tfURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tfURL)
  }
}
