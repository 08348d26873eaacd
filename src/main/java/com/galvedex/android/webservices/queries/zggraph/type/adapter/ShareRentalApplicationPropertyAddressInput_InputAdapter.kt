/*
 * Writes ShareRentalApplicationPropertyAddressInput as the fields of a GraphQL input object;
 * reading is not supported. propertyId is always written as a required string, and the five other
 * address fields are written only when Present, in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ShareRentalApplicationPropertyAddressInput

object ShareRentalApplicationPropertyAddressInput_InputAdapter : Adapter<ShareRentalApplicationPropertyAddressInput> {
  /**
   * Reading an input type from a response is rejected with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareRentalApplicationPropertyAddressInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs only, so the caller must have begun the surrounding JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShareRentalApplicationPropertyAddressInput,
  ) {
    // Example: propertyId "p1", city Present(null) and the rest Absent produce
    // "city":null,"propertyId":"p1"; Absent omits the key, while Present(null) sends null.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    // Unlike the other fields, propertyId is not Optional and is written unconditionally through
    // the non-null StringAdapter.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.streetAddress is Optional.Present) {
      writer.name("streetAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetAddress)
    }
    if (value.unitNumber is Optional.Present) {
      writer.name("unitNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.unitNumber)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
