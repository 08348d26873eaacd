package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.OnDialPhoneNumberAction]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_OnDialPhoneNumberAction : Adapter<ContactButtonsForPropertyQuery.OnDialPhoneNumberAction> {
  private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")


  /**
   * The reader is rewound to the start of the parent Action object, so __typename and other keys
   * are skipped here. A missing phoneNumber gives null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnDialPhoneNumberAction {
    var phoneNumber: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.OnDialPhoneNumberAction(
      phoneNumber = phoneNumber
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.OnDialPhoneNumberAction,
  ) {
    // Writes only its own key, inside the object where the parent has already written __typename.
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
