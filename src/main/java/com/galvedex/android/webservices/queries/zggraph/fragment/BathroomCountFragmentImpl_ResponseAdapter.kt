/*
 * Maps BathroomCountFragment to and from Apollo's streaming JSON in two layers. The outer adapter
 * reads the single factsAndFeatures name and hands its value to FactsAndFeatures. It wraps that
 * call in obj() to consume the nested braces and in nullable() to accept a JSON null.
 * FactsAndFeatures reads the four bathroom counts into local variables and builds the inner class
 * once selectName returns an index outside 0 to 3. Both toJson methods mirror this, writing every
 * name in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BathroomCountFragmentImpl_ResponseAdapter {
  public object BathroomCountFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment> {
    /**
     * Holds one name, so selectName can only match index 0. If factsAndFeatures never appears, the
     * result holds null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("factsAndFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment {
      var _factsAndFeatures: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _factsAndFeatures = BathroomCountFragmentImpl_ResponseAdapter.FactsAndFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment(
        factsAndFeatures = _factsAndFeatures
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment) {
      writer.name("factsAndFeatures")
      BathroomCountFragmentImpl_ResponseAdapter.FactsAndFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.factsAndFeatures)
    }
  }

  public object FactsAndFeatures : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures> {
    /**
     * Positions 0 to 3 map to the branches in fromJson, so reordering this list without the when
     * branches would swap counts between fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullBathroomCount", "halfBathroomCount", "quarterBathroomCount", "threeQuarterBathroomCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures {
      var _fullBathroomCount: Int? = null
      var _halfBathroomCount: Int? = null
      var _quarterBathroomCount: Int? = null
      var _threeQuarterBathroomCount: Int? = null

      // For {"halfBathroomCount":1,"fullBathroomCount":2}, selectName gives 1 and then 0. The half
      // count becomes 1 and the full count 2, while quarter and three-quarter stay null. A
      // repeated name keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quarterBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _threeQuarterBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures(
        fullBathroomCount = _fullBathroomCount,
        halfBathroomCount = _halfBathroomCount,
        quarterBathroomCount = _quarterBathroomCount,
        threeQuarterBathroomCount = _threeQuarterBathroomCount
      )
    }

    /**
     * Always writes all four names, and null counts become JSON null. The object around them is
     * opened and closed by the obj() wrapper in the outer adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment.FactsAndFeatures) {
      writer.name("fullBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fullBathroomCount)
      writer.name("halfBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.halfBathroomCount)
      writer.name("quarterBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quarterBathroomCount)
      writer.name("threeQuarterBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.threeQuarterBathroomCount)
    }
  }
}

