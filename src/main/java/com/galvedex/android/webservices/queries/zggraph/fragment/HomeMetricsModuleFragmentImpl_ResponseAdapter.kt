package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object HomeMetricsModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object HomeMetricsModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment> {
    init {
      ReaperInternal.logMethodEntry(-6304116605803650848L)
    }

    /**
     * selectName returns a name's position in this list, so the when branches in fromJson must keep
     * the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "timeOnZillow",
          "daysOnZillow",
          "favoriteCount",
          "pageViewCount",
          "resoFacts"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment {
      // Any field the response leaves out keeps its null start value.
      var timeOnZillow: String? = null
      var daysOnZillow: Int? = null
      var favoriteCount: Int? = null
      var pageViewCount: Int? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts? = null
      // The loop reads names until selectName returns an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timeOnZillow = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> favoriteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageViewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads resoFacts as a nested JSON object, and nullable() turns a JSON null into a
          // null ResoFacts.
          4 -> resoFacts = HomeMetricsModuleFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment(
        timeOnZillow = timeOnZillow,
        daysOnZillow = daysOnZillow,
        favoriteCount = favoriteCount,
        pageViewCount = pageViewCount,
        resoFacts = resoFacts
      )
    }

    /**
     * All five names are written even when their values are null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment) {
      writer.name("timeOnZillow")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOnZillow)

      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)

      writer.name("favoriteCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.favoriteCount)

      writer.name("pageViewCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageViewCount)

      writer.name("resoFacts")
      HomeMetricsModuleFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  @StabilityInferred(parameters = 0)
  public object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts> {
    init {
      ReaperInternal.logMethodEntry(-2546665892253163777L)
    }

    /**
     * There is one name, so index 0 is the only branch, and any other result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("offerReviewDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts {
      var offerReviewDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing offerReviewDate still gives a ResoFacts object, with a null date.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts(
        offerReviewDate = offerReviewDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts
    ) {
      writer.name("offerReviewDate")
      // A null date is written as JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
    }
  }
}
