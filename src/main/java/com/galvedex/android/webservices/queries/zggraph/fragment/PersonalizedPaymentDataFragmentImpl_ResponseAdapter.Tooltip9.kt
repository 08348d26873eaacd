/*
 * Maps between JSON and Tooltip9 for the fields bodyCopy, mortgageLink and title: fromJson fills
 * three nullable locals as matching keys appear and returns a Tooltip9 built from them, and toJson
 * writes the same fields back in list order, passing mortgageLink through the MortgageLink10
 * adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip9` : Adapter<PersonalizedPaymentDataFragment.Tooltip9> {
  /**
   * Reordering these names without changing the branches in fromJson would send values to the
   * wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "bodyCopy",
    "mortgageLink",
    "title"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip9 {
    // Starts null so a field the JSON omits or sends as null ends up null in the Tooltip9.
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink10?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink10`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Built only after the loop ends, so a key seen twice keeps the last value read for it.
    return PersonalizedPaymentDataFragment.Tooltip9(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink,
      title = title
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip9,
  ) {
    // Every field is written even when null, so the output always carries all three keys.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink10`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
