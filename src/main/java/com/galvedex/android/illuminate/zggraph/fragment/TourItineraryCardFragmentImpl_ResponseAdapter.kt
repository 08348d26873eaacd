/*
 * Converts the itinerary-card fragment and every object nested in it between JSON and the data
 * classes of TourItineraryCardFragment. The root adapter reads __typename, details, metadata,
 * style and tours. Details and Tour each read seven optional sub-objects, and PropertyPhotoStack
 * reads a list of photos. Every other adapter here is a thin wrapper: it looks for __typename,
 * rewinds to the start of its object and passes the whole object to a shared fragment adapter for
 * text, photo, style, tag, action or metadata-events data. Writing follows the same tree.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object TourItineraryCardFragmentImpl_ResponseAdapter {
  /**
   * Reads one entry of the root's tours list. Unlike the other adapters in this object, it wraps
   * every child adapter in obj(true), and it logs through ReaperInternal when it is first
   * initialized.
   */
  @StabilityInferred(parameters = 0)
  object Tour : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tour> {
      /**
       * Each index that selectName returns is a position in this list, so the branches 0 to 6 in
       * fromJson must keep this order.
       */
      private val RESPONSE_NAMES = listOf("action", "heading", "metadata", "propertyPhoto", "style", "subheading", "tag")

      /**
       * Kotlin runs this init block once, on first access to the Tour object, so logMethodEntry is
       * called once with this fixed long argument and not on every parse.
       */
      init {
          ReaperInternal.logMethodEntry(6041492264241559185L)
      }

      /**
       * Each child goes to one of the wrappers below: action to Action, heading to Heading1,
       * metadata to Metadata2, propertyPhoto to PropertyPhoto, style to Style2, subheading to
       * Subheading1 and tag to Tag.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tour {
          var action: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Action? = null
          var heading: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading1? = null
          var metadata: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata2? = null
          var propertyPhoto: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhoto? = null
          var style: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style2? = null
          var subheading: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading1? = null
          var tag: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tag? = null

          // A field missing from the JSON stays null; if a name appears twice, the later value
          // overwrites the earlier one.
          while (true) {
              // Any result outside 0 to 6 means this object has no further listed name, and it
              // ends the loop.
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) reads the nested object in buffered form, so its adapter can rewind
                  // within it; nullable() maps a JSON null to null.
                  0 -> action = TourItineraryCardFragmentImpl_ResponseAdapter.Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  1 -> heading = TourItineraryCardFragmentImpl_ResponseAdapter.Heading1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  2 -> metadata = TourItineraryCardFragmentImpl_ResponseAdapter.Metadata2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  3 -> propertyPhoto = TourItineraryCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  4 -> style = TourItineraryCardFragmentImpl_ResponseAdapter.Style2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  5 -> subheading = TourItineraryCardFragmentImpl_ResponseAdapter.Subheading1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  6 -> tag = TourItineraryCardFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Every field is nullable, so an empty object yields a Tour with all seven fields null.
          return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tour(
              action = action,
              heading = heading,
              metadata = metadata,
              propertyPhoto = propertyPhoto,
              style = style,
              subheading = subheading,
              tag = tag
          )
      }

      /**
       * All seven names are always written, with null values written as JSON null, so the output has
       * a fixed set of keys.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tour) {
          // The write order matches RESPONSE_NAMES, but fromJson matches keys by name, so reading
          // this output back does not depend on that order.
          writer.name("action")
          TourItineraryCardFragmentImpl_ResponseAdapter.Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
          writer.name("heading")
          TourItineraryCardFragmentImpl_ResponseAdapter.Heading1.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
          writer.name("metadata")
          TourItineraryCardFragmentImpl_ResponseAdapter.Metadata2.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
          writer.name("propertyPhoto")
          TourItineraryCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj(true).nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)
          writer.name("style")
          TourItineraryCardFragmentImpl_ResponseAdapter.Style2.obj(true).nullable().toJson(writer, customScalarAdapters, value.style)
          writer.name("subheading")
          TourItineraryCardFragmentImpl_ResponseAdapter.Subheading1.obj(true).nullable().toJson(writer, customScalarAdapters, value.subheading)
          writer.name("tag")
          TourItineraryCardFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
      }
  }

  /**
   * Reads the card fragment itself. Unlike the wrappers, it lists __typename among its own fields
   * and reads it in its main loop. When Card in the card-list adapter rewinds and calls this
   * adapter, __typename is therefore read a second time from the same object.
   */
  object TourItineraryCardFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "details", "metadata", "style", "tours")

    /**
     * details, metadata and style go to Details, Metadata1 and Style1, and tours is a JSON array
     * of Tour objects. Each of these four may be null as a whole.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment {
      var ___typename: String? = null
      var _details: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Details? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata1? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style1? = null
      var _tours: List<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tour>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _details = TourItineraryCardFragmentImpl_ResponseAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourItineraryCardFragmentImpl_ResponseAdapter.Metadata1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _style = TourItineraryCardFragmentImpl_ResponseAdapter.Style1.obj().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null for tours gives null and [] gives an empty list. Each element is opened as
          // its own object and handed to Tour.
          4 -> _tours = TourItineraryCardFragmentImpl_ResponseAdapter.Tour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no __typename was read, missingField ends the parse with an exception, so this adapter
      // never returns a fragment without one. The other four fields may still be null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        details = _details,
        metadata = _metadata,
        style = _style,
        tours = _tours
      )
    }

    /**
     * __typename is written first, followed by the four nested values, each of which is written
     * even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("details")
      TourItineraryCardFragmentImpl_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)

      writer.name("metadata")
      TourItineraryCardFragmentImpl_ResponseAdapter.Metadata1.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("style")
      TourItineraryCardFragmentImpl_ResponseAdapter.Style1.obj().nullable().toJson(writer, customScalarAdapters, value.style)

      writer.name("tours")
      TourItineraryCardFragmentImpl_ResponseAdapter.Tour.obj().list().nullable().toJson(writer, customScalarAdapters, value.tours)

    }
  }

  /**
   * Reads the details block of a card, which has seven optional sub-objects. Eyebrow, heading,
   * location and subheading all use wrappers of the text-module fragment, metadata uses Metadata,
   * style uses Style, and propertyPhotoStack uses PropertyPhotoStack.
   */
  object Details : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Details> {
    private val RESPONSE_NAMES: List<String> = listOf("eyebrow", "heading", "location", "metadata", "propertyPhotoStack", "style", "subheading")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Details {
      var _eyebrow: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Eyebrow? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading? = null
      var _location: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Location? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata? = null
      var _propertyPhotoStack: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhotoStack? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style? = null
      var _subheading: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading? = null

      // Keys may arrive in any order because each is matched by name. Absent keys keep their
      // initial null, and a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eyebrow = TourItineraryCardFragmentImpl_ResponseAdapter.Eyebrow.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = TourItineraryCardFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _location = TourItineraryCardFragmentImpl_ResponseAdapter.Location.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _metadata = TourItineraryCardFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _propertyPhotoStack = TourItineraryCardFragmentImpl_ResponseAdapter.PropertyPhotoStack.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _style = TourItineraryCardFragmentImpl_ResponseAdapter.Style.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _subheading = TourItineraryCardFragmentImpl_ResponseAdapter.Subheading.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with none of the seven keys still gives a Details, with every field null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Details(
        eyebrow = _eyebrow,
        heading = _heading,
        location = _location,
        metadata = _metadata,
        propertyPhotoStack = _propertyPhotoStack,
        style = _style,
        subheading = _subheading
      )
    }

    /**
     * All seven keys are written in list order, with JSON null for absent values, so the written
     * object always has the same keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Details) {
      writer.name("eyebrow")
      TourItineraryCardFragmentImpl_ResponseAdapter.Eyebrow.obj().nullable().toJson(writer, customScalarAdapters, value.eyebrow)

      writer.name("heading")
      TourItineraryCardFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("location")
      TourItineraryCardFragmentImpl_ResponseAdapter.Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("metadata")
      TourItineraryCardFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("propertyPhotoStack")
      TourItineraryCardFragmentImpl_ResponseAdapter.PropertyPhotoStack.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhotoStack)

      writer.name("style")
      TourItineraryCardFragmentImpl_ResponseAdapter.Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)

      writer.name("subheading")
      TourItineraryCardFragmentImpl_ResponseAdapter.Subheading.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)

    }
  }

  /**
   * Wraps the action of a tour entry in the action fragment. The wrapper's own field is only
   * __typename, and all other data comes from the fragment adapter, which reads the same object
   * after the rewind.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Action {
      var ___typename: String? = null
      var _tourViewActionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment? = null

      // selectName gets a one-entry list, so a result of 0 always means __typename. If the key
      // appears more than once, the last value read is kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check throws IllegalStateException with the message below when the object has no
      // __typename, and it smart-casts ___typename to String for the constructor.
      check(___typename != null) {
        "__typename was not found"
      }


      // The search for __typename may have passed other fields of the object, so rewind returns to
      // the start and the fragment adapter can read them all.
      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Action(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    /**
     * The action fragment writes its fields into this object after __typename, without a key of
     * its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)

    }
  }

  /**
   * Eyebrow, Heading, Location and Subheading wrap the text-module fragment for four text fields
   * of Details, and Heading1 and Subheading1 do the same for a tour entry.
   */
  object Eyebrow : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Eyebrow> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Eyebrow {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // The loop runs while selectName still finds __typename and stops once it reports no further
      // match in this object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // There is no type condition here, unlike in Card of the card-list adapter, so the text
      // fragment is read whatever the value of __typename.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Eyebrow(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Writes __typename, then lets the text fragment adapter add its fields to this same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Eyebrow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * The heading of Details. Heading1 below has the same body but belongs to a tour entry and
   * builds its own data class.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A failing check stops the whole parse, because nothing between here and the root adapter
      // catches the exception.
      check(___typename != null) {
        "__typename was not found"
      }


      // The fragment result is kept in a nullable var that is filled only after this rewind, and
      // the !! in the constructor unwraps that var.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * The output has __typename and then the text fragment's fields in the same object, which is
     * the layout fromJson expects to read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * The heading of a tour entry. Its own field is only __typename, and everything else comes from
   * the text fragment.
   */
  object Heading1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading1 {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // Names other than __typename are not in the list, so this pass never stores them; the
      // fragment adapter reads them after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Tour passes this object in through obj(true), and this rewind then returns to the start of
      // that object for the text fragment.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading1(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Writes the same layout as Heading, under Tour's heading key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Heading1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * The location line of Details, which carries the same text fragment as the headings and
   * subheadings.
   */
  object Location : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Location {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // An object such as {"text": ...} with no __typename fails here, before any text data is
      // read.
      check(___typename != null) {
        "__typename was not found"
      }


      // rewind must come before the fragment read; otherwise fields that were passed while
      // searching for __typename would be lost to the text fragment.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Location(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Written under the location key of Details, with __typename first and then the text
     * fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Location) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Metadata, Metadata1 and Metadata2 each wrap the metadata-events fragment: Metadata for
   * Details, Metadata1 for the card root and Metadata2 for a tour entry.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      // Only __typename is stored here; the fragment adapter reads the event data after the
      // rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Returns to the start of the metadata object so the events fragment reads every field.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    /**
     * The events fragment's fields go into this object, with no nested key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * Read from the root's metadata key. A JSON null there never reaches this adapter, because
   * nullable() in the root adapter returns null first.
   */
  object Metadata1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata1 {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A metadata object without __typename makes the whole card fail to parse, even though the
      // metadata field itself is nullable.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the metadata object before the events fragment reads it.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata1(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    /**
     * Written under the root's metadata key, after the root's __typename and details.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * Read from a tour entry's metadata key, which Tour wraps with obj(true) and nullable().
   */
  object Metadata2 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata2 {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Absent __typename fails here with the same message as in the other wrappers.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the tour's metadata object so the events fragment reads all of it.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata2(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    /**
     * The events fragment writes its fields into the tour's metadata object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Metadata2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * One element of the photos list in PropertyPhotoStack, wrapping the photo-module fragment.
   */
  object Photo : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Photo {
      var ___typename: String? = null
      var _tourViewModulePhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment? = null

      // Each photo object is searched only for __typename in this pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of this photo's object so the photo fragment can read all its fields.
      reader.rewind()
      _tourViewModulePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Photo(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment!!
      )
    }

    /**
     * Writes one photo element: __typename, then the photo fragment's fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Photo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)

    }
  }

  /**
   * The single photo of a tour entry. It uses the same photo fragment as Photo, but it stands
   * alone under Tour instead of sitting in a list.
   */
  object PropertyPhoto : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhoto {
      var ___typename: String? = null
      var _tourViewModulePhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A propertyPhoto object without __typename fails the parse of the whole tour entry, and
      // with it the card.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the photo object before the photo fragment reads it.
      reader.rewind()
      _tourViewModulePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhoto(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment!!
      )
    }

    /**
     * Written under Tour's propertyPhoto key, with __typename first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhoto) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)

    }
  }

  /**
   * Unlike the wrappers, this adapter has no __typename and no fragment. Its only field is photos,
   * which it reads in a name loop like the one in Details.
   */
  object PropertyPhotoStack : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhotoStack> {
    private val RESPONSE_NAMES: List<String> = listOf("photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhotoStack {
      var _photos: List<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole is nullable, but its elements are not wrapped in nullable(), so
          // each element must be an object that is handed to Photo.
          0 -> _photos = TourItineraryCardFragmentImpl_ResponseAdapter.Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing photos key gives a stack with photos null, which differs from the empty list
      // read from [].
      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhotoStack(
        photos = _photos
      )
    }

    /**
     * photos is always written, as JSON null when absent or as an array of photo objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.PropertyPhotoStack) {
      writer.name("photos")
      TourItineraryCardFragmentImpl_ResponseAdapter.Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)

    }
  }

  /**
   * Style, Style1 and Style2 each wrap the style fragment: Style for Details, Style1 for the card
   * root and Style2 for a tour entry.
   */
  object Style : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      // Stores only __typename; the style fields are left for the fragment adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the style object so the style fragment reads every field.
      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    /**
     * Written under the style key of Details, with the style fragment's fields after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }

  /**
   * Read from the root's style key, with the same steps as Style.
   */
  object Style1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style1 {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws when the root's style object has no __typename.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the root's style object before the style fragment reads it.
      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style1(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    /**
     * Written under the root's style key, after details and metadata.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }

  /**
   * Read from a tour entry's style key, which Tour passes in through obj(true).
   */
  object Style2 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style2 {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A tour whose style object lacks __typename fails here.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the tour's style object for the style fragment.
      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style2(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    /**
     * The style fragment writes its fields into the tour's style object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Style2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }

  /**
   * The subheading of Details. Subheading1 below is the subheading of a tour entry.
   */
  object Subheading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Fails the parse of Details, and so of the card, when the subheading object has no
      // __typename.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the subheading object before the text fragment reads it.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Written under the subheading key of Details, which is the last of its seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * The subheading of a tour entry, using the same text fragment as Subheading.
   */
  object Subheading1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading1 {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when the tour's subheading object has no __typename.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the subheading object for the text fragment.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading1(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Writes __typename, then the text fragment's fields, under Tour's subheading key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Subheading1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Only a tour entry has a tag. This wrapper holds the tag fragment and, like the others, needs
   * __typename before the fragment is read.
   */
  object Tag : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tag {
      var ___typename: String? = null
      var _tourViewModuleTagFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A tag object without __typename fails here, before the tag fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the start of the tag object so the tag fragment reads all its fields.
      reader.rewind()
      _tourViewModuleTagFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragmentImpl_ResponseAdapter.TourViewModuleTagFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tag(
        __typename = ___typename,
        tourViewModuleTagFragment = _tourViewModuleTagFragment!!
      )
    }

    /**
     * Written under Tour's tag key, which is the last of the seven keys Tour writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragmentImpl_ResponseAdapter.TourViewModuleTagFragment.toJson(writer, customScalarAdapters, value.tourViewModuleTagFragment)

    }
  }
}
