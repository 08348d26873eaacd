/*
 * Translates a Tooltip to and from JSON: fromJson takes keys in any order, keeping each in a local
 * until the Tooltip is built, and toJson always writes bodyCopy, title, then mortgageLink.
 * Elements of the mortgageLink list go through the MortgageLink adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip` : Adapter<PersonalizedPaymentDataFragment.Tooltip> {
  /**
   * Here title is index 1 and mortgageLink index 2, matching the when branches below; this list
   * and those branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "title", "mortgageLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip {
    var bodyCopy: String? = null
    var title: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink?>? = null

    // The caller owns opening and closing the object; any result other than 0, 1 or 2 ends the
    // labelled loop, leaving unseen fields null.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Null is allowed both for the list and for its entries: "mortgageLink": null gives null,
        // and [{...}, null] gives one object followed by one null.
        2 -> mortgageLink = 
                `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.Tooltip(
      bodyCopy = bodyCopy, 
      title = title, 
      mortgageLink = mortgageLink
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Tooltip) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
  }
}
