/*
 * Converts a Tooltip15 value to and from JSON. Unlike its neighbours, it handles title first, then
 * bodyCopy and mortgageLink. fromJson fills locals by the index that selectName returns against
 * RESPONSE_NAMES, then constructs the value. toJson writes the names in that same order into an
 * object the caller opened. The MortgageLink16 adapter reads and writes each list element.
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

object Tooltip15 : Adapter<PersonalizedPaymentDataFragment.Tooltip15> {
  init { ReaperInternal.logMethodEntry(-232584294866887561L) }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip15 {
    var _title: String? = null
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink16?>? = null
    while (true) {
      // Here index 0 means title and 1 means bodyCopy. Copying the branch order from another
      // tooltip adapter would swap these two fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for the whole array gives a null list, and an array such as [{...}, null]
        // gives two entries, the second of them null.
        2 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink16.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip15(
        title = _title,
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip15,
  ) {
    // title is written first so that output follows the same order as RESPONSE_NAMES. Each name is
    // written even when its value is null.
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink16.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
  }

  /**
   * Any change to this order must be matched by the when indices in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")
}
