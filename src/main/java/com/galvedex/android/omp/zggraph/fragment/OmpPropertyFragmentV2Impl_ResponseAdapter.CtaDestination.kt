/*
 * Reads and writes the destination attached to a PrimaryCTA, which carries __typename plus at most
 * one of two route branches. fromJson scans the object for __typename alone and fails if it is
 * absent. For each route type whose name matches, it rewinds the reader and hands the whole object
 * to that route's adapter. The rewind relies on PrimaryCTA reading this value through obj(true),
 * which buffers the object. toJson emits __typename and then the fields of any non-null branch
 * into one flat object.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination` : Adapter<OmpPropertyFragmentV2.CtaDestination> {
  /**
   * Only the typename is pulled out directly; the route fields are read by the branch adapters
   * after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * @return Create instance of OmpPropertyFragmentV2.CtaDestination from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.CtaDestination {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val __typename_ = __typename
    // A destination object without __typename throws IllegalStateException instead of yielding an
    // empty destination.
    check(__typename_ != null) {
      "__typename was not found"
    }
    var onOmpV2AndroidMisoEntryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute? = null
    // Example: __typename OmpV2AndroidMisoReentryRoute makes this test false, so the entry branch
    // stays null, and the next test true.
    onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoEntryRoute`.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    var onOmpV2AndroidMisoReentryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute? = null
    if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Without this rewind the route adapter would start at the end of the object, having nothing
      // left to read.
      reader.rewind()
      onOmpV2AndroidMisoReentryRoute = `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoReentryRoute`.fromJson(reader, customScalarAdapters)
    }
    return OmpPropertyFragmentV2.CtaDestination(
      __typename = __typename_,
      onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
      onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.CtaDestination into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.CtaDestination) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null branch writes nothing at all, so an unmatched typename produces an object holding
    // only __typename.
    if (value.onOmpV2AndroidMisoEntryRoute != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoEntryRoute`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoEntryRoute)
    }
    if (value.onOmpV2AndroidMisoReentryRoute != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoReentryRoute`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoReentryRoute)
    }
  }
}
