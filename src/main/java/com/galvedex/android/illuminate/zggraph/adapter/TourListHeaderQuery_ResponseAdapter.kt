/*
 * Converts the JSON response of TourListHeaderQuery to and from its models along a single chain.
 * Data holds viewer, Viewer holds a flag and tourViews, TourViews holds tourList, TourList holds
 * heading, and Heading is a __typename plus TmpTextModuleFragment. Every object field is nullable,
 * so a null or missing key at any level ends the chain there with null. Only Heading rewinds its
 * object to pass it to the fragment adapter, and TourList reads it through obj(true) so that
 * rewind can happen. Each toJson writes its keys into an object opened by the caller's obj()
 * wrapper.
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

object TourListHeaderQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Data {
      var _viewer: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Viewer? = null

      // Keys are matched by their position in RESPONSE_NAMES, and the first result that is not a
      // listed index stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"viewer": null} yields Data(viewer = null) without entering
          // Viewer.fromJson, because nullable() handles the null.
          0 -> _viewer = TourListHeaderQuery_ResponseAdapter.Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Data) {
      // viewer is always written, as null when absent, so reading the output back gives the same
      // null.
      writer.name("viewer")
      TourListHeaderQuery_ResponseAdapter.Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)

    }
  }

  /**
   * Viewer is the only level with a scalar: isTourListPageEnabled, read through
   * NullableBooleanAdapter at index 0.
   */
  object Viewer : Adapter<com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("isTourListPageEnabled", "tourViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Viewer {
      var _isTourListPageEnabled: Boolean? = null
      var _tourViews: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourViews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isTourListPageEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tourViews = TourListHeaderQuery_ResponseAdapter.TourViews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Viewer(
        isTourListPageEnabled = _isTourListPageEnabled,
        tourViews = _tourViews
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Viewer) {
      writer.name("isTourListPageEnabled")
      // isTourListPageEnabled is written first and tourViews second, following the order of
      // RESPONSE_NAMES.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTourListPageEnabled)

      writer.name("tourViews")
      TourListHeaderQuery_ResponseAdapter.TourViews.obj().nullable().toJson(writer, customScalarAdapters, value.tourViews)

    }
  }

  object TourViews : Adapter<com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourViews> {
    private val RESPONSE_NAMES: List<String> = listOf("tourList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourViews {
      var _tourList: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tourList is read with plain obj(), since its adapter does no rewind.
          0 -> _tourList = TourListHeaderQuery_ResponseAdapter.TourList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourViews(
        tourList = _tourList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourViews) {
      writer.name("tourList")
      TourListHeaderQuery_ResponseAdapter.TourList.obj().nullable().toJson(writer, customScalarAdapters, value.tourList)

    }
  }

  object TourList : Adapter<com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourList> {
    private val RESPONSE_NAMES: List<String> = listOf("heading")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourList {
      var _heading: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Heading? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers heading, so Heading.fromJson can rewind to its start and hand it to
          // the fragment adapter.
          0 -> _heading = TourListHeaderQuery_ResponseAdapter.Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourList(
        heading = _heading
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.TourList) {
      writer.name("heading")
      TourListHeaderQuery_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Heading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // A shorter form of the usual loop: it keeps reading while the next key is __typename at
      // index 0 and stops at anything else.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message when the object had no __typename, for
      // example a heading of {}.
      check(___typename != null) {
        "__typename was not found"
      }


      // Goes back to the first key of the heading object, so the fragment adapter reads it in
      // full.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // The !! throws if the fragment adapter yields null, so Heading is never built without its
      // fragment.
      return com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListHeaderQuery.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys follow __typename in the same object, without a key of their own.
      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }
}
