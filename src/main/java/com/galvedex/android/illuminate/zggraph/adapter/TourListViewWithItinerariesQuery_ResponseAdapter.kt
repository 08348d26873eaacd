/*
 * Converts the JSON response of the tour-list-with-itineraries query to and from its Kotlin model,
 * with one adapter object per nested selection. Data reads viewer, Viewer reads tourViews and
 * tourItinerariesView, and these lead down through TourList, Heading, Metadata and Modules to
 * MyAgentSummary, PastCards and UpcomingCards. Each leaf wrapper that carries a fragment reads
 * __typename, then rewinds and passes the whole object to the fragment's own adapter, so its
 * parent reads it through obj(true) to get a reader that can rewind. Every toJson writes the same
 * names in the same order as a flat run of name/value pairs, leaving the object braces to an
 * enclosing obj() or to the caller.
 */
package com.galvedex.android.illuminate.zggraph.adapter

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

object TourListViewWithItinerariesQuery_ResponseAdapter {
  /**
   * Reads a heading whose content comes entirely from the text-module fragment; this adapter
   * itself picks out only __typename, the required type tag.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Heading> {
    /**
     * Only __typename is matched here; the other fields of the object are read by the fragment
     * adapter after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Heading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // Keeps reading while selectName reports __typename (index 0); any other result ends the
      // loop, which can leave the reader partway through the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A heading object with no __typename fails here with IllegalStateException rather than
      // yielding a model with no type tag.
      check(___typename != null) {
        "__typename was not found"
      }


      // Goes back to the start of this object so the fragment adapter sees every field, including
      // any passed over above. This depends on TourItinerariesView reading Heading through
      // obj(true), which buffers the object so it can be read twice.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object right after __typename, with
      // no nested object of its own, so the output stays flat like the input.
      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Reads the itineraries view, in which heading, metadata and modules are each optional: a
   * missing name or a JSON null leaves that property null.
   */
  object TourItinerariesView : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourItinerariesView> {
    private val RESPONSE_NAMES: List<String> = listOf("heading", "metadata", "modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourItinerariesView {
      var _heading: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Metadata? = null
      var _modules: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Modules? = null

      // Each selectName result picks the branch for one name; any result outside 0..2 ends the
      // object. A name that appears twice keeps its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the heading object so Heading.fromJson can rewind into it;
          // nullable() turns a JSON null into a Kotlin null before the object adapter is reached.
          0 -> _heading = TourListViewWithItinerariesQuery_ResponseAdapter.Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourListViewWithItinerariesQuery_ResponseAdapter.Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Modules never rewinds, so it is read through a plain, unbuffered obj().
          2 -> _modules = TourListViewWithItinerariesQuery_ResponseAdapter.Modules.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourItinerariesView(
        heading = _heading,
        metadata = _metadata,
        modules = _modules
      )
    }

