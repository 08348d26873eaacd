/*
 * Handles the destination nested under PrimaryCTA1. It tests the same two schema type names as the
 * CtaDestination adapter but builds the numbered model classes OnOmpV2AndroidMisoEntryRoute1 and
 * OnOmpV2AndroidMisoReentryRoute1. fromJson reads __typename, requires it, and for each matching
 * route rewinds the buffered object and parses it again with that route's adapter. The buffering
 * comes from PrimaryCTA1's obj(true) call; rewind depends on it. On output __typename comes first,
 * followed by the fields of whichever branch is set.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object `OmpPropertyFragmentV2Impl_ResponseAdapter$CtaDestination1` : Adapter<OmpPropertyFragmentV2.CtaDestination1> {
  /**
   * The single name here means selectName can only report __typename as a hit.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * @return Create instance of OmpPropertyFragmentV2.CtaDestination1 from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.CtaDestination1 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val __typename_ = __typename
    // Parsing fails here when the object has no typename, since neither branch can be tested
    // without one.
    check(__typename_ != null) {
      "__typename was not found"
    }
    var onOmpV2AndroidMisoEntryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1? = null
    // Example: __typename OmpV2AndroidMisoEntryRoute selects this branch; the reentry test below
    // then fails and leaves its field null.
    onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoEntryRoute1`.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    var onOmpV2AndroidMisoReentryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1? = null
    if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The reader returns to the start of the buffered object so the route adapter sees every
      // key, including __typename.
      reader.rewind()
      onOmpV2AndroidMisoReentryRoute = `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoReentryRoute1`.fromJson(reader, customScalarAdapters)
    }
    return OmpPropertyFragmentV2.CtaDestination1(
      __typename = __typename_,
      onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
      onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.CtaDestination1 into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.CtaDestination1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each set branch appends its own fields; a null branch adds no keys.
    if (value.onOmpV2AndroidMisoEntryRoute != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoEntryRoute1`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoEntryRoute)
    }
    if (value.onOmpV2AndroidMisoReentryRoute != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidMisoReentryRoute1`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoReentryRoute)
    }
  }
}
