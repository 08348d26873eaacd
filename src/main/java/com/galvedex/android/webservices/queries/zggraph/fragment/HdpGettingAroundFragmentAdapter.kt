package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `HdpGettingAroundFragmentImpl_ResponseAdapter$HdpGettingAroundFragment` : Adapter<HdpGettingAroundFragment> {
  /**
   * These camel case keys differ from the keys inside each score, for example walkScore here
   * versus walkscore within it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("walkScore", "bikeScore", "transitScore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpGettingAroundFragment {
    var walkScore: HdpGettingAroundFragment.WalkScore? = null
    var bikeScore: HdpGettingAroundFragment.BikeScore? = null
    var transitScore: HdpGettingAroundFragment.TransitScore? = null

    // Any score absent from the response stays null in the result.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's braces around the inner adapter. nullable() lets a
        // JSON null give a null score instead of attempting to read an object.
        0 -> walkScore = `HdpGettingAroundFragmentImpl_ResponseAdapter$WalkScore`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> bikeScore = `HdpGettingAroundFragmentImpl_ResponseAdapter$BikeScore`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> transitScore = `HdpGettingAroundFragmentImpl_ResponseAdapter$TransitScore`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return HdpGettingAroundFragment(
        walkScore = walkScore,
        bikeScore = bikeScore,
        transitScore = transitScore
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpGettingAroundFragment
  ) {
    // A null score is written as JSON null, so all three keys always appear.
    writer.name("walkScore")
    `HdpGettingAroundFragmentImpl_ResponseAdapter$WalkScore`.obj().nullable().toJson(writer, customScalarAdapters,
        value.walkScore)

    writer.name("bikeScore")
    `HdpGettingAroundFragmentImpl_ResponseAdapter$BikeScore`.obj().nullable().toJson(writer, customScalarAdapters,
        value.bikeScore)

    writer.name("transitScore")
    `HdpGettingAroundFragmentImpl_ResponseAdapter$TransitScore`.obj().nullable().toJson(writer, customScalarAdapters,
        value.transitScore)

  }
}
