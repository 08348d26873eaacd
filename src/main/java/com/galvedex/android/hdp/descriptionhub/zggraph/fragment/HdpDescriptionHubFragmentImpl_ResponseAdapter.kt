/*
 * Converts the description hub fragment between JSON and its model with four nested adapters. The
 * top adapter reads the description, time zone, a list of home insights and attribution info.
 * HomeInsight reads its list of insights, and Insight and AttributionInfo read plain strings. None
 * of them reads __typename or rewinds, and every field is optional, so each adapter matches names
 * until selectName reports no more and returns what it found. Writing mirrors reading, naming
 * every key in list order and writing null for absent values.
 */
package com.galvedex.android.hdp.descriptionhub.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpDescriptionHubFragmentImpl_ResponseAdapter {
  /**
   * Nothing is required here, so an empty object {} gives a fragment with all four fields null.
   */
  object HdpDescriptionHubFragment : Adapter<com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment> {
    /**
     * Positions in this list drive the when branches in fromJson, so the two must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "timeZone", "homeInsights", "attributionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment {
      var _description: String? = null
      var _timeZone: String? = null
      var _homeInsights: List<com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.HomeInsight?>? = null
      var _attributionInfo: com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.AttributionInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Null is allowed at both levels, the list and each element. For example "homeInsights":
          // [null, {"insights": null}] gives a two-item list whose first item is null and whose
          // second is HomeInsight(insights = null).
          2 -> _homeInsights = HomeInsight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null for attributionInfo stores null without calling the AttributionInfo
          // adapter.
          3 -> _attributionInfo = AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment(
        description = _description,
        timeZone = _timeZone,
        homeInsights = _homeInsights,
        attributionInfo = _attributionInfo
      )
    }

    /**
     * Always emits all four keys, and absent values become explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("homeInsights")
      // Uses the same adapter chain as the read, so nulls at both the list and element level
      // round-trip.
      HomeInsight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeInsights)
      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
    }
  }

  /**
   * Handles one entry of homeInsights, which holds only its insights list.
   */
  object HomeInsight : Adapter<com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.HomeInsight> {
    private val RESPONSE_NAMES: List<String> = listOf("insights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.HomeInsight {
      var _insights: List<com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.Insight?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Applies the same two-level nullability as homeInsights to this entry's insights.
          0 -> _insights = Insight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.HomeInsight(
        insights = _insights
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.HomeInsight) {
      writer.name("insights")
      Insight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insights)
    }
  }

  /**
   * Reads one insight's phrases and its two ids, all optional.
   */
  object Insight : Adapter<com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.Insight> {
    private val RESPONSE_NAMES: List<String> = listOf("phrases", "modelId", "treatmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.Insight {
      var _phrases: List<String?>? = null
      var _modelId: String? = null
      var _treatmentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phrases is a nullable list of nullable strings: ["a", null] keeps the null entry, and
          // a JSON null gives a null list.
          0 -> _phrases = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _treatmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.Insight(
        phrases = _phrases,
        modelId = _modelId,
        treatmentId = _treatmentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.Insight) {
      writer.name("phrases")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phrases)
      writer.name("modelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
      writer.name("treatmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
    }
  }

  /**
   * Reads the two attribution strings as given; their content is not parsed here.
   */
  object AttributionInfo : Adapter<com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.AttributionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("lastChecked", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.AttributionInfo {
      var _lastChecked: String? = null
      var _lastUpdated: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastChecked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.AttributionInfo(
        lastChecked = _lastChecked,
        lastUpdated = _lastUpdated
      )
    }

    /**
     * Writes both keys, using null when a value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment.AttributionInfo) {
      writer.name("lastChecked")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastChecked)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }
}
