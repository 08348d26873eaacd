/*
 * Converts the request-tour module between JSON and its Kotlin data class. The top adapter reads
 * title directly and hands each of the four nested objects to its own wrapper adapter through
 * obj(true), which buffers that object. Every wrapper works the same way: it reads only
 * __typename, checks that it arrived, rewinds the buffered object and lets the matching fragment
 * adapter read the rest, so the wrapper and the fragment both see the same keys. On write, each
 * wrapper puts __typename first and then the fragment's fields into one object.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object RequestTourV2FragmentImpl_ResponseAdapter {
  public object RequestTourV2Fragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment> {
    /**
     * The index of each name equals its branch number in fromJson's when; reorder both together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "property", "timeSelection", "primaryCTA", "tourItineraries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment {
      var _title: String? = null
      var _property: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.Property? = null
      var _timeSelection: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TimeSelection? = null
      var _primaryCTA: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.PrimaryCTA? = null
      var _tourItineraries: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TourItineraries? = null

      // selectName skips unknown keys and returns -1 at the end of the object, which ends the
      // loop; keys may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the property object because the Property adapter calls rewind;
          // without the buffer the rewind would have no copy to return to. The same holds for the
          // three branches below.
          1 -> _property = Property.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _timeSelection = TimeSelection.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _primaryCTA = PrimaryCTA.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before obj(true) runs, so only a real object
          // reaches the TourItineraries adapter.
          4 -> _tourItineraries = TourItineraries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four fields are required: if, say, primaryCTA never arrived, missingField throws and no
      // object is built; tourItineraries alone may be missing or null, and both give null.
      return com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment(
        title = _title ?: missingField(reader, "title"),
        property = _property ?: missingField(reader, "property"),
        timeSelection = _timeSelection ?: missingField(reader, "timeSelection"),
        primaryCTA = _primaryCTA ?: missingField(reader, "primaryCTA"),
        tourItineraries = _tourItineraries
      )
    }

    /**
     * Writes no braces of its own; each nested value's obj(true) wrapper adds braces around its
     * object, and the caller adds the outer ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("property")
      Property.obj(true).toJson(writer, customScalarAdapters, value.property)
      writer.name("timeSelection")
      TimeSelection.obj(true).toJson(writer, customScalarAdapters, value.timeSelection)
      writer.name("primaryCTA")
      PrimaryCTA.obj(true).toJson(writer, customScalarAdapters, value.primaryCTA)
      writer.name("tourItineraries")
      // A null tourItineraries is written as a JSON null under its key rather than left out.
      TourItineraries.obj(true).nullable().toJson(writer, customScalarAdapters, value.tourItineraries)
    }
  }

  public object Property :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.Property> {
    /**
     * Only __typename is listed; the property's own keys are skipped here and read after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.Property {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message if the object had no __typename, so
      // no fragment is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Returns to the start of the buffered property object, from where the property fragment
      // adapter reads its address, city, photo and other keys.
      reader.rewind()
      val _requestTourPropertyFragment = RequestTourPropertyFragmentImpl_ResponseAdapter.RequestTourPropertyFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.Property(
        __typename = __typename,
        requestTourPropertyFragment = _requestTourPropertyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to the same object right after __typename, under no nested
      // key.
      RequestTourPropertyFragmentImpl_ResponseAdapter.RequestTourPropertyFragment.toJson(writer, customScalarAdapters, value.requestTourPropertyFragment)
    }
  }

  public object TimeSelection :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TimeSelection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TimeSelection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same check as in Property: a time-selection object without __typename fails here.
      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _timeSelectionFragment = TimeSelectionFragmentImpl_ResponseAdapter.TimeSelectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TimeSelection(
        __typename = __typename,
        timeSelectionFragment = _timeSelectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TimeSelection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeSelectionFragmentImpl_ResponseAdapter.TimeSelectionFragment.toJson(writer, customScalarAdapters, value.timeSelectionFragment)
    }
  }

  public object PrimaryCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.PrimaryCTA> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.PrimaryCTA {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // The CTA fragment adapter reads the same buffered object from its start.
      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.PrimaryCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.PrimaryCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  public object TourItineraries :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TourItineraries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TourItineraries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // The itinerary-list fragment adapter reads the same object from its start; this adapter
      // runs only for a non-null tourItineraries, because nullable() in the parent handles null
      // first.
      reader.rewind()
      val _tourItineraryListFragment = TourItineraryListFragmentImpl_ResponseAdapter.TourItineraryListFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TourItineraries(
        __typename = __typename,
        tourItineraryListFragment = _tourItineraryListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment.TourItineraries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the itinerary-list fragment's fields into the object that obj(true) opened, after
      // __typename.
      TourItineraryListFragmentImpl_ResponseAdapter.TourItineraryListFragment.toJson(writer, customScalarAdapters, value.tourItineraryListFragment)
    }
  }
}
