/*
 * Writes a ResidenceInput: six optional fields followed by the required type enum, with parsing
 * refused. Each optional field is checked on its own, so a value with only type set writes a
 * single key. Two of them, address and manager, are nested input objects written through their own
 * adapters under obj(), which opens and closes the nested object. nullable() lets a Present(null)
 * write a JSON null instead of an object. The date and monthlyPayment fields are plain strings, so
 * no date or number format is checked here.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceInput

object ResidenceInput_InputAdapter : Adapter<ResidenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResidenceInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResidenceInput,
  ) {
    if (value.address is Optional.Present) {
      writer.name("address")
      // If every address field is Absent, the nested adapter writes no keys and obj() yields {}.
      RentalApplicationAddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }
    if (value.manager is Optional.Present) {
      writer.name("manager")
      ManagerContactInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.manager)
    }
    if (value.monthlyPayment is Optional.Present) {
      writer.name("monthlyPayment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.monthlyPayment)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    // type is written last and unconditionally.
    writer.name("type")
    ResidenceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
