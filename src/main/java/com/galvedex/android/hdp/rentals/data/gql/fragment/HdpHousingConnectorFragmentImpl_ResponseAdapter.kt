package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpHousingConnectorFragmentImpl_ResponseAdapter {
  /**
   * Handles only the fields. Any enclosing obj() wrapper opens and closes the object.
   */
  object HdpHousingConnectorFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "screeningCriteria"
    )

    /**
     * If screeningCriteria is missing or null, the fragment is built with null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment {
      var screeningCriteria: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses unbuffered obj(), because the nested adapter reads only string fields in a single
          // pass.
          0 -> screeningCriteria = HdpHousingConnectorFragmentImpl_ResponseAdapter.ScreeningCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment(
        screeningCriteria = screeningCriteria
      )
    }

    /**
     * A null value is written as JSON null, so the key is always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment) {
      writer.name("screeningCriteria")
      HdpHousingConnectorFragmentImpl_ResponseAdapter.ScreeningCriteria.obj().nullable().toJson(writer, customScalarAdapters, value.screeningCriteria)
    }
  }

  /**
   * Each criterion is kept as a nullable string exactly as received. Nothing here parses scores or
   * ratios.
   */
  object ScreeningCriteria : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria> {
    /**
     * The order of these names must match the indices 0 to 5 in fromJson. Reordering one without the
     * other would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "evictionHistory",
      "creditScore",
      "incomeToRent",
      "pastDebt",
      "rentalHistory",
      "additional"
    )

    /**
     * A missing criterion stays null. If a name appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria {
      var evictionHistory: String? = null
      var creditScore: String? = null
      var incomeToRent: String? = null
      var pastDebt: String? = null
      var rentalHistory: String? = null
      var additional: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> evictionHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pastDebt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rentalHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria(
        evictionHistory = evictionHistory, 
        creditScore = creditScore, 
        incomeToRent = incomeToRent, 
        pastDebt = pastDebt, 
        rentalHistory = rentalHistory, 
        additional = additional
      )
    }

    /**
     * Always writes all six keys, with nulls written as JSON null. Reading the output back with
     * fromJson gives an equal ScreeningCriteria.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria) {
      writer.name("evictionHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evictionHistory)
      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)
      writer.name("pastDebt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastDebt)
      writer.name("rentalHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalHistory)
      writer.name("additional")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)
    }
  }
}
