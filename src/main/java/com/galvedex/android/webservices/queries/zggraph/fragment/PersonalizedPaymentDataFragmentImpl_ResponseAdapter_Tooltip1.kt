/*
 * Serializes and parses Tooltip1. Parsing reads key/value pairs until selectName returns something
 * other than 0 to 2, then builds Tooltip1 from the collected locals; writing emits bodyCopy,
 * mortgageLink and title in a fixed order with nulls written out. The MortgageLink1 adapter
 * handles the mortgageLink elements.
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
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip1` : Adapter<PersonalizedPaymentDataFragment.Tooltip1> {
  /**
   * Each name's position here is the number selectName returns and the when below switches on.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip1 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink1?>? = null
    var title: String? = null

    // No object braces are read here, so the reader must already be inside the object; repeated
    // keys keep the last value read.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink = 
                `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink1`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.Tooltip1(
      bodyCopy = bodyCopy, 
      mortgageLink = mortgageLink, 
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Tooltip1) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink1`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
