package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubStageType_ResponseAdapter

object StageBasicModuleFragmentImpl_ResponseAdapter {
  /*
   * Converts a GraphQL progress object with two integer counters, total and completed, to and from
   * StageBasicModuleFragment.Progress. The parent stage adapter reaches it through obj(), which
   * opens and closes the surrounding JSON object around these field reads and writes.
   */
  @StabilityInferred(parameters = 0)
  object Progress : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress> {
    init {
      ReaperInternal.logMethodEntry(6355277511688409333L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "completed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress {
      var _total: Int? = null
      var _completed: Int? = null
      while (true) {
        // selectName gives the index of the next recognised key in RESPONSE_NAMES, so 0 fills total
        // and 1 fills completed. Any other result ends the loop, and a key seen twice keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _completed = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counters are required: a missing one aborts parsing with an error naming it, so the
      // constructor below never receives null.
      if (_total == null) {
        missingField(reader, "total")
      }
      if (_completed == null) {
        missingField(reader, "completed")
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress(
          total = _total,
          completed = _completed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("completed")
      IntAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }

  /*
   * Reads and writes the basic stage module object, which has six required fields: title, numeric
   * stageId, type, description, a nested progress object and a list of resource objects. fromJson
   * collects each field as its key appears, in any order, and then rejects the object if any field
   * is absent. toJson writes the same six keys in a fixed order. Nested values are handled by the
   * Progress adapter, the Resource adapter and HubStageType_ResponseAdapter, so changes to those
   * shapes belong there.
   */
  @StabilityInferred(parameters = 0)
  object StageBasicModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment> {
    init {
      ReaperInternal.logMethodEntry(8114541451673857057L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "stageId",
      "type",
      "description",
      "progress",
      "resources"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment {
      var _title: String? = null
      var _stageId: Int? = null
      var _type: HubStageType? = null
      var _description: String? = null
      var _progress: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress? = null
      var _resources: List<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stageId = IntAdapter.fromJson(reader, customScalarAdapters)
          // The stage type is decoded into a HubStageType by its own adapter rather than kept as a
          // raw string.
          2 -> _type = HubStageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Progress adapter so that it consumes the whole nested JSON object,
          // braces included.
          4 -> _progress = StageBasicModuleFragmentImpl_ResponseAdapter.Progress.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each resource element before decoding it, which lets that element's
          // adapter rewind over it. list() applies this to every entry of the JSON array, so an
          // empty array gives an empty list rather than a missing field.
          5 -> _resources = StageBasicModuleFragmentImpl_ResponseAdapter.Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in declaration order and each failure aborts, so when several fields are
      // absent the error names the earliest one, title first.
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
      if (_progress == null) {
        missingField(reader, "progress")
      }
      if (_resources == null) {
        missingField(reader, "resources")
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment(
          title = _title,
          stageId = _stageId,
          type = _type,
          description = _description,
          progress = _progress,
          resources = _resources
      )
    }

    /**
     * Writes only the field entries, so the enclosing object must already be open, as obj() ensures
     * when this adapter is nested. The resource list uses the same obj(true).list() wrapping as
     * fromJson, so both directions agree.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("stageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.stageId)
      writer.name("type")
      HubStageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("progress")
      StageBasicModuleFragmentImpl_ResponseAdapter.Progress.obj().toJson(writer, customScalarAdapters, value.progress)
      writer.name("resources")
      StageBasicModuleFragmentImpl_ResponseAdapter.Resource.obj(true).list().toJson(writer, customScalarAdapters, value.resources)
    }
  }

  object Resource : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource {
      var ___typename: String? = null
      var _resourceModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _resourceModuleFragment = ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource(
        __typename = ___typename ?: missingField(reader, "__typename"),
        resourceModuleFragment = _resourceModuleFragment ?: missingField(reader, "resourceModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.toJson(writer, customScalarAdapters, value.resourceModuleFragment)
    }
  }
}
