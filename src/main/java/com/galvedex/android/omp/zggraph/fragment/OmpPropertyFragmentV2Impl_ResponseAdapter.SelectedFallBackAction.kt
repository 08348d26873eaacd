/*
 * Converts a key/value pair of optional strings describing a selected fallback action. Missing
 * keys and JSON nulls both become null, so this object never causes a parse failure. On output
 * both keys are always present, nulls included.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `OmpPropertyFragmentV2Impl_ResponseAdapter$SelectedFallBackAction` : Adapter<OmpPropertyFragmentV2.SelectedFallBackAction> {
  /**
   * Branch 0 reads key and branch 1 reads value, matching this list's order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  /**
   * @return Create instance of OmpPropertyFragmentV2.SelectedFallBackAction from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.SelectedFallBackAction {
    var key: String? = null
    var value: String? = null
    // The loop stops on any selectName result that is not a listed index; fields that were never
    // seen stay null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.SelectedFallBackAction(
      key = key,
      value = value
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.SelectedFallBackAction into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.SelectedFallBackAction) {
    // Null fields are written as JSON null instead of being left out.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
