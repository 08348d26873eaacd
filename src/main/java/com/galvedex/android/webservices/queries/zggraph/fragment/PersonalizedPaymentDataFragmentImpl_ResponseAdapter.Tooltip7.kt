/*
 * Turns a JSON object into a Tooltip7 and back: fromJson collects bodyCopy, mortgageLink and title
 * into locals in whatever order their keys arrive, then builds the value once the object ends,
 * while toJson writes the same three fields in a fixed order.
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

public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip7` : Adapter<PersonalizedPaymentDataFragment.Tooltip7> {
  /**
   * selectName answers with an index into this list, so the 0, 1 and 2 branches below depend on
   * this exact order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "bodyCopy",
    "mortgageLink",
    "title"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip7 {
    // Any key absent from the JSON leaves its field null in the result.
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink8?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink8`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip7(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink,
      title = title
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip7,
  ) {
    // Only field names and values are written here; the caller must already have opened the
    // enclosing object.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink8`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
