/*
 * Converts ContactedRentalCardType to and from a JSON string scalar. The enum's rawValue is the
 * text written out, and safeValueOf resolves the text read in.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType

object ContactedRentalCardType_ResponseAdapter : Adapter<ContactedRentalCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalCardType {
    // A null returned by nextString fails the !! check with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ContactedRentalCardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalCardType,
  ) {
    writer.value(value.rawValue)
  }
}
