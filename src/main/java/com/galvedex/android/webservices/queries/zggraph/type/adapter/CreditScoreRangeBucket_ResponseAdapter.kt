/*
 * Maps CreditScoreRangeBucket to and from a JSON string: safeValueOf on read, rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket

object CreditScoreRangeBucket_ResponseAdapter : Adapter<CreditScoreRangeBucket> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditScoreRangeBucket {
    // A null string is rejected by !! with a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return CreditScoreRangeBucket.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditScoreRangeBucket,
  ) {
    // Writes a bare value; the field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
