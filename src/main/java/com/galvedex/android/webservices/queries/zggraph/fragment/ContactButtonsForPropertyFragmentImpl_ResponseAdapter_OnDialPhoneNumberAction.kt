package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnDialPhoneNumberAction` : Adapter<ContactButtonsForPropertyFragment.OnDialPhoneNumberAction> {
  private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")

  /**
   * The object is read from wherever the reader stands; Action rewinds before calling this.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyFragment.OnDialPhoneNumberAction {
    var phoneNumber: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null phoneNumber yields null rather than an error.
        0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyFragment.OnDialPhoneNumberAction(
        phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyFragment.OnDialPhoneNumberAction) {
    // The key is written even when phoneNumber is null.
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
