/*
 * Converts an OutputScreen between JSON and its model: two plain strings, address and title, plus
 * three nested objects. Each nested object is handed to its own response adapter, wrapped by
 * obj(), which opens and closes the nested braces, and by nullable(), which maps JSON null to
 * Kotlin null. Reading accepts fields in any order, while writing always emits all five in list
 * order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PersonalizedPaymentDataFragmentImpl_ResponseAdapterOutputScreen :
    Adapter<PersonalizedPaymentDataFragment.OutputScreen> {
  /**
   * Each when branch below is keyed by a position here, for example breakdown at 2. Inserting or
   * reordering a name without renumbering the branches would store values in the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "address",
    "assumptions",
    "breakdown",
    "breakdownHero",
    "title"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.OutputScreen {
    var address: String? = null
    var assumptions: PersonalizedPaymentDataFragment.Assumptions? = null
    var breakdown: PersonalizedPaymentDataFragment.Breakdown? = null
    var breakdownHero: PersonalizedPaymentDataFragment.BreakdownHero? = null
    var title: String? = null

    // A field missing from the payload leaves its variable null, so an OutputScreen is still built
    // from an empty object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> assumptions =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterAssumptions.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> breakdown =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterBreakdown.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> breakdownHero =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterBreakdownHero.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.OutputScreen(
      address = address,
      assumptions = assumptions,
      breakdown = breakdown,
      breakdownHero = breakdownHero,
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.OutputScreen
  ) {
    // Every name is written even when its value is null. The nested adapters therefore keep
    // nullable() here too, and write a JSON null instead of an object.
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("assumptions")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapterAssumptions.obj().nullable().toJson(writer, customScalarAdapters, value.assumptions)

    writer.name("breakdown")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapterBreakdown.obj().nullable().toJson(writer, customScalarAdapters, value.breakdown)

    writer.name("breakdownHero")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapterBreakdownHero.obj().nullable().toJson(writer, customScalarAdapters, value.breakdownHero)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
