/*
 * Converts LeaseTermsType between enum and JSON string: fromJson reads one string and calls
 * LeaseTermsType.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType

object LeaseTermsType_ResponseAdapter : Adapter<LeaseTermsType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaseTermsType {
    // If nextString returns null, the !! throws NullPointerException and nothing is returned.
    val rawValue = reader.nextString()!!
    return LeaseTermsType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaseTermsType,
  ) {
    writer.value(value.rawValue)
  }
}
