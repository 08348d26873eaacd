package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute

object TextAttributesFragmentImpl_ResponseAdapter {
  /*
   * Converts the link variant of a text attribute between JSON and its data class. fromJson collects
   * the three fields in any order and then builds the object, while toJson writes them back as name
   * and value pairs. Neither method opens or closes the JSON object, which the caller owns.
   */
  object OnTourViewModuleTextLinkAttribute : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute> {
    /**
     * The index of a name in this list is what selectName returns, so the order must match the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute {
      var tokenEndIndex:Int? = null
      var tokenStartIndex:Int? = null
      var url:String? = null
      while (true) {
        // The reader skips names not in the list, and the loop ends once no listed name remains in
        // the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the JSON stays null and missingField throws, so a partial object never
      // produces a result.
      return com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute(
        tokenEndIndex = tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute,
    ) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /*
   * Reads and writes the tooltip variant of a text attribute: two token indices and the tooltip
   * text. Parsing gathers the fields by name into nullable locals and then requires all three, while
   * writing emits them in a fixed order. Both methods work inside an object the caller opens and
   * closes, such as the fragment adapter that rewinds the reader before calling in.
   */
  object OnTourViewModuleTextTooltipAttribute :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute> {
    /**
     * Positions 0, 1 and 2 map to the branches in fromJson, so reordering one without the other
     * assigns values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex",
        "tooltipText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute {
      var tokenEndIndex:Int? = null
      var tokenStartIndex:Int? = null
      var tooltipText:String? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> tooltipText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute(
        tokenEndIndex = tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        tooltipText = tooltipText ?: missingField(reader, "tooltipText")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute,
    ) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("tooltipText")
      StringAdapter.toJson(writer, customScalarAdapters, value.tooltipText)
    }
  }

  /*
   * Parses and writes the polymorphic text attribute. fromJson first scans only for __typename.
   * Then, for each variant whose type condition matches, it rewinds to the start of the object and
   * hands the whole object to that variant's adapter, so the same JSON can be read more than once.
   * toJson writes __typename and then the fields of each non-null variant into the same flat object.
   */
  object TextAttributesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment> {
    /**
     * Only __typename is read in the first pass. Every other field is skipped here and is picked up
     * by the variant adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment {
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
          com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextLinkAttribute? = null
      // For example, a __typename of "TourViewModuleTextTooltipAttribute" fails this check, which
      // leaves the link null, and passes the next check, so only the tooltip is filled.
      if (possibleTypes("TourViewModuleTextLinkAttribute").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass left the reader at the end of the object, and rewinding lets the variant
        // adapter see all of its fields from the start.
        reader.rewind()
        onTourViewModuleTextLinkAttribute =
            TextAttributesFragmentImpl_ResponseAdapter.OnTourViewModuleTextLinkAttribute.fromJson(reader,
            customScalarAdapters)
      }
      var onTourViewModuleTextTooltipAttribute:
          com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment.OnTourViewModuleTextTooltipAttribute? = null
      if (possibleTypes("TourViewModuleTextTooltipAttribute").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewModuleTextTooltipAttribute =
            TextAttributesFragmentImpl_ResponseAdapter.OnTourViewModuleTextTooltipAttribute.fromJson(reader,
            customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment(
        __typename = __typename,
        onTourViewModuleTextLinkAttribute = onTourViewModuleTextLinkAttribute,
        onTourViewModuleTextTooltipAttribute = onTourViewModuleTextTooltipAttribute
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onTourViewModuleTextLinkAttribute != null) {
        TextAttributesFragmentImpl_ResponseAdapter.OnTourViewModuleTextLinkAttribute.toJson(writer,
            customScalarAdapters, value.onTourViewModuleTextLinkAttribute)
      }
      if (value.onTourViewModuleTextTooltipAttribute != null) {
        TextAttributesFragmentImpl_ResponseAdapter.OnTourViewModuleTextTooltipAttribute.toJson(writer,
            customScalarAdapters, value.onTourViewModuleTextTooltipAttribute)
      }
    }
  }
}
