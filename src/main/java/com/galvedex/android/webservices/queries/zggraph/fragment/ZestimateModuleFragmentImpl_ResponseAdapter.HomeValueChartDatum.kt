package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `ZestimateModuleFragmentImpl_ResponseAdapter$HomeValueChartDatum` : Adapter<ZestimateModuleFragment.HomeValueChartDatum> {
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZestimateModuleFragment.HomeValueChartDatum {
    var points: List<ZestimateModuleFragment.Point?>? = null
    var name: String? = null

    // Any index other than 0 or 1 ends the loop, and a field never seen stays null.
    while (true) {
      val __typename = reader.selectName(RESPONSE_NAMES)
      when (__typename) {
        // For example, [{"x":1.0,"y":2.0}, null] gives a list holding one Point and one null
        // entry, while a JSON null for the whole field gives null.
        0 -> points = `ZestimateModuleFragmentImpl_ResponseAdapter$Point`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ZestimateModuleFragment.HomeValueChartDatum(
          points = points, name = name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZestimateModuleFragment.HomeValueChartDatum) {
    writer.name("points")
    `ZestimateModuleFragmentImpl_ResponseAdapter$Point`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
