/*
 * Reads and writes the JSON form of PersonalizedPaymentDataFragment.Tooltip18. fromJson collects
 * bodyCopy, title and a mortgageLink list from the current object, and toJson emits the same three
 * keys. The object keeps no state between calls.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip18` : Adapter<PersonalizedPaymentDataFragment.Tooltip18> {
  /**
   * A name's position here is the index selectName returns, so reordering this list means
   * reordering the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip18 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink19?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The adapters apply from the outside in: the field may be null, the array's items may be
        // null, and each item is read as an object. So [null, {...}] gives a two-entry list that
        // starts with null.
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink19`.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip18(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink,
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip18
  ) {
    // All three keys are always written, with null values written as JSON null. No braces are
    // emitted here, so the caller opens and closes the object.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink19`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
