/*
 * Converts a Tooltip12 value to and from JSON. fromJson reads the bodyCopy, mortgageLink and title
 * fields of an object the caller has already opened, and toJson writes the same three names in the
 * same order. Neither method begins or ends the object itself. Each mortgageLink element is
 * handled by the MortgageLink13 adapter.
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

object Tooltip12 : Adapter<PersonalizedPaymentDataFragment.Tooltip12> {
  init { ReaperInternal.logMethodEntry(-2999192415655083711L) }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip12 {
    // Each field starts as null, so a field missing from the JSON reaches the constructor as null.
    // If a name repeats, the later value overwrites the earlier one.
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink13?>? = null
    var _title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The wrappers are applied from the inside out. A JSON null in place of the array gives a
        // null list, and each element may also be null, so [null, {...}] becomes a two-entry list
        // whose first entry is null.
        1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink13.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip12(
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink,
        title = _title
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip12,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink13.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * The position of each name is the index that the when branches in fromJson test, so reordering
   * this list alone would store each value in the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
