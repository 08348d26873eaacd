/*
 * Reads and writes Tooltip11 as JSON. fromJson collects bodyCopy, mortgageLink and title from
 * whichever keys appear, in any order, then constructs Tooltip11; toJson writes them back in that
 * fixed order. Each mortgageLink element is delegated to the MortgageLink12 adapter.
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
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip11` : Adapter<PersonalizedPaymentDataFragment.Tooltip11> {
  /**
   * selectName returns a position in this list, and the when branches below rely on that order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip11 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink12?>? = null
    var title: String? = null

    // The object must already be open; the loop ends when selectName gives anything but 0 to 2,
    // and a duplicated key overwrites its earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable-list-of-nullable-objects chain maps "mortgageLink": null to null and
        // [{...}] to a one-element list.
        1 -> mortgageLink = 
                `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink12`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.Tooltip11(
      bodyCopy = bodyCopy, 
      mortgageLink = mortgageLink, 
      title = title
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES, and a null field is still written under
   * its name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Tooltip11) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink12`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
