/*
 * Converts the call-to-action whose destination is a CtaDestination2: two optional strings plus an
 * optional destination object. obj(true) buffers the destination so its adapter can rewind and
 * parse it once per matching route. With nullable() outermost, a JSON null destination skips that
 * adapter and yields null. Every key is written on output, nulls included.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$PrimaryCTA2` : Adapter<OmpPropertyFragmentV2.PrimaryCTA2> {
  /**
   * Indices 0, 1 and 2 in the when below follow this list's order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

  /**
   * @return Create instance of OmpPropertyFragmentV2.PrimaryCTA2 from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.PrimaryCTA2 {
    var ctaUrl: String? = null
    var ctaText: String? = null
    var ctaDestination: OmpPropertyFragmentV2.CtaDestination2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Example: a destination object whose __typename matches neither route still parses, with
        // both route fields null.
        2 -> ctaDestination = `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination2`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.PrimaryCTA2(
      ctaUrl = ctaUrl,
      ctaText = ctaText,
      ctaDestination = ctaDestination
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.PrimaryCTA2 into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.PrimaryCTA2) {
    writer.name("ctaUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    writer.name("ctaText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
    // The destination key appears in the output even when the value is null.
    writer.name("ctaDestination")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination2`.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaDestination)
  }
}
