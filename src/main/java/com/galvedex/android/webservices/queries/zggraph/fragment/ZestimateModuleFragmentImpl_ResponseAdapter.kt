package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object ZestimateModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object HomeValueChartDatum : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum> {
    init {
      // Entry is logged once for class initialization and once for construction
      ReaperInternal.logMethodEntry(517557905924551790L)
      ReaperInternal.logMethodEntry(517557905924551790L)
    }

    /**
     * The order here must match the when branches in fromJson: "points" is 0 and "name" is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "points",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum {
      var points: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point?>? = null
      var name: String? = null

      // Any index other than 0 or 1 ends the loop, and a field never seen stays null.
      while (true) {
        val __typename = reader.selectName(RESPONSE_NAMES)
        when (__typename) {
          // For example, [{"x":1.0,"y":2.0}, null] gives a list holding one Point and one null
          // entry, while a JSON null for the whole field gives null.
          0 -> points = ZestimateModuleFragmentImpl_ResponseAdapter.Point.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum(
            points = points, name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum) {
      writer.name("points")
      ZestimateModuleFragmentImpl_ResponseAdapter.Point.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  @StabilityInferred(parameters = 0)
  object Point : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point> {
    init {
      // Entry is logged once for class initialization and once for construction
      ReaperInternal.logMethodEntry(4454554292628829655L)
      ReaperInternal.logMethodEntry(4454554292628829655L)
    }

    /**
     * These positions fix the when indices below: "x" is 0 and "y" is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "x",
        "y"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point {
      var x: Double? = null
      var y: Double? = null

      // The loop stops at the first index outside 0..1, so absent coordinates stay null.
      while (true) {
        val __typename = reader.selectName(RESPONSE_NAMES)
        when (__typename) {
          0 -> x = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> y = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point(
            x = x, y = y)
    }

    /**
     * Both names are always written, with a missing coordinate written as JSON null, so the output
     * always has the same two keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point) {
      writer.name("x")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  @StabilityInferred(parameters = 0)
  object PriceHistory : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory> {
    init {
      // Entry is logged once for class initialization and once for construction
      ReaperInternal.logMethodEntry(-5482904144847892020L)
      ReaperInternal.logMethodEntry(-5482904144847892020L)
    }

    /**
     * This order must match the when in fromJson: time is 0, price 1, priceChangeRate 2 and event 3.
     * Reordering the list without the branches puts values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "time",
        "price",
        "priceChangeRate",
        "event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory {
      // time stays untyped because NullableAnyAdapter returns whatever JSON value it finds (a
      // number, string, list or map) without converting it.
      var time: kotlin.Any? = null
      var price: Double? = null
      var priceChangeRate: Double? = null
      var event: String? = null

      // The loop stops at the first index outside 0..3, and unread fields remain null.
      while (true) {
        val __typename = reader.selectName(RESPONSE_NAMES)
        when (__typename) {
          0 -> time = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> priceChangeRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory(
            time = time, price = price, priceChangeRate = priceChangeRate,
            event = event)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory) {
      writer.name("time")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceChangeRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceChangeRate)
      writer.name("event")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
    }
  }

  @StabilityInferred(parameters = 0)
  object ZestimateModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment> {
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment {
      var zpid: Int? = null
      var zestimate: Int? = null
      var rentZestimate: Int? = null
      // The low and high percents are read as strings rather than numbers, so no parsing or range
      // check happens here.
      var zestimateLowPercent: String? = null
      var zestimateHighPercent: String? = null
      var listingDataSource: String? = null
      var homeValueChartData: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum?>? = null
      var priceHistory: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory?>? = null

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
          6 -> homeValueChartData = ZestimateModuleFragmentImpl_ResponseAdapter.HomeValueChartDatum.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Entries are not wrapped in _nullable, unlike homeValueChartData, which matches the
          // non-null element type List<PriceHistory>.
          7 -> priceHistory = ZestimateModuleFragmentImpl_ResponseAdapter.PriceHistory.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment(
            zpid = zpid, zestimate = zestimate, rentZestimate = rentZestimate,
            zestimateLowPercent = zestimateLowPercent, zestimateHighPercent = zestimateHighPercent,
            listingDataSource = listingDataSource, homeValueChartData = homeValueChartData,
            priceHistory = priceHistory)
    }

    /**
     * All eight names are written in RESPONSE_NAMES order, null values included, so a round trip
     * yields the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment) {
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
      ZestimateModuleFragmentImpl_ResponseAdapter.HomeValueChartDatum.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeValueChartData)
      writer.name("priceHistory")
      ZestimateModuleFragmentImpl_ResponseAdapter.PriceHistory.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
    }
  }
}
