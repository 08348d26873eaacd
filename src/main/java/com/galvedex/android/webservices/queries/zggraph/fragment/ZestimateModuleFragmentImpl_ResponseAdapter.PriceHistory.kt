package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `ZestimateModuleFragmentImpl_ResponseAdapter$PriceHistory` : Adapter<ZestimateModuleFragment.PriceHistory> {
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZestimateModuleFragment.PriceHistory {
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

    return ZestimateModuleFragment.PriceHistory(
          time = time, price = price, priceChangeRate = priceChangeRate,
          event = event)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZestimateModuleFragment.PriceHistory) {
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
