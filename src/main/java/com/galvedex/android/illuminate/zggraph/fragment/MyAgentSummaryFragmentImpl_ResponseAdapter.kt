/*
 * Converts MyAgentSummaryFragment and its six nested objects to and from Apollo JSON. The
 * top-level adapter reads __typename and six optional keys by name, in any order, and hands each
 * nested object to its own adapter here. Each nested adapter reads only __typename, rewinds, and
 * passes the whole object again to a fragment adapter for photo, text, metadata events, style or
 * tag fields, so the fragment's keys sit beside __typename rather than under a key of their own.
 * Writing reverses this: each nested adapter emits __typename and then lets the fragment adapter
 * add its fields to the same object.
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

object MyAgentSummaryFragmentImpl_ResponseAdapter {
  object MyAgentSummaryFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment> {
    /**
     * Branch numbers in fromJson's when are indexes into this list, so the two must change
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "avatar", "heading", "metadata", "style", "subheading", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment {
      var ___typename: String? = null
      var _avatar: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Avatar? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Metadata? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Style? = null
      var _subheading: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Subheading? = null
      var _tag: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Tag? = null

      // Keys may arrive in any order. selectName skips unknown keys and returns -1 at the end of
      // the object, which ends the loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Every nested value is optional: nullable() maps a JSON null to a null property, and a
          // missing key leaves the initial null.
          1 -> _avatar = MyAgentSummaryFragmentImpl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _heading = MyAgentSummaryFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _metadata = MyAgentSummaryFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _style = MyAgentSummaryFragmentImpl_ResponseAdapter.Style.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _subheading = MyAgentSummaryFragmentImpl_ResponseAdapter.Subheading.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _tag = MyAgentSummaryFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the nested adapters, which use check, this adapter reports a missing __typename
      // through missingField, which throws instead of returning a value.
      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        avatar = _avatar,
        heading = _heading,
        metadata = _metadata,
        style = _style,
        subheading = _subheading,
        tag = _tag
      )
    }

    /**
     * Writes all seven keys in a fixed order and writes null for each absent nested object, so the
     * output carries every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("avatar")
      MyAgentSummaryFragmentImpl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

      writer.name("heading")
      MyAgentSummaryFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("metadata")
      MyAgentSummaryFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("style")
      MyAgentSummaryFragmentImpl_ResponseAdapter.Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)

      writer.name("subheading")
      MyAgentSummaryFragmentImpl_ResponseAdapter.Subheading.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)

      writer.name("tag")
      MyAgentSummaryFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

    }
  }

  /**
   * Decodes the avatar by reading __typename in one pass and the photo fragment's fields in a
   * second pass over the same object.
   */
  object Avatar : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Avatar> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Avatar {
      var ___typename: String? = null
      var _tourViewModulePhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment? = null

      // Only __typename is matched. Every other key is skipped, so the loop exits at the end of
      // the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The avatar object must carry __typename even though avatar itself is optional; without it
      // this throws IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }


      // Resets the reader to the start of the avatar object, since the loop above consumed it; the
      // photo fragment adapter then reads its keys from the beginning.
      reader.rewind()
      _tourViewModulePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      // _tourViewModulePhotoFragment was just assigned the non-null result of fromJson, so the !!
      // below cannot fail.
      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Avatar(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment!!
      )
    }

    /**
     * Writes __typename first and then the photo fragment's fields into the same object, with no
     * key of their own, matching the flattened shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Avatar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)

    }
  }

  /**
   * Heading and Subheading decode the same way, each through TmpTextModuleFragment; only the
   * target class differs.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Heading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Required because the typename loop has already reached the end of the heading object.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Uses the same two-pass read as Avatar, with TourViewModuleMetadataEventsFragment reading the
   * second pass.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so the events fragment adapter sees all keys of the metadata object, including
      // those skipped above.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * Decodes the style object: __typename first, then the TourViewModuleStyleFragment fields from
   * the same object after a rewind.
   */
  object Style : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Style {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // An absent __typename stops decoding here, before the style fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Style(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Style) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }

  /**
   * Reads the subheading text the same way as Heading, through TmpTextModuleFragment.
   */
  object Subheading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Subheading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Subheading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Subheading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Subheading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Decodes the tag through TourViewModuleTagFragment, after the same typename pass and rewind
   * that the other nested adapters use.
   */
  object Tag : Adapter<com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Tag {
      var ___typename: String? = null
      var _tourViewModuleTagFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewModuleTagFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragmentImpl_ResponseAdapter.TourViewModuleTagFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Tag(
        __typename = ___typename,
        tourViewModuleTagFragment = _tourViewModuleTagFragment!!
      )
    }

    /**
     * Writes __typename before the tag fragment's fields; the order of calls here sets the key
     * order of the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragmentImpl_ResponseAdapter.TourViewModuleTagFragment.toJson(writer, customScalarAdapters, value.tourViewModuleTagFragment)

    }
  }
}
