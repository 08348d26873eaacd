/*
 * Converts StageInProgressModuleFragment to and from JSON. The outer adapter reads the five fields
 * in any order into nullable locals, fails on any that are absent, then builds the data class.
 * Each resources element goes through the Resource adapter, which reads __typename, rewinds the
 * same object and hands it to the ResourceModuleFragment adapter. toJson writes the fields back in
 * a fixed order, and Resource writes its fragment's fields into the same object after __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubStageType_ResponseAdapter

object StageInProgressModuleFragmentImpl_ResponseAdapter {
  object StageInProgressModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment> {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches 0 to 4 must keep this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "stageId", "type", "description", "resources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment {
      var _title: String? = null
      var _stageId: Int? = null
      var _type: HubStageType? = null
      var _description: String? = null
      var _resources: List<com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource>? = null
      // Reads names until selectName yields something outside 0 to 4; a repeated field keeps its
      // last value. For {"stageId": 3, "title": "Buy"}, index 1 stores 3 in _stageId, then index 0
      // stores "Buy" in _title.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stageId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = HubStageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument to _obj requests buffered reading of each element, which
          // Resource.fromJson relies on when it rewinds.
          4 -> _resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Assertions.missingField throws, so a response lacking any of the five fields fails here
      // instead of giving a partly filled object; this is also what lets the nullable locals reach
      // the constructor below.
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_stageId == null) {
        missingField(reader, "stageId")
      }
      if (_type == null) {
        missingField(reader, "type")
      }
      if (_description == null) {
        missingField(reader, "description")
      }
      if (_resources == null) {
        missingField(reader, "resources")
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment(_title, _stageId, _type, _description, _resources)
    }

    /**
     * Writes only names and values; opening and closing the enclosing object is left to the
     * caller, and this order stays fixed whatever order fromJson met the fields in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("stageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.stageId)

      writer.name("type")
      HubStageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters,
          value.resources)
    }
  }

  object Resource : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource> {
    /**
     * Only __typename is named here; the fragment's fields are picked up on a second pass over the
     * same object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource {
      var __typename: String? = null
      var resourceModuleFragment: ResourceModuleFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_1 = __typename
      // A resource without __typename fails here with IllegalStateException.
      check(__typename_1 != null)
      // The fragment fields live in the same JSON object, so read it again from the start.
      reader.rewind()
      // The ResourceModuleFragment adapter reads the rewound object from the start, so the
      // resource's own field and the fragment's fields share one JSON object.
      resourceModuleFragment = ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource(__typename_1, resourceModuleFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Keeps writing into the same object after __typename, giving the flat shape that fromJson
      // reads back with its rewind.
      ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.toJson(writer, customScalarAdapters, value.resourceModuleFragment)
    }
  }
}
