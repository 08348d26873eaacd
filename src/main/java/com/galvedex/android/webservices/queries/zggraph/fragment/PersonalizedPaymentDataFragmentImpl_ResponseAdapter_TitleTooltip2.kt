/*
 * Converts TitleTooltip2 between its Kotlin form and a JSON object. fromJson loops over keys,
 * filling whichever of the three locals matches, and constructs the result once selectName returns
 * anything but 0 to 2; toJson emits bodyCopy, mortgageLink and title in that order. Elements of
 * the mortgageLink list go to the MortgageLink21 adapter.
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
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip2` : Adapter<PersonalizedPaymentDataFragment.TitleTooltip2> {
  /**
   * Index order matters: selectName answers 0 for bodyCopy, 1 for mortgageLink and 2 for title.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.TitleTooltip2 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink21?>? = null
    var title: String? = null

    // Runs inside an object the caller already opened; a duplicated key overwrites the earlier
    // value, and a key never seen leaves null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink = 
                `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink21`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.TitleTooltip2(
      bodyCopy = bodyCopy, 
      mortgageLink = mortgageLink, 
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.TitleTooltip2) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink21`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
