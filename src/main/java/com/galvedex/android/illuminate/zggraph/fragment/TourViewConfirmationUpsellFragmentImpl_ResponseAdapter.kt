/*
 * Converts the upsell card fragment between Apollo's streaming JSON and the
 * TourViewConfirmationUpsellFragment data classes, in both directions. The outer adapter walks the
 * four top-level fields and hands each nested object to one of four small adapters, wrapped by
 * obj() for the object braces and nullable() for JSON null. Each nested adapter first reads
 * __typename and fails if it is absent. It then rewinds the reader to the start of the same object
 * and lets a shared fragment adapter parse the fields from there. Writing mirrors this: __typename
 * first, then the fragment adapter's fields in the same object.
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

object TourViewConfirmationUpsellFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment object; it reads fields in whatever order they arrive and
   * writes them in the fixed order of RESPONSE_NAMES.
   */
  object TourViewConfirmationUpsellFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment> {
    /**
     * selectName returns positions in this list, so the when branches below depend on this exact
     * order; inserting a name shifts every branch after it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "body", "cta", "metadata")

    /**
     * Every field starts null and stays null if the response omits it or sends JSON null; a key
     * that appears twice leaves the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Heading? = null
      var _body: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Body? = null
      var _cta: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Cta? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Metadata? = null

      // Example: for {"cta": {...}, "heading": null}, selectName yields 2 and the Cta adapter
      // parses the object, then 0 and nullable() returns null for heading, then a result outside
      // 0..3 ends the loop, leaving body and metadata null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _body = TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Body.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cta = TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Cta.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _metadata = TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required at this level, so the fragment is built even from an empty object,
      // with all four properties null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment(
        heading = _heading,
        body = _body,
        cta = _cta,
        metadata = _metadata
      )
    }

    /**
     * Every field is written, null ones as JSON null through nullable(), so the output always
     * carries all four keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment) {
      writer.name("heading")
      TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("body")
      TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)

      writer.name("cta")
      TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)

      writer.name("metadata")
      TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  /**
   * Reads one heading object whose fields belong to the text module fragment, plus the __typename
   * key.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Heading {
      var ___typename: String? = null

      // Only __typename is picked out in this pass; the loop stops at the first selectName result
      // other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A heading object without __typename throws IllegalStateException here, before any fragment
      // parsing happens.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding puts the reader back at the start of this object, so the text module adapter
      // sees every field again instead of only those left after __typename.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * No begin or end object call here: obj() around this adapter opens the object, and the
     * fragment adapter adds its fields next to __typename in it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Same read sequence as Heading for the body object: __typename, check, rewind, then the text
   * module fragment.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Body {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Body(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Same sequence for the call-to-action object, but the fields after the rewind are parsed by the
   * CTA fragment adapter.
   */
  object Cta : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Cta {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A cta object without __typename throws here and fails the whole card; nullable() only
      // covers a JSON null value, not this case.
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewCTAFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Cta(
        __typename = ___typename,
        tourViewCTAFragment = _tourViewCTAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Cta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.toJson(writer, customScalarAdapters, value.tourViewCTAFragment)
    }
  }

  /**
   * Same sequence for the metadata object, with the module metadata events fragment adapter
   * parsing it after the rewind.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The events fragment adapter reads from the object's start, not from where the __typename
      // loop stopped.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    /**
     * Writes __typename, then the events fragment's own fields flat inside the object that obj()
     * opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
