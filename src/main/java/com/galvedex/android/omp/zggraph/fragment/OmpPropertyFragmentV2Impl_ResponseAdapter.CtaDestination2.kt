/*
 * Converts the destination belonging to PrimaryCTA2, pairing the two route type names with the
 * model classes numbered 2. The typename is read first and must be present; each route whose type
 * name matches then re-reads the whole object after a rewind. That rewind relies on PrimaryCTA2
 * passing the value through obj(true), which buffers it first. When writing, __typename goes out
 * first and each non-null route adds its fields to the same object.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination2` : Adapter<OmpPropertyFragmentV2.CtaDestination2> {
  /**
   * Just the typename is selected; route data is left for the branch adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * @return Create instance of OmpPropertyFragmentV2.CtaDestination2 from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.CtaDestination2 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val __typename_ = __typename
    // IllegalStateException is thrown when no __typename key was read.
    check(__typename_ != null) {
      "__typename was not found"
    }
    var onOmpV2AndroidMisoEntryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2? = null
    // Example: __typename OmpV2AndroidMisoEntryRoute sets only this field; any other typename
    // leaves it null.
    onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoEntryRoute2`.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    var onOmpV2AndroidMisoReentryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2? = null
    if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Reading restarts at the first key of the buffered object so the reentry adapter parses it
      // in full.
      reader.rewind()
      onOmpV2AndroidMisoReentryRoute = `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoReentryRoute2`.fromJson(reader, customScalarAdapters)
    }
    return OmpPropertyFragmentV2.CtaDestination2(
      __typename = __typename_,
      onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
      onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.CtaDestination2 into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.CtaDestination2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Both checks run independently, so if both branches were set, both sets of fields would be
    // written.
    if (value.onOmpV2AndroidMisoEntryRoute != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoEntryRoute2`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoEntryRoute)
    }
    if (value.onOmpV2AndroidMisoReentryRoute != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoReentryRoute2`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoReentryRoute)
    }
  }
}
