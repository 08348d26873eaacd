/*
 * Converts RangeDropdownItems, five nullable strings named for low to high ranges, between JSON
 * and the model object. fromJson collects each field by its index in RESPONSE_NAMES until
 * selectName returns anything else, then builds the object. toJson writes all five names back in
 * that same fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PersonalizedPaymentDataFragmentImpl_ResponseAdapterRangeDropdownItems :
    Adapter<PersonalizedPaymentDataFragment.RangeDropdownItems> {
  /**
   * The list is alphabetical, not low-to-high, so index 0 is highRangeCopy and 4 is
   * middleRangeCopy. The branches below follow this order, not the order of the ranges.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "highRangeCopy",
    "highestRangeCopy",
    "lowRangeCopy",
    "lowestRangeCopy",
    "middleRangeCopy"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.RangeDropdownItems {
    var highRangeCopy: String? = null
    var highestRangeCopy: String? = null
    var lowRangeCopy: String? = null
    var lowestRangeCopy: String? = null
    var middleRangeCopy: String? = null

    // For example, a payload with only lowRangeCopy gives index 2, sets that one variable and
    // leaves the other four null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> highRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> highestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lowRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lowestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> middleRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.RangeDropdownItems(
      highRangeCopy = highRangeCopy,
      highestRangeCopy = highestRangeCopy,
      lowRangeCopy = lowRangeCopy,
      lowestRangeCopy = lowestRangeCopy,
      middleRangeCopy = middleRangeCopy
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.RangeDropdownItems
  ) {
    // Nulls are written as JSON null, so every name appears in the output regardless of which
    // values were set.
    writer.name("highRangeCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.highRangeCopy)

    writer.name("highestRangeCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.highestRangeCopy)

    writer.name("lowRangeCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowRangeCopy)

    writer.name("lowestRangeCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowestRangeCopy)

    writer.name("middleRangeCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleRangeCopy)
  }
}
