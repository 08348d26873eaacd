/*
 * Converts a MortgageTooltipInline object to and from MortgageTooltipInlineFragment. Two nullable
 * strings are read directly, and mortgageLink is read as a nullable list of nullable MortgageLink
 * objects. Each list element is buffered, checked for __typename, rewound and then read in full by
 * the shared MortgageLinkFragment adapter. Writing emits the same three names, with each link
 * written as a flat object holding __typename and the link fragment's fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgageTooltipInlineFragmentImpl_ResponseAdapter {
  public object MortgageTooltipInlineFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment> {
    /**
     * The when branches in fromJson use these positions, so this order and the indices 0 to 2 must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "title", "mortgageLink")

    /**
     * Any key missing from the JSON leaves its property null, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment {
      var _bodyCopy: String? = null
      var _title: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads the adapter chain from the inside out: each element is a buffered MortgageLink
          // that may be null, the elements form a list, and the list itself may be null. For
          // example, "mortgageLink": [null, {"__typename": …}] gives a two-element list whose
          // first entry is null, while "mortgageLink": null gives a null list.
          2 -> _mortgageLink = MortgageLink.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment(
        bodyCopy = _bodyCopy,
        title = _title,
        mortgageLink = _mortgageLink,
      )
    }

    /**
     * Always writes all three names, with null values written as JSON null. The enclosing object
     * is opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment,
    ) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.bodyCopy)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)
      writer.name("mortgageLink")
      // Must mirror the chain in fromJson, so that a list read back in and written out keeps its
      // null entries in place.
      MortgageLink.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.mortgageLink)
    }
  }

  public object MortgageLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each link object needs __typename; one element without it throws IllegalStateException
      // with this message, so the whole list is not returned.
      check(___typename != null) { "__typename was not found" }

      // Returns to the start of the buffered element so the link fragment adapter can read every
      // key, including those before __typename.
      reader.rewind()
      val _mortgageLinkFragment = MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink(
        __typename = ___typename,
        mortgageLinkFragment = _mortgageLinkFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment.MortgageLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Adds the link fragment's fields to the same element object after __typename, rather than
      // nesting them under another key.
      MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.toJson(writer, customScalarAdapters, `value`.mortgageLinkFragment)
    }
  }
}
