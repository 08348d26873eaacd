/*
 * Reads and writes the createImplicitClaim result object, made of an optional error string and an
 * optional success flag. fromJson expects to be positioned inside the object and returns as soon
 * as no listed field remains. toJson writes both fields without opening an object, leaving that to
 * the obj() wrapper used by the Data adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation

object `CreateImplicitClaimMutation_ResponseAdapter$CreateImplicitClaim` :
    Adapter<CreateImplicitClaimMutation.CreateImplicitClaim> {
  /**
   * Indices in this list drive the when branches in fromJson: 0 is error and 1 is success.
   */
  private val RESPONSE_NAMES: List<String> = listOf("error", "success")

  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateImplicitClaimMutation.CreateImplicitClaim {
    var error: kotlin.String? = null
    var success: kotlin.Boolean? = null
    // Absent fields leave their variables null. For example, {"error":"x"} yields
    // CreateImplicitClaim(error = "x", success = null).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else ->
            return CreateImplicitClaimMutation.CreateImplicitClaim(
                error = error,
                success = success
            )
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateImplicitClaimMutation.CreateImplicitClaim
  ) {
    // Writes error and then success every time, using JSON null for missing values, so a round
    // trip keeps both keys.
    writer.name("error")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)

    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }

  init {
    ReaperInternal.logMethodEntry(-2069140892310982959)
  }
}
