package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation

object CreateImplicitClaimMutation_ResponseAdapter {
  /*
   * Reads and writes the createImplicitClaim result object, made of an optional error string and an
   * optional success flag. fromJson expects to be positioned inside the object and returns as soon
   * as no listed field remains. toJson writes both fields without opening an object, leaving that to
   * the obj() wrapper used by the Data adapter.
   */
  object CreateImplicitClaim :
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

  /*
   * Handles the top-level data of the implicit-claim mutation, whose only field is a nullable
   * createImplicitClaim object. Reading and writing both hand the nested value to the
   * CreateImplicitClaim adapter. obj() supplies the object boundaries, and nullable() turns JSON
   * null into a null property and back.
   */
  object Data : Adapter<CreateImplicitClaimMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createImplicitClaim")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateImplicitClaimMutation.Data {
      // Remains null if the key is missing or its value is null, and Data is still built.
      var createImplicitClaim: CreateImplicitClaimMutation.CreateImplicitClaim? = null

      while (true) {
        // The loop exits through break on the first index outside the list, and Data is built below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createImplicitClaim =
              CreateImplicitClaimMutation_ResponseAdapter.CreateImplicitClaim.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateImplicitClaimMutation.Data(
        createImplicitClaim = createImplicitClaim
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateImplicitClaimMutation.Data
    ) {

      // The key is emitted even when the value is null.
      writer.name("createImplicitClaim")
      CreateImplicitClaimMutation_ResponseAdapter.CreateImplicitClaim.obj().nullable()
          .toJson(writer, customScalarAdapters, value.createImplicitClaim)

    }

    init {
      ReaperInternal.logMethodEntry(-6546844788617384696)
    }
  }
}
