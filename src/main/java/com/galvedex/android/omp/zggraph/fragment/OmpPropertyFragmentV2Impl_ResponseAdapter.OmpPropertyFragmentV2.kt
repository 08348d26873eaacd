/*
 * Reads and writes the fragment's top level, a single optional ompV2Message object handed to the
 * OmpV2Message adapter. obj() wraps that adapter for the braces and nullable() lets a JSON null
 * pass through. A missing key or a null value gives a fragment with a null message rather than an
 * error.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$OmpPropertyFragmentV2` : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2> {
  /**
   * Only ompV2Message is selected; any other selectName result ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ompV2Message")

  /**
   * @return Create instance of OmpPropertyFragmentV2 from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2 {
    var ompV2Message: OmpPropertyFragmentV2.OmpV2Message? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ompV2Message = `OmpPropertyFragmentV2Impl_ResponseAdapter$OmpV2Message`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2(
      ompV2Message = ompV2Message
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2 into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2) {
    // The key is always written; a null message appears as JSON null.
    writer.name("ompV2Message")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$OmpV2Message`.obj().nullable().toJson(writer, customScalarAdapters, value.ompV2Message)
  }
}
