/*
 * Converts the JSON response of TourListPageQuery to and from its models through the chain Data,
 * Viewer, TourViews and TourList, where TourList is a __typename plus TourListFragment. Each
 * level's object field is nullable, so a null or missing key stops the chain with null at that
 * level. TourViews reads and writes tourList through obj(true), because TourList.fromJson rewinds
 * its object to hand it to the fragment adapter.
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

object TourListPageQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TourListPageQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListPageQuery.Data {
      var _viewer: com.galvedex.android.illuminate.zggraph.TourListPageQuery.Viewer? = null

      // Each loop matches keys by their index in RESPONSE_NAMES and ends at the first other
      // result; a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = TourListPageQuery_ResponseAdapter.Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListPageQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListPageQuery.Data) {
      writer.name("viewer")
      // The key is written even for a null viewer, which gives an explicit null.
      TourListPageQuery_ResponseAdapter.Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)

    }
  }

  object Viewer : Adapter<com.galvedex.android.illuminate.zggraph.TourListPageQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("tourViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListPageQuery.Viewer {
      var _tourViews: com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourViews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourViews = TourListPageQuery_ResponseAdapter.TourViews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListPageQuery.Viewer(
        tourViews = _tourViews
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListPageQuery.Viewer) {
      writer.name("tourViews")
      TourListPageQuery_ResponseAdapter.TourViews.obj().nullable().toJson(writer, customScalarAdapters, value.tourViews)

    }
  }

  object TourViews : Adapter<com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourViews> {
    private val RESPONSE_NAMES: List<String> = listOf("tourList")

    /**
     * Returns TourViews(tourList = null) when the key is missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourViews {
      var _tourList: com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the tourList object so TourList.fromJson can rewind it, and a JSON
          // null skips that adapter through nullable().
          0 -> _tourList = TourListPageQuery_ResponseAdapter.TourList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourViews(
        tourList = _tourList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourViews) {
      writer.name("tourList")
      // Writing uses the same obj(true) wrapper as reading.
      TourListPageQuery_ResponseAdapter.TourList.obj(true).nullable().toJson(writer, customScalarAdapters, value.tourList)

    }
  }

  object TourList : Adapter<com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourList> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourList {
      var ___typename: String? = null
      var _tourListFragment: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment? = null

      // Only __typename is read by name here; the loop runs while the next key is index 0, and any
      // other key ends it.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // For example, a tourList of {} ends the loop with ___typename null, so this check throws
      // IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }


      // Goes back to the start of the buffered object, so TourListFragmentImpl_ResponseAdapter
      // reads it from its first key.
      reader.rewind()
      _tourListFragment = com.galvedex.android.illuminate.zggraph.fragment.TourListFragmentImpl_ResponseAdapter.TourListFragment.fromJson(reader, customScalarAdapters)

      // The !! makes a null fragment result throw instead of building a TourList without its
      // fragment.
      return com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourList(
        __typename = ___typename,
        tourListFragment = _tourListFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TourListPageQuery.TourList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter adds its keys to the same object after __typename.
      com.galvedex.android.illuminate.zggraph.fragment.TourListFragmentImpl_ResponseAdapter.TourListFragment.toJson(writer, customScalarAdapters, value.tourListFragment)

    }
  }
}
