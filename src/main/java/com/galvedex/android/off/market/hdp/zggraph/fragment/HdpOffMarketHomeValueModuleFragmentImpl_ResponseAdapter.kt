/*
 * Reads and writes the home-value fragment as a flat set of fields inside an enclosing JSON
 * object, such as the property object that the query's response adapter rewinds before calling it.
 * The top adapter matches twelve field names by index, and the chart data nests through
 * HomeValueChartDatum and then Point, with each level opened and closed by obj(). Every field at
 * every level is nullable and none is required, so a missing field simply stays null. Writing
 * emits every field, null ones included, in one fixed order.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter {
  object HdpOffMarketHomeValueModuleFragment : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment> {
    /**
     * Each name's position is the index selectName returns, and it must match the when branch
     * below; adding a field means appending it here and adding a branch with the next index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "homeType", "zestimate", "zestimateLowPercent", "zestimateHighPercent", "zestimateMinus30", "livingAreaValue", "listingDataSource", "bedrooms", "bathrooms", "yearBuilt", "homeValueChartData")

    /**
     * There is no beginObject here because the reader is already inside the enclosing object; the
     * loop stops when selectName returns an index outside this list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment {
      var _zpid: Int? = null
      var _homeType: HomeType? = null
      var _zestimate: Int? = null
      var _zestimateLowPercent: String? = null
      var _zestimateHighPercent: String? = null
      var _zestimateMinus30: Int? = null
      var _livingAreaValue: Double? = null
      var _listingDataSource: String? = null
      var _bedrooms: Int? = null
      var _bathrooms: Double? = null
      var _yearBuilt: Int? = null
      var _homeValueChartData: List<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No __typename is read or required, so an object with none of these names yields a
          // fragment whose twelve fields are all null.
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // zestimateLowPercent and zestimateHighPercent are kept as the strings sent; nothing
          // here parses them into numbers.
          3 -> _zestimateLowPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zestimateHighPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _zestimateMinus30 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _listingDataSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _bedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: nullable() lets the whole field be null, list() reads the
          // array, the inner nullable() allows null entries, and obj() opens each entry for
          // HomeValueChartDatum. For example, [null, {"name":"a"}] gives a two-element list whose
          // first entry is null and whose second has name "a" and null points.
          11 -> _homeValueChartData = HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HomeValueChartDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment(
        zpid = _zpid,
        homeType = _homeType,
        zestimate = _zestimate,
        zestimateLowPercent = _zestimateLowPercent,
        zestimateHighPercent = _zestimateHighPercent,
        zestimateMinus30 = _zestimateMinus30,
        livingAreaValue = _livingAreaValue,
        listingDataSource = _listingDataSource,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        yearBuilt = _yearBuilt,
        homeValueChartData = _homeValueChartData
      )
    }

    /**
     * Writes all twelve names with null values included, so a round trip turns a missing field
     * into an explicit JSON null; like fromJson, it writes into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("zestimateLowPercent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateLowPercent)
      writer.name("zestimateHighPercent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateHighPercent)
      writer.name("zestimateMinus30")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimateMinus30)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("listingDataSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDataSource)
      writer.name("bedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("homeValueChartData")
      // Uses the same adapter chain as the read side, so null entries in the list are written back
      // as JSON nulls.
      HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HomeValueChartDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeValueChartData)
    }
  }

  object HomeValueChartDatum : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "points")

    /**
     * Called through obj(), which has already entered the chart entry's object and closes it
     * afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum {
      var _name: String? = null
      var _points: List<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nesting as homeValueChartData, one level down: a nullable list of nullable Point
          // objects.
          1 -> _points = HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.Point.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum(
        name = _name,
        points = _points
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("points")
      HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.Point.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
    }
  }

  object Point : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point> {
    private val RESPONSE_NAMES: List<String> = listOf("x", "y")

    /**
     * For example, {"x":1.5} gives Point(x = 1.5, y = null), because a name that never appears
     * leaves its value null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point {
      var _x: Double? = null
      var _y: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point(
        x = _x,
        y = _y
      )
    }

    /**
     * Both coordinates are always written, so Point(1.5, null) becomes {"x":1.5,"y":null} once
     * obj() wraps it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point) {
      writer.name("x")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }
}
