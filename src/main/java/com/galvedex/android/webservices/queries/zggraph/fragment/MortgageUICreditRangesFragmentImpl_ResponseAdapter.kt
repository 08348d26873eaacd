/*
 * Converts a MortgageUICreditRanges object to and from MortgageUICreditRangesFragment, whose five
 * properties are all nullable strings. fromJson collects whichever of the five keys appear and
 * ignores the rest, and toJson writes all five names back.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object MortgageUICreditRangesFragmentImpl_ResponseAdapter {
  public object MortgageUICreditRangesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment> {
    /**
     * selectName maps a key to its position here, and that position picks the branch in fromJson.
     * This list and the branch numbers 0 to 4 must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("highRangeCopy", "highestRangeCopy", "lowRangeCopy", "lowestRangeCopy", "middleRangeCopy")

    /**
     * Because every property is nullable, a missing key, an explicit null and an empty object all
     * produce a result, for an empty object one with all five properties null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment {
      var _highRangeCopy: String? = null
      var _highestRangeCopy: String? = null
      var _lowRangeCopy: String? = null
      var _lowestRangeCopy: String? = null
      var _middleRangeCopy: String? = null

      // Ends when selectName returns an index outside 0..4. A key that appears twice keeps the
      // value read last.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _highestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lowRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lowestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _middleRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Passes the collected values through unchanged; nothing here checks that the ranges are
      // consistent with each other.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment(
        highRangeCopy = _highRangeCopy,
        highestRangeCopy = _highestRangeCopy,
        lowRangeCopy = _lowRangeCopy,
        lowestRangeCopy = _lowestRangeCopy,
        middleRangeCopy = _middleRangeCopy,
      )
    }

    /**
     * Writes every name, even when its value is null, so the output always has all five keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageUICreditRangesFragment,
    ) {
      writer.name("highRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.highRangeCopy)
      writer.name("highestRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.highestRangeCopy)
      writer.name("lowRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.lowRangeCopy)
      writer.name("lowestRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.lowestRangeCopy)
      writer.name("middleRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.middleRangeCopy)
    }
  }
}
