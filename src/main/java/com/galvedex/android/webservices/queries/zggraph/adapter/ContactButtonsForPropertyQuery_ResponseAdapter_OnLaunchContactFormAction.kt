package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.OnLaunchContactFormAction]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchContactFormAction : Adapter<ContactButtonsForPropertyQuery.OnLaunchContactFormAction> {
  /**
   * The branch numbers in fromJson are positions in this list: 0 is cfURL and 1 is variant.
   * Reordering the list without changing the branches swaps the two values.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "cfURL",
    "variant"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnLaunchContactFormAction {
    var cfURL: String? = null
    var variant: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.OnLaunchContactFormAction(
      cfURL = cfURL,
      variant = variant
    )
  }

  /**
   * Writes no object braces, because the parent Action adapter has already opened the object. Both
   * keys are written, and null values become JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.OnLaunchContactFormAction,
  ) {
    writer.name("cfURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cfURL)

    writer.name("variant")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
  }
}
