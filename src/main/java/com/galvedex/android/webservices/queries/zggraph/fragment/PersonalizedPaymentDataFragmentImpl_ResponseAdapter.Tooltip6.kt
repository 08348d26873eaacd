/*
 * Converts PersonalizedPaymentDataFragment.Tooltip6 between JSON and Kotlin, with MortgageLink7
 * items nested in its mortgageLink list. fromJson gathers the fields into nullable locals and then
 * constructs the value. toJson mirrors it key for key.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip6` : Adapter<PersonalizedPaymentDataFragment.Tooltip6> {
  /**
   * Each entry's index is what the when below matches, so this list and those branches must stay
   * aligned.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip6 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink7?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Reading nests four adapters that accept a null field, an array, null items and object
        // items. So [] gives an empty list, not null.
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink7`.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field stays null when its key never appears, since no default other than null is set.
    return PersonalizedPaymentDataFragment.Tooltip6(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink,
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip6
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink7`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
