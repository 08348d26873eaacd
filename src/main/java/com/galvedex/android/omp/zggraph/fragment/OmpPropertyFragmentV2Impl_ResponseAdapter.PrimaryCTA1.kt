/*
 * Handles the call-to-action paired with CtaDestination1: the url and text are optional strings
 * and the destination is optional. The destination is read through obj(true), so its object is
 * buffered and the CtaDestination1 adapter can rewind while testing its route types. nullable() is
 * applied outside that, so a null destination is returned as null directly. Output writes all
 * three keys in list order.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$PrimaryCTA1` : Adapter<OmpPropertyFragmentV2.PrimaryCTA1> {
  /**
   * The position of each name is the index selectName returns for it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

  /**
   * @return Create instance of OmpPropertyFragmentV2.PrimaryCTA1 from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.PrimaryCTA1 {
    var ctaUrl: String? = null
    var ctaText: String? = null
    var ctaDestination: OmpPropertyFragmentV2.CtaDestination1? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Without the true argument the destination object would not be buffered, and the rewind
        // inside CtaDestination1 would have nothing to return to.
        2 -> ctaDestination = `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination1`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.PrimaryCTA1(
      ctaUrl = ctaUrl,
      ctaText = ctaText,
      ctaDestination = ctaDestination
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.PrimaryCTA1 into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.PrimaryCTA1) {
    writer.name("ctaUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    writer.name("ctaText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
    // Writing uses the same obj(true) chain as reading, and a null destination is written as JSON
    // null.
    writer.name("ctaDestination")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination1`.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaDestination)
  }
}
