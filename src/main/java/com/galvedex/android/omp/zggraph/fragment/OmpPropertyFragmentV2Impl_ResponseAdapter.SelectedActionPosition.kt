/*
 * Converts a key/value pair of optional strings for a selected action position. An absent key or a
 * JSON null leaves its field null, so parsing never fails on this object. toJson writes both keys
 * every time, with null values written out explicitly.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `OmpPropertyFragmentV2Impl_ResponseAdapter$SelectedActionPosition` : Adapter<OmpPropertyFragmentV2.SelectedActionPosition> {
  /**
   * The when below matches index 0 to key and index 1 to value, following this list's order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  /**
   * @return Create instance of OmpPropertyFragmentV2.SelectedActionPosition from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.SelectedActionPosition {
    var key: String? = null
    var value: String? = null
    // Neither key is required, and an object with neither gives a pair of nulls.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.SelectedActionPosition(
      key = key,
      value = value
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.SelectedActionPosition into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.SelectedActionPosition) {
    // Both keys are emitted unconditionally, so output always has the same shape.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
