/*
 * Converts a building's housing-connector data between JSON and the
 * BuildingHousingConnectorFragment classes. That data is one optional screening-criteria object
 * holding six optional strings. The outer adapter reads or writes the screeningCriteria key and
 * passes the nested object to the ScreeningCriteria adapter through obj().nullable(), which
 * handles its braces and a JSON null. Both adapters find fields by their position in their own
 * name list. They stop reading once selectName reports no further listed name, and any key left
 * out stays null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildingHousingConnectorFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object BuildingHousingConnectorFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment> {
    /**
     * Stops as soon as selectName returns an index other than 0. A response without
     * screeningCriteria gives screeningCriteria = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment {
      var _screeningCriteria:
          com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives null without calling ScreeningCriteria. An object is read
          // between its braces by obj().
          0 -> _screeningCriteria =
              ScreeningCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment(
        screeningCriteria = _screeningCriteria)
    }

    /**
     * Writes the key and value into an object the caller has already opened. A null criteria is
     * written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
    ) {
      writer.name("screeningCriteria")
      ScreeningCriteria.obj().nullable().toJson(writer, customScalarAdapters,
          value.screeningCriteria)
    }

    /**
     * There is only one name, so index 0 is the only branch that assigns a value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("screeningCriteria")
  }

  @StabilityInferred(parameters = 0)
  object ScreeningCriteria :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria> {
    /**
     * Each of the six keys maps to its own variable by index. A key repeated in the input keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria {
      var _additional: String? = null
      var _creditScore: String? = null
      var _evictionHistory: String? = null
      var _incomeToRent: String? = null
      var _pastDebt: String? = null
      var _rentalHistory: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _evictionHistory =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pastDebt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rentalHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria(
        additional = _additional,
        creditScore = _creditScore,
        evictionHistory = _evictionHistory,
        incomeToRent = _incomeToRent,
        pastDebt = _pastDebt,
        rentalHistory = _rentalHistory)
    }

    /**
     * Always writes all six keys in list order, with null values as JSON null. As a result,
     * reading a partial object and writing it back gives explicit nulls where keys were missing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria
    ) {
      writer.name("additional")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)
      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("evictionHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evictionHistory)
      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)
      writer.name("pastDebt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastDebt)
      writer.name("rentalHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalHistory)
    }

    /**
     * Positions 0 to 5 here must line up with the when branches above; for example, index 2 is
     * evictionHistory.
     */
    private val RESPONSE_NAMES: List<String> = listOf("additional", "creditScore", "evictionHistory",
        "incomeToRent", "pastDebt", "rentalHistory")
  }
}
