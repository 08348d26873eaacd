/*
 * Converts the mutation's JSON reply to and from the Data and CreateImplicitClaim classes. Data's
 * reader passes the nested object to the CreateImplicitClaim adapter, wrapped with obj() for the
 * object itself and nullable() so that a JSON null becomes a null field. Each reader fills local
 * variables in a loop driven by selectName over its name list, then builds the result. Writers
 * emit every field in list order, nulls included.
 */
package com.galvedex.android.feature.claimhome.data.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claimhome.data.apollo.CreateImplicitClaimMutation

object CreateImplicitClaimMutation_ResponseAdapter {
  object Data : Adapter<CreateImplicitClaimMutation.Data> {
    init {
        ReaperInternal.logMethodEntry(-4895283551523423049L)
    }
    /**
     * The position of each name in this list is the index the when branches match on, so
     * reordering it without the branches would send values to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "createImplicitClaim"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateImplicitClaimMutation.Data {
      var createImplicitClaim: CreateImplicitClaimMutation.CreateImplicitClaim? = null

      // Any result other than a listed index ends the loop; a key missing from the reply leaves
      // its variable null, and a repeated key keeps the last value read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createImplicitClaim =
              CreateImplicitClaim.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateImplicitClaimMutation.Data(
          createImplicitClaim = createImplicitClaim
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateImplicitClaimMutation.Data
    ) {
      writer.name("createImplicitClaim")
      // nullable() writes a JSON null for a null field instead of calling the inner adapter.
      CreateImplicitClaim.obj().nullable().toJson(writer,
          customScalarAdapters, value.createImplicitClaim)
    }
  }

  object CreateImplicitClaim : Adapter<CreateImplicitClaimMutation.CreateImplicitClaim> {
    init {
        ReaperInternal.logMethodEntry(-884921423409682851L)
    }
    private val RESPONSE_NAMES: List<String> = listOf(
        "error",
        "success"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateImplicitClaimMutation.CreateImplicitClaim {
      var error: String? = null
      var success: Boolean? = null

      // Example: {"success": true, "error": null} selects index 1 and then index 0, giving
      // CreateImplicitClaim(error = null, success = true).
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateImplicitClaimMutation.CreateImplicitClaim(
          error = error,
          success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateImplicitClaimMutation.CreateImplicitClaim
    ) {
      // Both keys are always written, even when their values are null.
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
