/*
 * Converts a Tooltip17 value to and from JSON. fromJson walks an already-opened object, and
 * matches field names against RESPONSE_NAMES to fill bodyCopy, mortgageLink and title, leaving any
 * unmatched one null. toJson writes the three fields in the same order without beginning or ending
 * the object. Each mortgageLink entry is read and written by the MortgageLink18 adapter.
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

object Tooltip17 : Adapter<PersonalizedPaymentDataFragment.Tooltip17> {
  /**
   * This line runs once, when Tooltip17 is first accessed, and before RESPONSE_NAMES is
   * initialised, since object members initialise in declaration order.
   */
  init { ReaperInternal.logMethodEntry(6936179023538735744L) }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip17 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink18?>? = null
    var _title: String? = null
    while (true) {
      // Each branch consumes the value for its name. A result other than 0 to 2 leaves the loop,
      // and construction uses whatever was set so far.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An input of [null] yields a one-entry list holding null, while a null in place of the
        // array yields a null list.
        1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink18.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip17(
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink,
        title = _title
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip17,
  ) {
    // The field order here matches RESPONSE_NAMES, and every name is written even when its value
    // is null.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink18.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
