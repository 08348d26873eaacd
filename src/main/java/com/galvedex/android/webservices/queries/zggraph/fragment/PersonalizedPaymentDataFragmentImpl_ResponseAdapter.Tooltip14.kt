/*
 * Converts a Tooltip14 value to and from JSON. fromJson loops over the fields of an object the
 * caller has already opened, and fills bodyCopy, mortgageLink and title by the index that
 * selectName returns. toJson writes those fields back in the same order, without opening or
 * closing the object. The MortgageLink15 adapter handles each list element.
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
import com.emergetools.reaper.ReaperInternal
import java.io.IOException

object Tooltip14 : Adapter<PersonalizedPaymentDataFragment.Tooltip14> {
  init { ReaperInternal.logMethodEntry(2816344945322059261L) }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip14 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink15?>? = null
    // A title absent from the input stays null here. Nothing checks that any field was present, so
    // an empty object gives a Tooltip14 with all three fields null.
    var _title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each of its entries may be null, matching the element type
        // MortgageLink15? of a nullable List.
        1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink15.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip14(
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink,
        title = _title
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip14,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink15.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * Index 0 is bodyCopy, 1 is mortgageLink and 2 is title, matching the when branches above. The
   * order in toJson follows the same sequence.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
