/*
 * Handles the top-level data of the implicit-claim mutation, whose only field is a nullable
 * createImplicitClaim object. Reading and writing both hand the nested value to the
 * CreateImplicitClaim adapter. obj() supplies the object boundaries, and nullable() turns JSON
 * null into a null property and back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation

object `CreateImplicitClaimMutation_ResponseAdapter$Data` : Adapter<CreateImplicitClaimMutation.Data> {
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
            `CreateImplicitClaimMutation_ResponseAdapter$CreateImplicitClaim`.obj().nullable()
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
    `CreateImplicitClaimMutation_ResponseAdapter$CreateImplicitClaim`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.createImplicitClaim)

  }

  init {
    ReaperInternal.logMethodEntry(-6546844788617384696)
  }
}
