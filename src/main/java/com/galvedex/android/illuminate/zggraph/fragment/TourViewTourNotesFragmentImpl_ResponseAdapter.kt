/*
 * Converts the tour notes fragment between JSON and its data classes with Apollo adapters. The
 * outer adapter walks the object's keys and hands heading, subheading and metadata to the nested
 * adapters, each wrapped by obj() and nullable(). It reads placeholder as a nullable string. Each
 * nested adapter first scans its object for __typename, then rewinds to the start of that same
 * object so a shared fragment adapter can parse all its fields. toJson mirrors this: it writes
 * __typename and then lets the fragment adapter write its fields into the same object. Because of
 * the rewind, the reader handed to the nested adapters must be able to go back.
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

object TourViewTourNotesFragmentImpl_ResponseAdapter {
  object TourViewTourNotesFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment> {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson are keyed by those positions (0 heading, 3 metadata). Reordering the list without
     * the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "subheading", "placeholder", "metadata")

    /**
     * Every field starts as null and stays null when its key is absent, so a missing key and an
     * explicit JSON null give the same result. For {"placeholder": "Add a note"} only placeholder
     * is set. A missing key raises no error at this level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Heading? = null
      var _subheading: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Subheading? = null
      var _placeholder: String? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Metadata? = null

      while (true) {
        // Keys may arrive in any order, and any index outside 0..3 ends the loop. If a key
        // repeats, its later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested adapter with the object's begin and end, and nullable()
          // returns null for a JSON null without calling the nested adapter.
          0 -> _heading = TourViewTourNotesFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _subheading = TourViewTourNotesFragmentImpl_ResponseAdapter.Subheading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _metadata = TourViewTourNotesFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment(
        heading = _heading,
        subheading = _subheading,
        placeholder = _placeholder,
        metadata = _metadata
      )
    }

    /**
     * Writes names and values only; the caller must already have opened the enclosing object. All
     * four keys are always written, with null for absent parts, so a round trip turns a missing
     * key into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment) {
      writer.name("heading")
      TourViewTourNotesFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("subheading")
      TourViewTourNotesFragmentImpl_ResponseAdapter.Subheading.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)

      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)

      writer.name("metadata")
      TourViewTourNotesFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Heading {
      var ___typename: String? = null

      // The list holds one name, so selectName gives 0 only on __typename; the loop stops at any
      // other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when the object has no __typename, since Heading requires it
      // non-null. In that case the fragment adapter below is never reached.
      check(___typename != null) {
        "__typename was not found"
      }

      // The scan has moved past fields of this object. Rewinding returns to the object's start so
      // the text fragment adapter sees every field, including those the scan skipped. Without it,
      // that adapter would read from wherever the scan stopped.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Both calls write into one open object: __typename first, then the text fragment's fields.
     * The obj() wrapper at the call site opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Uses the same scan, check, rewind and delegate steps as Heading, also through the text module
   * fragment adapter.
   */
  object Subheading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Subheading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Subheading {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Subheading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Subheading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Follows the Heading steps but hands the rewound object to the module metadata events fragment
   * adapter.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
