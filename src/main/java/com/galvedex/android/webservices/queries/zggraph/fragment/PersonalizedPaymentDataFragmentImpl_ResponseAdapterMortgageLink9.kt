/*
 * Reads and writes a MortgageLink9 as a JSON object of two nullable strings, copy and link. The
 * caller opens and closes the object braces around both methods.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PersonalizedPaymentDataFragmentImpl_ResponseAdapterMortgageLink9 : Adapter<PersonalizedPaymentDataFragment.MortgageLink9> {
  /**
   * selectName returns a position in this list, so the when branches below depend on copy staying
   * at 0 and link at 1.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "copy",
    "link"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.MortgageLink9 {
    var copy: String? = null
    var link: String? = null

    // The loop ends at the first result other than 0 or 1. Absent fields stay null, and a repeated
    // field keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.MortgageLink9(
      copy = copy,
      link = link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MortgageLink9
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
