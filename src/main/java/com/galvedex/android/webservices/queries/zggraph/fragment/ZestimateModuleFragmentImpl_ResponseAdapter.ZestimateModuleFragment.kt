package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `ZestimateModuleFragmentImpl_ResponseAdapter$ZestimateModuleFragment` : Adapter<ZestimateModuleFragment> {
  init {
    // Entry is logged once for class initialization and once for construction
    ReaperInternal.logMethodEntry(4116682942806516558L)
    ReaperInternal.logMethodEntry(4116682942806516558L)
  }

  /**
   * Each name's position is its index in the when in fromJson, from 0 for zpid through 7 for
   * priceHistory, so the two must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "zpid",
      "zestimate",
      "rentZestimate",
      "zestimateLowPercent",
      "zestimateHighPercent",
      "listingDataSource",
      "homeValueChartData",
      "priceHistory"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZestimateModuleFragment {
    var zpid: Int? = null
    var zestimate: Int? = null
    var rentZestimate: Int? = null
    // The low and high percents are read as strings rather than numbers, so no parsing or range
    // check happens here.
    var zestimateLowPercent: String? = null
    var zestimateHighPercent: String? = null
    var listingDataSource: String? = null
    var homeValueChartData: List<ZestimateModuleFragment.HomeValueChartDatum?>? = null
    var priceHistory: List<ZestimateModuleFragment.PriceHistory>? = null

    // The loop ends at the first index outside 0..7. Fields not read remain null, and a missing
    // zpid is not rejected.
    while (true) {
      val __typename = reader.selectName(RESPONSE_NAMES)
      when (__typename) {
        0 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> rentZestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> zestimateLowPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> zestimateHighPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> listingDataSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each entry may be null, so [null] yields a one-element list holding
        // null.
        6 -> homeValueChartData = `ZestimateModuleFragmentImpl_ResponseAdapter$HomeValueChartDatum`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Entries are not wrapped in _nullable, unlike homeValueChartData, which matches the
        // non-null element type List<PriceHistory>.
        7 -> priceHistory = `ZestimateModuleFragmentImpl_ResponseAdapter$PriceHistory`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ZestimateModuleFragment(
          zpid = zpid, zestimate = zestimate, rentZestimate = rentZestimate,
          zestimateLowPercent = zestimateLowPercent, zestimateHighPercent = zestimateHighPercent,
          listingDataSource = listingDataSource, homeValueChartData = homeValueChartData,
          priceHistory = priceHistory)
  }

  /**
   * All eight names are written in RESPONSE_NAMES order, null values included, so a round trip
   * yields the same key set.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZestimateModuleFragment) {
    writer.name("zpid")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("zestimate")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
    writer.name("rentZestimate")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.rentZestimate)
    writer.name("zestimateLowPercent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateLowPercent)
    writer.name("zestimateHighPercent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateHighPercent)
    writer.name("listingDataSource")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDataSource)
    writer.name("homeValueChartData")
    `ZestimateModuleFragmentImpl_ResponseAdapter$HomeValueChartDatum`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeValueChartData)
    writer.name("priceHistory")
    `ZestimateModuleFragmentImpl_ResponseAdapter$PriceHistory`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
  }
}
