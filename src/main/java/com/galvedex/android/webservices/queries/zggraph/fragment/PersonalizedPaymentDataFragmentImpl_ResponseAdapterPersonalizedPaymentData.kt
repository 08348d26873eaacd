/*
 * Maps the PersonalizedPaymentData object, which holds only two nested objects, hub and spoke, to
 * and from JSON. Each is delegated to its own adapter, wrapped in obj() for the nested braces and
 * in nullable() so that a JSON null becomes a null property.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PersonalizedPaymentDataFragmentImpl_ResponseAdapterPersonalizedPaymentData :
    Adapter<PersonalizedPaymentDataFragment.PersonalizedPaymentData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "hub",
    "spoke"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.PersonalizedPaymentData {
    var hub: PersonalizedPaymentDataFragment.Hub? = null
    var spoke: PersonalizedPaymentDataFragment.Spoke? = null

    while (true) {
      // Index 0 is hub and 1 is spoke, matching RESPONSE_NAMES. Any other result from selectName
      // ends the loop, and a repeated field keeps its last parsed value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hub =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterHub.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> spoke =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterSpoke.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment.PersonalizedPaymentData(
      hub = hub,
      spoke = spoke
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.PersonalizedPaymentData
  ) {
    // Both fields are written in list order, each as a JSON null when absent.
    writer.name("hub")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapterHub.obj().nullable().toJson(writer, customScalarAdapters, value.hub)

    writer.name("spoke")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapterSpoke.obj().nullable().toJson(writer, customScalarAdapters, value.spoke)
  }
}
