/*
 * Writes a RentalApplicationAddressInput whose four string fields are all optional, so the output
 * can hold anywhere from zero to four keys. Each field follows the same rule: Absent omits the
 * key, Present(null) writes the key with null, and a present string writes that string.
 * ResidenceInput wraps this adapter with obj().nullable().present() for its address field, so the
 * braces come from there.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddressInput

object RentalApplicationAddressInput_InputAdapter : Adapter<RentalApplicationAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationAddressInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RentalApplicationAddressInput,
  ) {
    if (value.city is Optional.Present) {
      writer.name("city")
      // present() unwraps the Optional. It is reached only after the Present check, so an Absent
      // value never gets here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
