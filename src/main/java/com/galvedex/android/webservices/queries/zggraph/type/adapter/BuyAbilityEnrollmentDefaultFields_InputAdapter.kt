/*
 * Adapter for an input type with no fields: toJson writes nothing, so wrapped in obj() the value
 * is sent as an empty JSON object {}. Reading it from a response always throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentDefaultFields

object BuyAbilityEnrollmentDefaultFields_InputAdapter : Adapter<BuyAbilityEnrollmentDefaultFields> {
  /**
   * Always throws IllegalStateException; this type appears only in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentDefaultFields =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentDefaultFields,
  ) {
  }
}
