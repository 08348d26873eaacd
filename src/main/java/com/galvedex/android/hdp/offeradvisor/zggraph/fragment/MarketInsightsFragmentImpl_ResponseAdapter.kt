/*
 * Reads and writes the market insights fragment as JSON through Apollo adapters, with one adapter
 * object per type. The root adapter hands each nested object to that type's adapter, wrapped with
 * obj, nullable and list to match the field's shape. Reading loops over field names, keeps each
 * known field in a local and builds the data class once the loop ends. Writing emits every field
 * by name in a fixed order, nulls included.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MarketInsightsFragmentImpl_ResponseAdapter {
  object MarketInsightsFragment : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment> {
    /**
     * The index of each name here is what selectName returns, so the when branches below depend on
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mrktTemperatureLatest", "mrktListingBatchLatest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment {
      // Locals start null and are filled as matching names arrive, in whatever order the JSON
      // gives them.
      var _mrktTemperatureLatest: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktTemperatureLatest? = null
      var _mrktListingBatchLatest: List<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktListingBatchLatest?>? = null

      // The loop ends on any selectName result outside the list's indices.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null temperature in the JSON leaves the field null; a present object is parsed by
          // the MrktTemperatureLatest adapter below.
          0 -> _mrktTemperatureLatest = MrktTemperatureLatest.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read from the inside out, the wrappers give nullable objects inside a list that is
          // itself nullable, matching List<MrktListingBatchLatest?>?.
          1 -> _mrktListingBatchLatest = MrktListingBatchLatest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields absent from the JSON stay null here, since both properties are nullable.
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment(
        mrktTemperatureLatest = _mrktTemperatureLatest,
        mrktListingBatchLatest = _mrktListingBatchLatest
      )
    }

    /**
     * Only names and values are written here, so the enclosing JSON object must be opened and
     * closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment) {
      // Null fields are still written by name, with a JSON null value.
      writer.name("mrktTemperatureLatest")
      MrktTemperatureLatest.obj().nullable().toJson(writer, customScalarAdapters, value.mrktTemperatureLatest)
      writer.name("mrktListingBatchLatest")
      MrktListingBatchLatest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mrktListingBatchLatest)
    }
  }

  object MrktTemperatureLatest : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktTemperatureLatest> {
    /**
     * The order gives the branch indices: marketTempIndex is 0, marketTempLabel is 1 and
     * marketTempLabelDescription is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("marketTempIndex", "marketTempLabel", "marketTempLabelDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktTemperatureLatest {
      var _marketTempIndex: Double? = null
      var _marketTempLabel: String? = null
      var _marketTempLabelDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three fields use nullable adapters, so a JSON null or an absent field yields a
          // null property rather than an error.
          0 -> _marketTempIndex = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _marketTempLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _marketTempLabelDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktTemperatureLatest(
        marketTempIndex = _marketTempIndex,
        marketTempLabel = _marketTempLabel,
        marketTempLabelDescription = _marketTempLabelDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktTemperatureLatest) {
      writer.name("marketTempIndex")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.marketTempIndex)
      writer.name("marketTempLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketTempLabel)
      writer.name("marketTempLabelDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketTempLabelDescription)
    }
  }

  object MrktListingBatchLatest : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktListingBatchLatest> {
    private val RESPONSE_NAMES: List<String> = listOf("regionId", "medianDaysToPending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktListingBatchLatest {
      // These are held as nullable only until the loop ends, so that a missing regionId can be
      // detected.
      var _regionId: Int? = null
      var _medianDaysToPending: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other fields, regionId is read with the non-null IntAdapter.
          0 -> _regionId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _medianDaysToPending = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without regionId fails through missingField instead of producing an object; for
      // example, {"medianDaysToPending": 12.5} on its own throws.
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktListingBatchLatest(
        regionId = _regionId ?: missingField(reader, "regionId"),
        medianDaysToPending = _medianDaysToPending
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment.MrktListingBatchLatest) {
      writer.name("regionId")
      // regionId is always written as a plain int.
      IntAdapter.toJson(writer, customScalarAdapters, value.regionId)
      writer.name("medianDaysToPending")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.medianDaysToPending)
    }
  }
}
