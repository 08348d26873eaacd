package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpGettingAroundFragmentImpl_ResponseAdapter {
  object BikeScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore> {
    /**
     * Each index that selectName returns is a position in this list, so its order must match the
     * when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "bikescore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore {
      var description: String? = null
      var bikescore: Int? = null

      // A key missing from the JSON leaves its field null, and a repeated key keeps the last value
      // read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bikescore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore(
          description = description,
          bikescore = bikescore
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore
    ) {
      // Both keys are always written, with nulls included.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("bikescore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bikescore)

    }
  }

  object HdpGettingAroundFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment> {
    /**
     * These camel case keys differ from the keys inside each score, for example walkScore here
     * versus walkscore within it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("walkScore", "bikeScore", "transitScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment {
      var walkScore: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore? = null
      var bikeScore: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore? = null
      var transitScore: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore? = null

      // Any score absent from the response stays null in the result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces around the inner adapter. nullable() lets a
          // JSON null give a null score instead of attempting to read an object.
          0 -> walkScore = HdpGettingAroundFragmentImpl_ResponseAdapter.WalkScore.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> bikeScore = HdpGettingAroundFragmentImpl_ResponseAdapter.BikeScore.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> transitScore = HdpGettingAroundFragmentImpl_ResponseAdapter.TransitScore.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment(
          walkScore = walkScore,
          bikeScore = bikeScore,
          transitScore = transitScore
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment
    ) {
      // A null score is written as JSON null, so all three keys always appear.
      writer.name("walkScore")
      HdpGettingAroundFragmentImpl_ResponseAdapter.WalkScore.obj().nullable().toJson(writer, customScalarAdapters,
          value.walkScore)

      writer.name("bikeScore")
      HdpGettingAroundFragmentImpl_ResponseAdapter.BikeScore.obj().nullable().toJson(writer, customScalarAdapters,
          value.bikeScore)

      writer.name("transitScore")
      HdpGettingAroundFragmentImpl_ResponseAdapter.TransitScore.obj().nullable().toJson(writer, customScalarAdapters,
          value.transitScore)

    }
  }

  object TransitScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore> {
    /**
     * The JSON key is "transit_score" in snake case. Its index must stay 1 to match the branch that
     * fills transit_score.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "transit_score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore {
      var description: String? = null
      var transit_score: Int? = null

      // Missing keys leave their fields null, and if a key repeats, the later value overwrites the
      // earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> transit_score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore(
          description = description,
          transit_score = transit_score
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore
    ) {
      // Keys are written in list order even when their values are null.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("transit_score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.transit_score)

    }
  }

  object WalkScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore> {
    /**
     * The indices run from 0 to 2. Reordering this list without reordering the when branches would
     * store each value in the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "walkscore", "ws_link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore {
      var description: String? = null
      var walkscore: Int? = null
      var ws_link: String? = null

      // The loop runs until selectName yields an index with no branch, and any field not seen stays
      // null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> walkscore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ws_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore(
          description = description,
          walkscore = walkscore,
          ws_link = ws_link
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore
    ) {
      // All three keys are written and null values become JSON null, so the output shape never
      // depends on which fields are set.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("walkscore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.walkscore)

      writer.name("ws_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ws_link)

    }
  }
}
