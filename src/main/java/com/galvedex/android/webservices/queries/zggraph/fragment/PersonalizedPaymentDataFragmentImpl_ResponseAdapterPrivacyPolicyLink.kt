/*
 * Converts a PrivacyPolicyLink to and from a JSON object with two nullable string fields, copy and
 * link. The surrounding braces are left to whichever adapter wraps it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PersonalizedPaymentDataFragmentImpl_ResponseAdapterPrivacyPolicyLink :
    Adapter<PersonalizedPaymentDataFragment.PrivacyPolicyLink> {
  /**
   * Order matters: selectName reports a field as its index here, and the branches treat 0 as copy
   * and 1 as link.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "copy",
    "link"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.PrivacyPolicyLink {
    var copy: String? = null
    var link: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.PrivacyPolicyLink(
      copy = copy,
      link = link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.PrivacyPolicyLink
  ) {
    // Both fields are always written in this order, with a JSON null for missing values, so the
    // written object always has both keys.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
