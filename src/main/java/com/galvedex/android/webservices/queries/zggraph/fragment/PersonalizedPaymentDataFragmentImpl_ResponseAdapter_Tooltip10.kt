/*
 * Moves Tooltip10 between JSON and its Kotlin value. fromJson keeps reading keys, assigning the
 * matching local for indices 0 to 2, and stops at any other result; toJson writes the three fields
 * back in a fixed order. The list field uses the MortgageLink11 adapter for each element.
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
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip10` : Adapter<PersonalizedPaymentDataFragment.Tooltip10> {
  /**
   * Order defines indices: bodyCopy 0, mortgageLink 1, title 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip10 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink11?>? = null
    var title: String? = null

    // Fields missing from the JSON stay null; the caller must have opened the object before this
    // loop.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list and each element may be null; a two-item array whose second item is null yields
        // a list of size 2 ending in null.
        1 -> mortgageLink = 
                `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink11`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.Tooltip10(
      bodyCopy = bodyCopy, 
      mortgageLink = mortgageLink, 
      title = title
    )
  }

  /**
   * Writes every key even when its value is null, so the output always carries all three names.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Tooltip10) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink11`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
