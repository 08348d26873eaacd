/*
 * Converts a Tooltip13 value to and from JSON using three fields: bodyCopy, mortgageLink and
 * title. fromJson matches each incoming name against RESPONSE_NAMES and fills a local variable,
 * then builds the value once the loop ends. toJson emits the names in that same order. The list
 * elements are delegated to the MortgageLink14 adapter.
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

object Tooltip13 : Adapter<PersonalizedPaymentDataFragment.Tooltip13> {
  /**
   * The object body runs once, on first access to Tooltip13, so this call happens before any
   * fromJson or toJson call.
   */
  init { ReaperInternal.logMethodEntry(-4781805535315272413L) }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip13 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink14?>? = null
    var _title: String? = null
    while (true) {
      // Any index other than 0, 1 or 2 ends the loop, and the value is built from whatever fields
      // were read up to that point.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink14.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip13(
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink,
        title = _title
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip13,
  ) {
    // Each name is written unconditionally, so a null bodyCopy still appears as a field, with the
    // nullable adapter writing its null value.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // Writing mirrors reading. A null list is written as null, and a null element inside the list
    // is written as null in its slot.
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink14.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
