package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object AttributionInfoImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object AttributionInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo> {
    init {
      ReaperInternal.logMethodEntry(6324711742504683691)
    }

    /**
     * Holds a single name, so selectName can only match index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "attributionInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo {
      var attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2? = null
      // Any other index ends the loop, and attributionInfo then stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through. obj() consumes the nested object's braces around
          // AttributionInfo1's field reads.
          0 -> attributionInfo = AttributionInfoImpl_ResponseAdapter.AttributionInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo(
        attributionInfo = attributionInfo
      )
    }

    /**
     * Writes only the field. The surrounding object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo) {
      writer.name("attributionInfo")
      AttributionInfoImpl_ResponseAdapter.AttributionInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
    }
  }

  @StabilityInferred(parameters = 0)
  object AttributionInfo1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2> {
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
     * AttributionInfoImpl_ResponseAdapter.AttributionInfo.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2 {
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
      return com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2(
        mlsId = mlsId,
        mlsName = mlsName,
        providerLogo = providerLogo
      )
    }

    /**
     * Always writes all three names in list order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo.AttributionInfo_2) {
      writer.name("mlsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsId)
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
      writer.name("providerLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerLogo)
    }
  }
}
