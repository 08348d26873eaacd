/*
 * Converts the BuildingInsightModuleFragment data classes to and from Apollo JSON, with one
 * adapter object for each class, nested in the same shape as the data. When reading, the fragment
 * adapter passes the homeInsights object to HomeInsights, which passes each entry of the insights
 * array to Insight. Writing follows the same path down. Each fromJson loop asks selectName for the
 * next known key and stores its value in a local that starts as null. It builds the data class
 * once the loop breaks, so a key that the response leaves out gives a null field.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildingInsightModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads the fragment's keys straight off the reader with no beginObject or endObject here, so
   * the caller must already be inside the building object and must close it afterwards.
   */
  object BuildingInsightModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("homeInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment {
      var _homeInsights: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around HomeInsights.fromJson. nullable()
          // turns a JSON null into a null homeInsights without calling that adapter.
          0 -> _homeInsights = HomeInsights.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment(
        homeInsights = _homeInsights
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment) {
      writer.name("homeInsights")
      // The homeInsights key is written even when the value is null, so the output always carries
      // the selected key.
      HomeInsights.obj().nullable().toJson(writer, customScalarAdapters, value.homeInsights)
    }
  }

  object HomeInsights : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights> {
    private val RESPONSE_NAMES: List<String> = listOf("insights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights {
      var _insights: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.Insight?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Two layers of null: the outer nullable() accepts a null array and the inner one
          // accepts a null entry. For example, [null, {"treatmentId":"a","phrases":null}] reads as
          // a two-element list whose first item is null.
          0 -> _insights = Insight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights(
        insights = _insights
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights) {
      writer.name("insights")
      Insight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insights)
    }
  }

  object Insight : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.Insight> {
    private val RESPONSE_NAMES: List<String> = listOf("treatmentId", "phrases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.Insight {
      var _treatmentId: String? = null
      var _phrases: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _treatmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // phrases is read as a nullable array of nullable strings, matching List<String?>?. The
          // adapter chain in toJson below must stay identical to this one.
          1 -> _phrases = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.Insight(
        treatmentId = _treatmentId,
        phrases = _phrases
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order. The surrounding braces come from the obj() wrapper used
     * in HomeInsights.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment.Insight) {
      writer.name("treatmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
      writer.name("phrases")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phrases)
    }
  }
}
