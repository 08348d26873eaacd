/*
 * Converts a Tooltip16 value to and from JSON. fromJson reads bodyCopy, mortgageLink and title
 * from an object the caller has already opened, and keeps each field as a nullable local until the
 * loop exits. toJson writes all three names in that order, whether or not their values are null.
 * The mortgageLink elements go through the MortgageLink17 adapter.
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

object Tooltip16 : Adapter<PersonalizedPaymentDataFragment.Tooltip16> {
  init { ReaperInternal.logMethodEntry(-7471415108487609910L) }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip16 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink17?>? = null
    // All three locals default to null, so missing fields produce nulls rather than errors. A
    // duplicated name keeps only its last value.
    var _title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nesting is read inside out: MortgageLink17 as an object, then nullable per element,
        // then list, then nullable for the whole array.
        1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink17.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip16(
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink,
        title = _title
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip16,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // This uses the same adapter chain as reading, so a value written here reads back with the
    // same null positions.
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink17.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * The indices 0, 1 and 2 that selectName returns refer to these positions, in the order that
   * fromJson's branches expect.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
