/*
 * Converts CreditScoreRangeType between the enum and its JSON string. rawValue is written out, and
 * safeValueOf resolves the string that is read.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

object CreditScoreRangeType_ResponseAdapter : Adapter<CreditScoreRangeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditScoreRangeType {
    // The !! makes a null from nextString fail with a NullPointerException.
    val rawValue = reader.nextString()!!
    return CreditScoreRangeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditScoreRangeType,
  ) {
    // Emits the scalar alone, leaving key placement to the caller.
    writer.value(value.rawValue)
  }
}
