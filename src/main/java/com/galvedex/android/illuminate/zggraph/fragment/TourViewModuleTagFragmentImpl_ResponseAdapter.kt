/*
 * Reads and writes TourViewModuleTagFragment. The outer adapter walks four named fields, handing
 * the two enum-typed ones to their type adapters and the two nested objects to the Content and
 * Metadata adapters below. Content and Metadata share one pattern: they scan the nested object for
 * __typename, then rewind the reader and let a fragment adapter read the same object again from
 * its start. Writing mirrors this by emitting __typename and then letting the fragment adapter add
 * its own fields into the same object. The reader given to Content and Metadata must therefore
 * support rewind.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourViewModuleTagFragmentImpl_ResponseAdapter {
  object TourViewModuleTagFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment> {
    /**
     * Indices 0 to 3 in the when below follow this order. For example, selectName returning 2
     * means the next field is metadata.
     */
    private val RESPONSE_NAMES: List<String> = listOf("appearance", "content", "metadata", "size")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment {
      // All four locals start as null, so a field the response leaves out ends up null in the
      // result rather than failing.
      var _appearance: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance? = null
      var _content: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Content? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Metadata? = null
      var _size: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize? = null

      // Any selectName result outside 0 to 3 ends the loop. A repeated field name overwrites the
      // value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appearance = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagAppearance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() supplies the object's begin and end around Content.fromJson, and nullable()
          // turns a JSON null into a null Content without calling it.
          1 -> _content = TourViewModuleTagFragmentImpl_ResponseAdapter.Content.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewModuleTagFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _size = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagSize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment(
        appearance = _appearance,
        content = _content,
        metadata = _metadata,
        size = _size
      )
    }

    /**
     * Emits the fields in the same order as RESPONSE_NAMES. Each value goes through the same
     * nullable-wrapped adapter used for reading, so a null value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment) {
      writer.name("appearance")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagAppearance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)

      writer.name("content")
      TourViewModuleTagFragmentImpl_ResponseAdapter.Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)

      writer.name("metadata")
      TourViewModuleTagFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("size")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagSize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)

    }
  }

  /**
   * Holds the tag's content object. Only __typename is read here by name; every other field is
   * left to the text module fragment adapter.
   */
  object Content : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Content {
      // Starts as null so that the check below can tell whether the loop met __typename at all.
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // Reads __typename each time selectName returns 0 and stops at the first other result. With
      // {"__typename": "X", ...}, the loop reads "X" and then ends on the next field.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message when the loop never saw __typename. Content
      // cannot be built without it because the field is non-null.
      check(___typename != null) {
        "__typename was not found"
      }


      // The loop above has already moved past some fields. Rewinding returns to the start of this
      // object so the fragment adapter can read every field it needs, including ones before
      // __typename.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // tmpTextModuleFragment is assigned just above from the fragment adapter's non-null return.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Content(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name call precedes this because the fragment's fields are written into this same
      // object, next to __typename, not under a nested key.
      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Mirrors Content for the metadata object. It reads __typename, checks it, rewinds, then reads
   * the events fragment from the same object.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // As in Content, the rewind must come after the __typename scan and before the fragment
      // read. Otherwise the fragment adapter would start partway through the object.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    /**
     * Writes __typename and then the events fragment's fields into one flat object, the same shape
     * Metadata.fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }
}
