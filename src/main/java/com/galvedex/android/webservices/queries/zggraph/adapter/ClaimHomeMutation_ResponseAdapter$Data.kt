/*
 * Maps the top-level data of the claim-home mutation to and from ClaimHomeMutation.Data. Its only
 * field is a nullable claimHome. Both directions pass the nested object to the ClaimHome adapter,
 * where obj() supplies the object boundaries and nullable() handles JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation

object `ClaimHomeMutation_ResponseAdapter$Data` : Adapter<ClaimHomeMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("claimHome")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimHomeMutation.Data {
    // Stays null when the response omits claimHome or sends null for it.
    var claimHome: ClaimHomeMutation.ClaimHome? = null

    while (true) {
      // Any index other than 0 breaks the loop, and Data is then built from whatever was read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> claimHome =
            `ClaimHomeMutation_ResponseAdapter$ClaimHome`.obj().nullable().fromJson(reader,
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
    `ClaimHomeMutation_ResponseAdapter$ClaimHome`.obj().nullable().toJson(writer,
        customScalarAdapters, value.claimHome)

  }

  init {
    ReaperInternal.logMethodEntry(2252272297559363144)
  }
}
