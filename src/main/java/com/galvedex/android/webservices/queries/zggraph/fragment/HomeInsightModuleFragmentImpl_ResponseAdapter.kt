/*
 * Reads and writes HomeInsightModuleFragment as JSON through three adapters nested by data shape.
 * The top adapter handles homeInsights and passes each element to HomeInsight, which in turn
 * passes each element of insights to Insight. Every field at each level is optional, so an absent
 * key or a JSON null leaves that value null instead of failing. Writing visits the same keys in
 * the same order and emits each key, with null where the value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object HomeInsightModuleFragmentImpl_ResponseAdapter {
  object HomeInsightModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment> {
    init {
      ReaperInternal.logMethodEntry(723396309980849256L) }
    /**
     * selectName returns the position in this list, so branch 0 means homeInsights.
     */
    private val RESPONSE_NAMES: List<String> = listOf("homeInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment {
      var _homeInsights: List<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight?>? = null

      // The loop ends when selectName returns anything but 0; if homeInsights never appears, the
      // field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the inside out. obj() parses one object with HomeInsight,
          // nullable() allows null elements, list() reads a JSON array of them, and the last
          // nullable() allows the whole array to be null. For example, [null, {"insights": []}]
          // yields a two-element list whose first item is null and whose second is a HomeInsight
          // with an empty insights list.
          0 -> _homeInsights = com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment(
        homeInsights = _homeInsights
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
    ) {
      writer.name("homeInsights")
      // Uses the same wrapper chain as fromJson, so the written shape matches the shape that is
      // read.
      com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeInsights)
    }
  }

  object HomeInsight : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight> {
    init {
      ReaperInternal.logMethodEntry(-1340579473379039408L) }
    private val RESPONSE_NAMES: List<String> = listOf("insights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight {
      var _insights: List<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight?>? = null

      // As in the top adapter, a missing insights key leaves the field null, and a repeated key
      // keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nesting as homeInsights one level down. obj() without true does not buffer these
          // objects, and the Insight adapter never calls rewind.
          0 -> _insights = com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter.Insight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight(
        insights = _insights
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight
    ) {
      writer.name("insights")
      com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter.Insight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insights)
    }
  }

  object Insight : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight> {
    init {
      ReaperInternal.logMethodEntry(415147575228149276L) }
    /**
     * The order here fixes the branch numbers: 0 is phrases, 1 is modelId and 2 is treatmentId.
     */
    private val RESPONSE_NAMES: List<String> = listOf("phrases", "modelId", "treatmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight {
      var _phrases: List<String?>? = null
      var _modelId: String? = null
      var _treatmentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phrases is a nullable array whose entries may themselves be null; for example, ["a",
          // null] keeps the null at position 1.
          0 -> _phrases = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null and returns null for it, so no extra
          // nullable() wrapper is needed.
          1 -> _modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _treatmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight(
        phrases = _phrases,
        modelId = _modelId,
        treatmentId = _treatmentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight
    ) {
      // All three keys are always written, with null for absent values, so an Insight read from
      // JSON that lacked modelId is written back with "modelId": null.
      writer.name("phrases")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phrases)
      writer.name("modelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
      writer.name("treatmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
    }
  }


  }
