/*
 * Converts the tour checklist fragment between JSON and TourViewTourChecklistFragment. Data flows
 * down three levels: a nullable list of sections, each with a heading and a nullable list of
 * subsections, each with its own heading and a nullable list of items. Every heading, item and the
 * metadata object uses one pattern: read __typename, rewind, then pass the same object to the text
 * module or metadata events fragment adapter. Writing runs the same nesting outward and emits
 * __typename ahead of each fragment's fields in one object.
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

object TourViewTourChecklistFragmentImpl_ResponseAdapter {
  object TourViewTourChecklistFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment> {
    /**
     * Index 0 in the when below is sections and index 1 is metadata.
     */
    private val RESPONSE_NAMES: List<String> = listOf("sections", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment {
      // Both stay null when the response leaves the field out. An empty JSON array gives an empty
      // list instead.
      var _sections: List<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Section>? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Applied from the outside in, nullable() lets a JSON null become a null list, list()
          // reads each array element, and obj() reads each element as an object through Section.
          // The elements themselves are not wrapped in nullable(). As a worked case, [{"heading":
          // {...}, "subsections": []}] yields one Section whose subsections list is empty.
          0 -> _sections = TourViewTourChecklistFragmentImpl_ResponseAdapter.Section.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourViewTourChecklistFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment(
        sections = _sections,
        metadata = _metadata
      )
    }

    /**
     * Writes sections and then metadata, each through the same adapter chain that read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment) {
      writer.name("sections")
      TourViewTourChecklistFragmentImpl_ResponseAdapter.Section.obj().list().nullable().toJson(writer, customScalarAdapters, value.sections)

      writer.name("metadata")
      TourViewTourChecklistFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  /**
   * Reads one element of the sections array: an optional heading and an optional list of
   * subsections.
   */
  object Section : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Section> {
    /**
     * heading maps to index 0 and subsections to index 1 in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "subsections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Section {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading? = null
      var _subsections: List<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Subsection>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Section headings go through Heading, while subsection headings go through Heading1
          // further down. Both build on the text module fragment.
          0 -> _heading = TourViewTourChecklistFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as sections: a null array gives null, and each element must be an object
          // read by Subsection.
          1 -> _subsections = TourViewTourChecklistFragmentImpl_ResponseAdapter.Subsection.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Section(
        heading = _heading,
        subsections = _subsections
      )
    }

    /**
     * Writes heading then subsections. A null value for either is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Section) {
      writer.name("heading")
      TourViewTourChecklistFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("subsections")
      TourViewTourChecklistFragmentImpl_ResponseAdapter.Subsection.obj().list().nullable().toJson(writer, customScalarAdapters, value.subsections)

    }
  }

  /**
   * Reads a section heading by taking __typename, then rewinding so the text module fragment
   * adapter reads the whole object.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading {
      var ___typename: String? = null

      // Reads __typename each time selectName returns 0 and stops on the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message if no __typename was read, since Heading
      // requires it.
      check(___typename != null) {
        "__typename was not found"
      }

      // Puts the reader back at the start of this heading object so the fragment adapter also sees
      // the fields the scan passed.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Writes __typename and then the text module fragment's fields, with no key of their own, into
     * one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Reads one subsection: a heading through Heading1 and a nullable list of items.
   */
  object Subsection : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Subsection> {
    private val RESPONSE_NAMES: List<String> = listOf("heading", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Subsection {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading1? = null
      var _items: List<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Item>? = null

      // Ends on any selectName result other than 0 or 1. A field the response leaves out stays
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TourViewTourChecklistFragmentImpl_ResponseAdapter.Heading1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by Item. For example, an items array of two
          // objects yields a list of two Items, and JSON null yields a null list.
          1 -> _items = TourViewTourChecklistFragmentImpl_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Subsection(
        heading = _heading,
        items = _items
      )
    }

    /**
     * Writes heading then items through the same wrapped adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Subsection) {
      writer.name("heading")
      TourViewTourChecklistFragmentImpl_ResponseAdapter.Heading1.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("items")
      TourViewTourChecklistFragmentImpl_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)

    }
  }

  /**
   * Reads a subsection heading with the same steps as Heading, building a Heading1 instead.
   */
  object Heading1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading1 {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message when the object carried no __typename.
      check(___typename != null) {
        "__typename was not found"
      }

      // The rewind comes between the __typename scan and the fragment read so the fragment starts
      // from the first field.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading1(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Emits the same flat shape as Heading: __typename followed by the text fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Heading1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Reads one checklist item as __typename plus the text module fragment's fields from the same
   * object.
   */
  object Item : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Item {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message if the scan found no __typename, since Item
      // requires it.
      check(___typename != null) {
        "__typename was not found"
      }

      // Lets the text module fragment adapter read the item object from its start, past which the
      // __typename scan may already have moved.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Item(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same item object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Reads the checklist's metadata object, handing it to the metadata events fragment adapter
   * after the __typename scan.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message if no __typename was found, since Metadata
      // requires it.
      check(___typename != null) {
        "__typename was not found"
      }

      // Without this rewind the events fragment adapter would begin where the __typename loop
      // stopped instead of at the object's start.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    /**
     * Writes __typename and then the events fragment's fields into one object, the shape
     * Metadata.fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
