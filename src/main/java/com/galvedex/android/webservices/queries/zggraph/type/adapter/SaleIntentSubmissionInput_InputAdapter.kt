/*
 * Writes a SaleIntentSubmissionInput with seven keys, all written on every call: five required
 * strings, the integer zpid and a nullable source. Parsing throws because the type only goes out
 * in requests.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SaleIntentSubmissionInput

object SaleIntentSubmissionInput_InputAdapter : Adapter<SaleIntentSubmissionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleIntentSubmissionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleIntentSubmissionInput,
  ) {
    writer.name("agentUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.agentUuid)
    writer.name("sellerName")
    StringAdapter.toJson(writer, customScalarAdapters, value.sellerName)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("zpid")
    // IntAdapter writes zpid as a JSON number, not a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("emailAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
    // source is nullable but not Optional, so it is never omitted. A null value still writes
    // "source": null, unlike the Optional fields in the other adapters here.
    writer.name("source")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
