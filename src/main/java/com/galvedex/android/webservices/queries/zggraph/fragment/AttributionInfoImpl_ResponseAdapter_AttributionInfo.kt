package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object AttributionInfoImpl_ResponseAdapter_AttributionInfo : Adapter<AttributionInfo> {
  init {
    ReaperInternal.logMethodEntry(6324711742504683691)
  }

  /**
   * Holds a single name, so selectName can only match index 0.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "attributionInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributionInfo {
    var attributionInfo: AttributionInfo.AttributionInfo_2? = null
    // Any other index ends the loop, and attributionInfo then stays null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through. obj() consumes the nested object's braces around
        // AttributionInfo1's field reads.
        0 -> attributionInfo = AttributionInfoImpl_ResponseAdapter_AttributionInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AttributionInfo(
      attributionInfo = attributionInfo
    )
  }

  /**
   * Writes only the field. The surrounding object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributionInfo) {
    writer.name("attributionInfo")
    AttributionInfoImpl_ResponseAdapter_AttributionInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
  }
}
