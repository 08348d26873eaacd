/*
 * Reads and writes the JSON for a tour confirmation: an optional icon enum and three optional
 * nested objects. `TourViewConfirmationFragment` dispatches each listed key to its adapter.
 * `Heading`, `Message` and `Metadata` each read `__typename`, rewind the reader, and pass the same
 * object to a named fragment adapter. That adapter supplies the nested value. `toJson` writes the
 * four keys in a fixed order, and each nested adapter writes `__typename` followed by its
 * fragment's fields.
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
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewIcon_ResponseAdapter

object TourViewConfirmationFragmentImpl_ResponseAdapter {
  object TourViewConfirmationFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment> {
    /**
     * No field here is required, so this adapter never calls `missingField`. An empty object
     * yields a confirmation with all four fields null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("confirmationIcon", "heading", "message", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment {
      var _confirmationIcon: TourViewIcon? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Heading? = null
      var _message: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Message? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Metadata? = null

      // `selectName` returns the index of the next listed name, or -1 once none remains, which
      // ends the loop. A repeated key overwrites its earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The icon enum goes through its response adapter, wrapped in `nullable()` so that a
          // JSON null gives a null icon.
          0 -> _confirmationIcon = TourViewIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // `obj().nullable()` reads a nested object, or accepts a JSON null, for `heading`,
          // `message` and `metadata` alike.
          1 -> _heading = TourViewConfirmationFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _message = TourViewConfirmationFragmentImpl_ResponseAdapter.Message.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _metadata = TourViewConfirmationFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment(
        confirmationIcon = _confirmationIcon,
        heading = _heading,
        message = _message,
        metadata = _metadata
      )
    }

    /**
     * All four keys are always written, with null values written as JSON null by the `nullable()`
     * wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment) {
      writer.name("confirmationIcon")
      TourViewIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.confirmationIcon)

      writer.name("heading")
      TourViewConfirmationFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("message")
      TourViewConfirmationFragmentImpl_ResponseAdapter.Message.obj().nullable().toJson(writer, customScalarAdapters, value.message)

      writer.name("metadata")
      TourViewConfirmationFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Heading {
      var ___typename: String? = null

      // This pass looks only for `__typename`. The heading's own fields are passed over here and
      // read after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A heading object without `__typename` throws `IllegalStateException` before the fragment
      // adapter is called.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding returns to the start of the heading object, so the heading module fragment
      // adapter sees all of its fields.
      reader.rewind()
      val _tourViewHeadingModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Heading(
        __typename = ___typename,
        tourViewHeadingModuleFragment = _tourViewHeadingModuleFragment
      )
    }

    /**
     * The fragment adapter writes its fields after `__typename`, into the same object, without
     * opening a new one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)
    }
  }

  object Message : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Message> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Message {
      var ___typename: String? = null

      // Same pattern as `Heading`: only `__typename` is taken in this pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // After the rewind, the text module fragment adapter reads the message object from its
      // start.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Message(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Metadata {
      var ___typename: String? = null

      // Same pattern again for metadata: only `__typename` is taken in this pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // After the rewind, the module metadata events fragment adapter reads the metadata object
      // from its start.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    /**
     * Writes `__typename` and then the events fragment's fields into this one metadata object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
