/*
 * Maps a TitleTooltip1 to and from a JSON object: fromJson gathers known keys into locals in any
 * arrival order, then builds the value; toJson writes the three keys back in a fixed order, null
 * fields as JSON null. Strings use NullableStringAdapter, and mortgageLink hands each list element
 * to the MortgageLink20 adapter.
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
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip1` : Adapter<PersonalizedPaymentDataFragment.TitleTooltip1> {
  /**
   * selectName returns the position in this list, so the order here fixes which branch handles
   * each key.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.TitleTooltip1 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink20?>? = null
    var title: String? = null

    // Expects an object the caller has already opened; a repeated key keeps its last value and a
    // missing key leaves its field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Reads a nullable list of nullable objects, so "mortgageLink": null gives null and [null,
        // {...}] gives a two-element list whose first entry is null.
        1 -> mortgageLink = 
                `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink20`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.TitleTooltip1(
      bodyCopy = bodyCopy, 
      mortgageLink = mortgageLink, 
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.TitleTooltip1) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink20`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
