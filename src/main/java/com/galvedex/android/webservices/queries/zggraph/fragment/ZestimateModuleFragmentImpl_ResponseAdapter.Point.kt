package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `ZestimateModuleFragmentImpl_ResponseAdapter$Point` : Adapter<ZestimateModuleFragment.Point> {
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZestimateModuleFragment.Point {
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

    return ZestimateModuleFragment.Point(
          x = x, y = y)
  }

  /**
   * Both names are always written, with a missing coordinate written as JSON null, so the output
   * always has the same two keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZestimateModuleFragment.Point) {
    writer.name("x")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("y")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}