    /**
     * All three names are always written; for a null property nullable() writes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourItinerariesView) {
      writer.name("heading")
      TourListViewWithItinerariesQuery_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("metadata")
      TourListViewWithItinerariesQuery_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("modules")
      TourListViewWithItinerariesQuery_ResponseAdapter.Modules.obj().nullable().toJson(writer, customScalarAdapters, value.modules)

    }
  }

  /**
   * Reads the tour views object: __typename is required, and tourList is optional and buffered
   * because the TourList adapter rewinds.
   */
  object TourViews : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourViews> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "tourList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourViews {
      var ___typename: String? = null
      var _tourList: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tourList = TourListViewWithItinerariesQuery_ResponseAdapter.TourList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object ended without __typename, missingField throws instead of returning, so the
      // model's __typename is never null.
      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourViews(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tourList = _tourList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourViews) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tourList")
      TourListViewWithItinerariesQuery_ResponseAdapter.TourList.obj().nullable().toJson(writer, customScalarAdapters, value.tourList)

    }
  }

  /**
   * Reads the viewer, holding a required __typename and two optional sub-views.
   */
  object Viewer : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "tourViews", "tourItinerariesView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Viewer {
      var ___typename: String? = null
      var _tourViews: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourViews? = null
      var _tourItinerariesView: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourItinerariesView? = null

      // For example, {"__typename":"Viewer","tourViews":null} sets ___typename, leaves _tourViews
      // null through nullable(), and leaves _tourItinerariesView null because its name never
      // appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither TourViews nor TourItinerariesView calls rewind, so both are read through
          // unbuffered obj().
          1 -> _tourViews = TourListViewWithItinerariesQuery_ResponseAdapter.TourViews.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tourItinerariesView = TourListViewWithItinerariesQuery_ResponseAdapter.TourItinerariesView.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Viewer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tourViews = _tourViews,
        tourItinerariesView = _tourItinerariesView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tourViews")
      TourListViewWithItinerariesQuery_ResponseAdapter.TourViews.obj().nullable().toJson(writer, customScalarAdapters, value.tourViews)

      writer.name("tourItinerariesView")
      TourListViewWithItinerariesQuery_ResponseAdapter.TourItinerariesView.obj().nullable().toJson(writer, customScalarAdapters, value.tourItinerariesView)

    }
  }

  /**
   * Reads a tour list the same way Heading does, handing the whole object to the tour-list
   * fragment adapter.
   */
  object TourList : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourList> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourList {
      var ___typename: String? = null
      var _tourListFragment: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Fails with IllegalStateException when the object has no __typename.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinding relies on TourViews having read this object through obj(true).
      reader.rewind()
      _tourListFragment = com.galvedex.android.illuminate.zggraph.fragment.TourListFragmentImpl_ResponseAdapter.TourListFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourList(
        __typename = ___typename,
        tourListFragment = _tourListFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.TourList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourListFragmentImpl_ResponseAdapter.TourListFragment.toJson(writer, customScalarAdapters, value.tourListFragment)

    }
  }

  /**
   * Reads the three optional card groups of the itineraries view. Each child adapter rewinds into
   * a fragment, so all three are read through obj(true).
   */
  object Modules : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Modules> {
    private val RESPONSE_NAMES: List<String> = listOf("myAgentSummary", "pastCards", "upcomingCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Modules {
      var _myAgentSummary: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.MyAgentSummary? = null
      var _pastCards: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.PastCards? = null
      var _upcomingCards: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.UpcomingCards? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null myAgentSummary leaves the property null; otherwise the buffered
          // object is parsed by MyAgentSummary.
          0 -> _myAgentSummary = TourListViewWithItinerariesQuery_ResponseAdapter.MyAgentSummary.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _pastCards = TourListViewWithItinerariesQuery_ResponseAdapter.PastCards.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _upcomingCards = TourListViewWithItinerariesQuery_ResponseAdapter.UpcomingCards.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Modules(
        myAgentSummary = _myAgentSummary,
        pastCards = _pastCards,
        upcomingCards = _upcomingCards
      )
    }

    /**
     * Writes the three names in the same order they are read, with JSON null for any absent group.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Modules) {
      writer.name("myAgentSummary")
      TourListViewWithItinerariesQuery_ResponseAdapter.MyAgentSummary.obj().nullable().toJson(writer, customScalarAdapters, value.myAgentSummary)

      writer.name("pastCards")
      TourListViewWithItinerariesQuery_ResponseAdapter.PastCards.obj().nullable().toJson(writer, customScalarAdapters, value.pastCards)

      writer.name("upcomingCards")
      TourListViewWithItinerariesQuery_ResponseAdapter.UpcomingCards.obj().nullable().toJson(writer, customScalarAdapters, value.upcomingCards)

    }
  }

  /**
   * Root of the response, holding only an optional viewer; a response whose viewer is null or
   * absent gives Data(viewer = null).
   */
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Data {
      var _viewer: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = TourListViewWithItinerariesQuery_ResponseAdapter.Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes only the "viewer" pair; the enclosing object is begun and ended by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Data) {
      writer.name("viewer")
      TourListViewWithItinerariesQuery_ResponseAdapter.Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)

    }
  }

  /**
   * Reads the agent summary by taking __typename and then passing the rewound object to the
   * agent-summary fragment adapter.
   */
  object MyAgentSummary : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.MyAgentSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.MyAgentSummary {
      var ___typename: String? = null
      var _myAgentSummaryFragment: com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Fails with IllegalStateException when the summary object has no __typename.
      check(___typename != null) {
        "__typename was not found"
      }


      // Relies on Modules having read this object through obj(true); without buffering the reader
      // could not go back over the fields already passed.
      reader.rewind()
      _myAgentSummaryFragment = com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragmentImpl_ResponseAdapter.MyAgentSummaryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.MyAgentSummary(
        __typename = ___typename,
        myAgentSummaryFragment = _myAgentSummaryFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.MyAgentSummary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragmentImpl_ResponseAdapter.MyAgentSummaryFragment.toJson(writer, customScalarAdapters, value.myAgentSummaryFragment)

    }
  }

  /**
   * Reads the past cards. Parsing is identical to UpcomingCards, both using the same card-list
   * fragment; only the model class differs.
   */
  object PastCards : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.PastCards> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.PastCards {
      var ___typename: String? = null
      var _tourItinerariesViewCardListFragment: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Lets the card-list fragment adapter read the whole object again from its start.
      reader.rewind()
      _tourItinerariesViewCardListFragment = com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragmentImpl_ResponseAdapter.TourItinerariesViewCardListFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.PastCards(
        __typename = ___typename,
        tourItinerariesViewCardListFragment = _tourItinerariesViewCardListFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.PastCards) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragmentImpl_ResponseAdapter.TourItinerariesViewCardListFragment.toJson(writer, customScalarAdapters, value.tourItinerariesViewCardListFragment)

    }
  }

  /**
   * Reads the upcoming cards with the same card-list fragment adapter as PastCards.
   */
  object UpcomingCards : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.UpcomingCards> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.UpcomingCards {
      var ___typename: String? = null
      var _tourItinerariesViewCardListFragment: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Lets the card-list fragment adapter read the whole object again from its start.
      reader.rewind()
      _tourItinerariesViewCardListFragment = com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragmentImpl_ResponseAdapter.TourItinerariesViewCardListFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.UpcomingCards(
        __typename = ___typename,
        tourItinerariesViewCardListFragment = _tourItinerariesViewCardListFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.UpcomingCards) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragmentImpl_ResponseAdapter.TourItinerariesViewCardListFragment.toJson(writer, customScalarAdapters, value.tourItinerariesViewCardListFragment)

    }
  }

  /**
   * Reads the view metadata by taking __typename and then passing the rewound object to the
   * metadata-events fragment adapter; TourItinerariesView supplies the buffered reader through
   * obj(true).
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Metadata {
      var ___typename: String? = null
      var _tourViewMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Fails with IllegalStateException when the metadata object has no __typename.
      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Metadata(
        __typename = ___typename,
        tourViewMetadataEventsFragment = _tourViewMetadataEventsFragment!!
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its own fields to the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewMetadataEventsFragment)

    }
  }
}
