/*
 * Maps an event metadata object holding three optional sub-blocks, each delegated to its own
 * adapter. Every block adapter is wrapped in obj(), which supplies the braces, and then
 * nullable(), so a JSON null becomes a Kotlin null. A key missing from the input also leaves its
 * field null, so parsing this level never fails over an absent block. toJson always writes all
 * three keys, so an absent block comes back out as an explicit null.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$EventMetadata` : Adapter<OmpPropertyFragmentV2.EventMetadata> {
  /**
   * A key's position in this list is the index matched in the when below; reordering it requires
   * renumbering the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("exposureBlock", "nbaBlock", "ompV2Block")

  /**
   * @return Create instance of OmpPropertyFragmentV2.EventMetadata from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.EventMetadata {
    var exposureBlock: OmpPropertyFragmentV2.ExposureBlock? = null
    var nbaBlock: OmpPropertyFragmentV2.NbaBlock? = null
    var ompV2Block: OmpPropertyFragmentV2.OmpV2Block? = null
    // Keys may arrive in any order; for example nbaBlock reports index 1 whether it comes first or
    // last.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> exposureBlock = `OmpPropertyFragmentV2Impl_ResponseAdapter$ExposureBlock`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> nbaBlock = `OmpPropertyFragmentV2Impl_ResponseAdapter$NbaBlock`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> ompV2Block = `OmpPropertyFragmentV2Impl_ResponseAdapter$OmpV2Block`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.EventMetadata(
      exposureBlock = exposureBlock,
      nbaBlock = nbaBlock,
      ompV2Block = ompV2Block
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.EventMetadata into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.EventMetadata) {
    // Nothing is skipped for null values here: nullable() writes a JSON null itself.
    writer.name("exposureBlock")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$ExposureBlock`.obj().nullable().toJson(writer, customScalarAdapters, value.exposureBlock)
    writer.name("nbaBlock")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$NbaBlock`.obj().nullable().toJson(writer, customScalarAdapters, value.nbaBlock)
    writer.name("ompV2Block")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$OmpV2Block`.obj().nullable().toJson(writer, customScalarAdapters, value.ompV2Block)
  }
}
