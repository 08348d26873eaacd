/*
 * Converts one tour list card between JSON and TourViewTourListCardFragment in both directions
 * through Apollo's Adapter interface. The outer adapter reads the card's seven member keys in
 * whatever order they arrive. It passes each value to a nested adapter wrapped in obj() and
 * nullable(), and builds the card when selectName gives a result outside the list. Each nested
 * adapter reads __typename, rewinds to the start of the same object and hands it to the fragment
 * adapter for that member: action, text, metadata events, photo or tag. Writing emits all seven
 * keys in a fixed order, nulls included, and writes each nested object as its __typename followed
 * by the inner fragment's fields.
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

/**
 * Holds one stateless adapter per type of the card; the card adapter delegates each member to the
 * matching nested adapter declared below it.
 */
object TourViewTourListCardFragmentImpl_ResponseAdapter {
  object TourViewTourListCardFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment> {
    /**
     * Index i here is when branch i in fromJson, 0 for action through 6 for title. A new card
     * field needs an entry here, a branch, a local, a constructor argument and a toJson block.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "heading", "metadata", "propertyPhoto", "subtitle", "tag", "title")

    /**
     * No beginObject or endObject is called here, so the reader must already be inside the card
     * object and the caller closes it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment {
      // All seven locals start null and change only when their key is met. An absent key and an
      // explicit JSON null both leave a member null, and a key seen twice keeps the later value.
      var _action: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Action? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Metadata? = null
      var _propertyPhoto: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.PropertyPhoto? = null
      var _subtitle: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Subtitle? = null
      var _tag: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Tag? = null
      var _title: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Title? = null

      while (true) {
        // Example: for {"title":{...},"tag":null} the result 6 parses the title, then 5 lets
        // nullable() read the null so tag stays null. A result outside 0..6 then breaks the loop
        // and the other five members remain null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the action object around Action.fromJson; nullable() returns
          // null without calling it when the value is JSON null.
          0 -> _action = TourViewTourListCardFragmentImpl_ResponseAdapter.Action.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = TourViewTourListCardFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewTourListCardFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _propertyPhoto = TourViewTourListCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _subtitle = TourViewTourListCardFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _tag = TourViewTourListCardFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _title = TourViewTourListCardFragmentImpl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No member is required, so a card object with none of the seven keys still parses, with
      // every member null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment(
        action = _action,
        heading = _heading,
        metadata = _metadata,
        propertyPhoto = _propertyPhoto,
        subtitle = _subtitle,
        tag = _tag,
        title = _title
      )
    }

    /**
     * Mirrors fromJson without braces. Keys go out as action, heading, metadata, propertyPhoto,
     * subtitle, tag, title, and nullable() writes JSON null for a missing member instead of
     * dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment) {
      writer.name("action")
      TourViewTourListCardFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("heading")
      TourViewTourListCardFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("metadata")
      TourViewTourListCardFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("propertyPhoto")
      TourViewTourListCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)

      writer.name("subtitle")
      TourViewTourListCardFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("tag")
      TourViewTourListCardFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

      writer.name("title")
      TourViewTourListCardFragmentImpl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)

    }
  }

  /**
   * Reads an action object twice: once to pick up __typename, then from its start through the
   * action fragment adapter, which sees every field of the object.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Action {
      var ___typename: String? = null
      var _tourViewActionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment? = null

      // With a one-name list only index 0 keeps the loop going, so it stores __typename and ends
      // at the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException if the loop ended before any __typename was read, which
      // aborts the parse of the whole card.
      check(___typename != null) {
        "__typename was not found"
      }


      // Puts the reader back at the start of the action object so the inner adapter reads it
      // whole, not only what follows the point where the loop stopped.
      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Action(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    /**
     * Writes __typename and then the action fragment's fields into one object. The braces come
     * from the obj() wrapper in the card adapter, so this method must not open an object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)

    }
  }

  /**
   * Heading, Subtitle and Title run identical steps with the same text fragment adapter, so they
   * decode the same JSON shape the same way.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Heading {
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

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Follows the Action pattern, but the rewound object goes to the metadata events fragment
   * adapter for the second pass.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Metadata {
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

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * The photo member is read the same two-pass way, with the photo fragment adapter reading the
   * rewound object.
   */
  object PropertyPhoto : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.PropertyPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.PropertyPhoto {
      var ___typename: String? = null
      var _tourViewModulePhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewModulePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.PropertyPhoto(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.PropertyPhoto) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)

    }
  }

  object Subtitle : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Subtitle> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Subtitle {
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

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Subtitle(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Subtitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Tag uses the same two-pass read, and a missing __typename fails here just as in each nested
   * adapter of this card.
   */
  object Tag : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Tag {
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

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Tag(
        __typename = ___typename,
        tourViewModuleTagFragment = _tourViewModuleTagFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragmentImpl_ResponseAdapter.TourViewModuleTagFragment.toJson(writer, customScalarAdapters, value.tourViewModuleTagFragment)

    }
  }

  /**
   * Title is the last text member; like Heading and Subtitle it keeps __typename next to the
   * parsed text fragment.
   */
  object Title : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Title> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Title {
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

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Title(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Called after __typename is written, so in the output __typename precedes every field the
      // text fragment adapter adds.
      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }
}
