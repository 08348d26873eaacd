/*
 * Converts the finance upsell content fragment between Apollo's streaming JSON and
 * TourViewFinanceUpsellContentFragment with its four nested classes. A top-level adapter matches
 * the heading, content, cta and metadata keys and passes each object to a nested adapter, wrapped
 * with obj() for the braces and nullable() for JSON null. Heading and content defer to the text
 * module fragment adapter, cta to the CTA fragment adapter, metadata to the module metadata events
 * adapter. Each nested adapter reads and checks __typename, rewinds, then lets that fragment
 * adapter parse; writing emits __typename, then the fragment's fields, in one object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter {
  /**
   * Matches incoming keys by position in RESPONSE_NAMES and writes keys back in that same order.
   */
  object TourViewFinanceUpsellContentFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment> {
    /**
     * The when below relies on these positions: 0 heading, 1 content, 2 cta, 3 metadata.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "content", "cta", "metadata")

    /**
     * A key the response leaves out, or sends as JSON null, keeps its null start value; a repeated
     * key keeps the last one read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Heading? = null
      var _content: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Content? = null
      var _cta: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Cta? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Metadata? = null

      // Example: {"content": {...}, "metadata": {...}} gives 1 then 3, each parsed by its nested
      // adapter, and the next result outside 0..3 breaks the loop, so heading and cta stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _content = TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Content.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cta = TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Cta.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _metadata = TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is required at this level, so even an empty object builds a fragment with all four
      // properties null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment(
        heading = _heading,
        content = _content,
        cta = _cta,
        metadata = _metadata
      )
    }

    /**
     * Writes all four keys unconditionally; nullable() turns a null property into JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment) {
      writer.name("heading")
      TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("content")
      TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)

      writer.name("cta")
      TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)

      writer.name("metadata")
      TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  /**
   * Reads a heading object by pulling out __typename and then reparsing the whole object as a text
   * module fragment.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Heading {
      var ___typename: String? = null

      // Only __typename is stored; the first selectName result other than 0 stops the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when __typename is absent; this escapes nullable(), which
      // only covers a JSON null value.
      check(___typename != null) {
        "__typename was not found"
      }

      // The text module adapter needs the whole object, not just the rest after __typename, so the
      // reader goes back to the start.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * No object braces here: obj() supplies them, and the fragment's fields land beside
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * The content object takes the Heading path of __typename, check, rewind and text module
   * fragment; both produce a TmpTextModuleFragment under different keys.
   */
  object Content : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Content {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Content(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Output matches Heading: __typename, then the text module fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Call-to-action object: the same __typename, check and rewind steps, then the CTA fragment
   * adapter.
   */
  object Cta : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Cta {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A cta object lacking __typename fails the whole parse here rather than being set to null.
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewCTAFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Cta(
        __typename = ___typename,
        tourViewCTAFragment = _tourViewCTAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Cta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.toJson(writer, customScalarAdapters, value.tourViewCTAFragment)
    }
  }

  /**
   * Metadata object: the same steps, with the module metadata events fragment adapter after the
   * rewind.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The events adapter reads from the start of the object, not from where the __typename loop
      // stopped.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    /**
     * __typename comes first, then the events fragment's fields, flat in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
