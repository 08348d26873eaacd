/*
 * Translates PersonalizedPaymentDataFragment.Tooltip3 between JSON and its Kotlin form. fromJson
 * scans one object's keys into locals and builds the value at the end. toJson writes the keys back
 * in a fixed order.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip3` : Adapter<PersonalizedPaymentDataFragment.Tooltip3> {
  /**
   * Index order here drives the when branches: bodyCopy is 0, mortgageLink is 1 and title is 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip3 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink4?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink4`.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If none of the listed keys is found, the result holds null in all three fields.
    return PersonalizedPaymentDataFragment.Tooltip3(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink,
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip3
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // This adapter chain must match the one in fromJson so that written output reads back. A null
    // list is written as null, and each null item inside it is written as null.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink4`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
