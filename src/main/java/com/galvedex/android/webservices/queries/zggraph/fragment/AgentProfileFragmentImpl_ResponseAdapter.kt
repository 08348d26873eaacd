/*
 * Converts AgentProfileFragment to and from Apollo's streaming JSON. fromJson reads the five named
 * fields of an object that is already open into local variables, then builds the data class once
 * selectName returns an index outside 0 to 4. toJson writes the same five name and value pairs in
 * list order. Neither method opens or closes the object, so the caller must do that around each
 * call.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object AgentProfileFragmentImpl_ResponseAdapter {
  public object AgentProfileFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment> {
    /**
     * selectName returns a position in this list, so branches 0 to 4 in fromJson must keep this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ratingAverage", "ratingCount", "profileUrl", "officeCity", "officeState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment {
      var _ratingAverage: Double? = null
      var _ratingCount: Int? = null
      var _profileUrl: String? = null
      var _officeCity: String? = null
      var _officeState: String? = null

      // Names can arrive in any order. For {"officeState":"WA","ratingCount":3}, selectName gives
      // 4 and then 1, and the other three fields stay null. A name sent twice keeps its last
      // value, because the object is built only after the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ratingAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ratingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _officeCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _officeState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment(
        ratingAverage = _ratingAverage,
        ratingCount = _ratingCount,
        profileUrl = _profileUrl,
        officeCity = _officeCity,
        officeState = _officeState
      )
    }

    /**
     * Every name is written even when its value is null, so a null property becomes an explicit
     * JSON null rather than an omitted name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment) {
      writer.name("ratingAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
      writer.name("ratingCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingCount)
      writer.name("profileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)
      writer.name("officeCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeCity)
      writer.name("officeState")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeState)
    }
  }
}

