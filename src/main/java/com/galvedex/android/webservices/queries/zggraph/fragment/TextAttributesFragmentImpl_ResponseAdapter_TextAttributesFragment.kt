/*
 * Parses and writes the polymorphic text attribute. fromJson first scans only for __typename.
 * Then, for each variant whose type condition matches, it rewinds to the start of the object and
 * hands the whole object to that variant's adapter, so the same JSON can be read more than once.
 * toJson writes __typename and then the fields of each non-null variant into the same flat object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute

object `TextAttributesFragmentImpl_ResponseAdapter$TextAttributesFragment` : Adapter<TextAttributesFragment> {
  /**
   * Only __typename is read in the first pass. Every other field is skipped here and is picked up
   * by the variant adapters after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextAttributesFragment {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no variant can be chosen, so parsing fails with IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    var onTourViewModuleTextLinkAttribute:
        OnTourViewModuleTextLinkAttribute? = null
    // For example, a __typename of "TourViewModuleTextTooltipAttribute" fails this check, which
    // leaves the link null, and passes the next check, so only the tooltip is filled.
    if (possibleTypes("TourViewModuleTextLinkAttribute").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The first pass left the reader at the end of the object, and rewinding lets the variant
      // adapter see all of its fields from the start.
      reader.rewind()
      onTourViewModuleTextLinkAttribute =
          `TextAttributesFragmentImpl_ResponseAdapter$OnTourViewModuleTextLinkAttribute`.fromJson(reader,
          customScalarAdapters)
    }
    var onTourViewModuleTextTooltipAttribute:
        OnTourViewModuleTextTooltipAttribute? = null
    if (possibleTypes("TourViewModuleTextTooltipAttribute").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewModuleTextTooltipAttribute =
          `TextAttributesFragmentImpl_ResponseAdapter$OnTourViewModuleTextTooltipAttribute`.fromJson(reader,
          customScalarAdapters)
    }
    return TextAttributesFragment(
      __typename = __typename,
      onTourViewModuleTextLinkAttribute = onTourViewModuleTextLinkAttribute,
      onTourViewModuleTextTooltipAttribute = onTourViewModuleTextTooltipAttribute
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TextAttributesFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onTourViewModuleTextLinkAttribute != null) {
      `TextAttributesFragmentImpl_ResponseAdapter$OnTourViewModuleTextLinkAttribute`.toJson(writer,
          customScalarAdapters, value.onTourViewModuleTextLinkAttribute)
    }
    if (value.onTourViewModuleTextTooltipAttribute != null) {
      `TextAttributesFragmentImpl_ResponseAdapter$OnTourViewModuleTextTooltipAttribute`.toJson(writer,
          customScalarAdapters, value.onTourViewModuleTextTooltipAttribute)
    }
  }
}
