/*
 * Converts a key/value pair of optional strings. A missing or null entry becomes null, and toJson
 * always writes both keys. ExposureBlock uses this as the element adapter for its extendedInfo
 * list, wrapping it with obj() for the braces and with list handling.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `OmpPropertyFragmentV2Impl_ResponseAdapter$ExtendedInfo` : Adapter<OmpPropertyFragmentV2.ExtendedInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  /**
   * @return Create instance of OmpPropertyFragmentV2.ExtendedInfo from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.ExtendedInfo {
    var key: String? = null
    var value: String? = null
    // The loop fills whichever of the two keys appear; neither is required.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.ExtendedInfo(
      key = key,
      value = value
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.ExtendedInfo into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.ExtendedInfo) {
    // Writing both keys unconditionally means an absent input key comes back out as an explicit
    // null.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
