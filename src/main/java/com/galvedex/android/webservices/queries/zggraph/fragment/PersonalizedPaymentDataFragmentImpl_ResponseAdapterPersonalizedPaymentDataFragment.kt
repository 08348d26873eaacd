/*
 * Top-level adapter for PersonalizedPaymentDataFragment. Its single field,
 * personalizedPaymentData, is read and written through the PersonalizedPaymentData adapter, which
 * in turn reaches hub and spoke, so this object starts the nested chain of adapters.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PersonalizedPaymentDataFragmentImpl_ResponseAdapterPersonalizedPaymentDataFragment :
    Adapter<PersonalizedPaymentDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "personalizedPaymentData"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment {
    var personalizedPaymentData: PersonalizedPaymentDataFragment.PersonalizedPaymentData? = null

    // With one name, only index 0 stores a value. If the field never appears, the fragment is
    // built with a null personalizedPaymentData.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> personalizedPaymentData =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterPersonalizedPaymentData.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedPaymentDataFragment(
      personalizedPaymentData = personalizedPaymentData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment
  ) {
    // The name is always written, and a null value becomes a JSON null.
    writer.name("personalizedPaymentData")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapterPersonalizedPaymentData.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedPaymentData)
  }
}
