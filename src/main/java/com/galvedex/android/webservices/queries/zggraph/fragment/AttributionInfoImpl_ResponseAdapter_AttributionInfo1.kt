package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object AttributionInfoImpl_ResponseAdapter_AttributionInfo1 : Adapter<AttributionInfo.AttributionInfo_2> {
  init {
    ReaperInternal.logMethodEntry(-3969302322239945429)
  }

  /**
   * selectName returns the index in this list. Branches 0, 1 and 2 below must stay in the same
   * order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "mlsId",
      "mlsName",
      "providerLogo"
  )

  /**
   * Reads fields only. The braces are consumed by the obj() wrapper in
   * AttributionInfoImpl_ResponseAdapter_AttributionInfo.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributionInfo.AttributionInfo_2 {
    var mlsId: String? = null
    var mlsName: String? = null
    var providerLogo: String? = null
    // Stops at the first index outside 0..2. Any of the three strings not read stays null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mlsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> providerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AttributionInfo.AttributionInfo_2(
      mlsId = mlsId,
      mlsName = mlsName,
      providerLogo = providerLogo
    )
  }

  /**
   * Always writes all three names in list order, with nulls written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributionInfo.AttributionInfo_2) {
    writer.name("mlsId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsId)
    writer.name("mlsName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
    writer.name("providerLogo")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerLogo)
  }
}
