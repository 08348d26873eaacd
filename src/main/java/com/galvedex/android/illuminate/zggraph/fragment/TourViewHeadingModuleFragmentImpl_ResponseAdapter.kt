/*
 * Converts the TourViewHeadingModuleFragment result between JSON and its Kotlin data classes, with
 * one Adapter object per level of the selection. The top adapter reads heading, subheading and
 * metadata by name and hands each nested object to its own adapter through obj().nullable().
 * Heading reads its one text field directly. Subheading and Metadata first read __typename, then
 * rewind the reader and let another fragment's adapter parse the same JSON object. Writing mirrors
 * reading: names come out in a fixed order, and nested fragment fields land in the same object as
 * __typename.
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

object TourViewHeadingModuleFragmentImpl_ResponseAdapter {
  object TourViewHeadingModuleFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment> {
    /**
     * A name's position in this list is the index selectName returns, so the order here must match
     * the 0, 1 and 2 branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "subheading", "metadata")

    /**
     * Keys may arrive in any order, and each recognised key fills its local. A key that never
     * appears leaves its local null, so {"heading":{"text":"A"}} gives subheading and metadata
     * both null. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Heading? = null
      var _subheading: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Subheading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Metadata? = null

      // Any selectName result other than 0, 1 or 2 ends the loop, and with it the reading of this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested adapter between the begin and end of a JSON object.
          // nullable() turns a JSON null into a Kotlin null without calling the nested adapter.
          0 -> _heading = TourViewHeadingModuleFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _subheading = TourViewHeadingModuleFragmentImpl_ResponseAdapter.Subheading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewHeadingModuleFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment(
        heading = _heading,
        subheading = _subheading,
        metadata = _metadata
      )
    }

    /**
     * Writes all three names every time, and null members come out as JSON null. Whoever calls
     * this adapter opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment) {
      writer.name("heading")
      TourViewHeadingModuleFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("subheading")
      TourViewHeadingModuleFragmentImpl_ResponseAdapter.Subheading.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)

      writer.name("metadata")
      TourViewHeadingModuleFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Heading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is non-null in the model, so a missing key goes to missingField, which raises an
      // error naming "text" instead of building a Heading. {"text":"Tours"} gives Heading(text =
      // "Tours").
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Heading(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Heading) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  object Subheading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Subheading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one JSON object twice: first only for __typename, then, after rewind, in full by the
     * TmpTextModuleFragment adapter, whose result becomes the nested fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Subheading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // Loops while the next selected name is __typename, and any other result stops it; if
      // __typename repeats, the last value is kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without __typename the Subheading cannot be built, so check throws IllegalStateException
      // with this message.
      check(___typename != null) {
        "__typename was not found"
      }


      // Moves back to the start of the current object, so the fragment adapter sees every field,
      // including those placed before or after __typename.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Subheading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * No name is written for the fragment: its adapter writes its own fields next to __typename in
     * the same object, the flat layout that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Subheading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Subheading, but the second pass goes to the
     * TourViewModuleMetadataEventsFragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    /**
     * Writes __typename, then lets the metadata events fragment adapter add its fields to the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }
}
