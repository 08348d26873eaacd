package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Holds one nullable string, rentalApplicationsAcceptedType.
 */
object `ContactedRentalsQuery_ResponseAdapter$ContactInfo` : Adapter<ContactedRentalsQuery.ContactInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ContactInfo {
    var rentalApplicationsAcceptedType: String? = null
    while (true) {
      // Only index 0 is handled, and any other result ends the loop. If the key is absent, the
      // field stays null. If the key repeats, its last value is kept.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.ContactInfo(
      rentalApplicationsAcceptedType = rentalApplicationsAcceptedType
    )
  }

  /**
   * Always writes the key. A null value is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ContactInfo) {
    writer.name("rentalApplicationsAcceptedType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
  }

  private val RESPONSE_NAMES: List<String> = listOf("rentalApplicationsAcceptedType")
}
