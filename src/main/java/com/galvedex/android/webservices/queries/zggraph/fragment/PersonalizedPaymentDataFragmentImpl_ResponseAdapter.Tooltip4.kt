/*
 * Serializes PersonalizedPaymentDataFragment.Tooltip4 to JSON and back, using MortgageLink5 for
 * list items. Unlike the other tooltip adapters here, it lists title first, so both its name
 * indices and its written key order differ.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip4` : Adapter<PersonalizedPaymentDataFragment.Tooltip4> {
  /**
   * Here title is index 0, bodyCopy is 1 and mortgageLink is 2. The when branches in fromJson use
   * these numbers, so the list and the branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip4 {
    var title: String? = null
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink5?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Index 2 reads mortgageLink. A null value gives a null list, and an array such as [{...},
        // null] gives a two-entry list whose second entry is null.
        2 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink5`.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip4(
      title = title,
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip4
  ) {
    // Output follows the same order as RESPONSE_NAMES: title, then bodyCopy, then mortgageLink.
    // Every key is written even when its value is null.
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink5`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
  }
}
