/*
 * Reads the BuyAbilityOnHDPExperience enum from a JSON string and writes it back as its rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience

object BuyAbilityOnHDPExperience_ResponseAdapter : Adapter<BuyAbilityOnHDPExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityOnHDPExperience {
    // !! throws NullPointerException on a null token, so nullable fields need nullable() around
    // this adapter.
    val rawValue = reader.nextString()!!
    return BuyAbilityOnHDPExperience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityOnHDPExperience,
  ) {
    // Emits a bare value; the caller must have named the field.
    writer.value(value.rawValue)
  }
}
