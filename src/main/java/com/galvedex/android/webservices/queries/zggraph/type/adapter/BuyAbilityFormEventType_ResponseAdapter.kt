/*
 * Serializes the BuyAbilityFormEventType enum as a JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityFormEventType

object BuyAbilityFormEventType_ResponseAdapter : Adapter<BuyAbilityFormEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityFormEventType {
    // A null string is not allowed here; !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return BuyAbilityFormEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityFormEventType,
  ) {
    // Only a value token is written; the key is the enclosing adapter's job.
    writer.value(value.rawValue)
  }
}
