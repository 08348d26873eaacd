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
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation

object ClaimHomeMutation_ResponseAdapter {
  /*
   * Converts the claimHome mutation result between JSON and ClaimHomeMutation.ClaimHome, which holds
   * two optional fields, error and success. fromJson reads the fields of an object that is already
   * open. toJson emits the same two names in a fixed order and leaves the object boundaries to the
   * obj() wrapper that the Data adapter applies.
   */
  object ClaimHome : Adapter<ClaimHomeMutation.ClaimHome> {
    /**
     * selectName returns an index into this list, so the order matters: 0 maps to error and 1 maps
     * to success below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("error", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimHomeMutation.ClaimHome {
      var error: kotlin.String? = null
      var success: kotlin.Boolean? = null
      // Loops until selectName yields an index outside the list. Fields missing from the JSON stay
      // null, so {"success":true} gives ClaimHome(error = null, success = true).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
              return ClaimHomeMutation.ClaimHome(
                  error = error,
                  success = success
              )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimHomeMutation.ClaimHome
    ) {
      // Both fields are always written, as JSON null when the value is null.
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    init {
      ReaperInternal.logMethodEntry(6028193924261439878)
    }
  }

  /*
   * Maps the top-level data of the claim-home mutation to and from ClaimHomeMutation.Data. Its only
   * field is a nullable claimHome. Both directions pass the nested object to the ClaimHome adapter,
   * where obj() supplies the object boundaries and nullable() handles JSON null.
   */
  object Data : Adapter<ClaimHomeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("claimHome")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimHomeMutation.Data {
      // Stays null when the response omits claimHome or sends null for it.
      var claimHome: ClaimHomeMutation.ClaimHome? = null

      while (true) {
        // Any index other than 0 breaks the loop, and Data is then built from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> claimHome =
              ClaimHomeMutation_ResponseAdapter.ClaimHome.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return ClaimHomeMutation.Data(
        claimHome = claimHome
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimHomeMutation.Data
    ) {

      // The claimHome key is always written, as null when there is no value.
      writer.name("claimHome")
      ClaimHomeMutation_ResponseAdapter.ClaimHome.obj().nullable().toJson(writer,
          customScalarAdapters, value.claimHome)

    }

    init {
      ReaperInternal.logMethodEntry(2252272297559363144)
    }
  }
}
