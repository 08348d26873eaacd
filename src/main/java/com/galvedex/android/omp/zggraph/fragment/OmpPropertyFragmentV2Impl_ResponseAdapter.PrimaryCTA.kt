/*
 * Converts a call-to-action made of optional url and text strings and an optional destination. The
 * destination goes through obj(true), which buffers the whole object before the CtaDestination
 * adapter sees it. That buffer is what lets the destination adapter rewind and re-read the object
 * once per matching route type. Because nullable() sits outside obj(true), a JSON null destination
 * becomes null without reaching the destination adapter.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$PrimaryCTA` : Adapter<OmpPropertyFragmentV2.PrimaryCTA> {
  /**
   * Each name's index here is the branch number used in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

  /**
   * @return Create instance of OmpPropertyFragmentV2.PrimaryCTA from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.PrimaryCTA {
    var ctaUrl: String? = null
    var ctaText: String? = null
    var ctaDestination: OmpPropertyFragmentV2.CtaDestination? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Example: "ctaDestination": null yields null here, but an object with no __typename
        // throws from the destination adapter.
        2 -> ctaDestination = `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.PrimaryCTA(
      ctaUrl = ctaUrl,
      ctaText = ctaText,
      ctaDestination = ctaDestination
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.PrimaryCTA into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.PrimaryCTA) {
    writer.name("ctaUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    writer.name("ctaText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
    writer.name("ctaDestination")
    // The destination key is always written, as null when there is no destination.
    `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination`.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaDestination)
  }
}
