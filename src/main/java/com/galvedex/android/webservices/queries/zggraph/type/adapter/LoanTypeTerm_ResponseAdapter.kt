/*
 * Maps LoanTypeTerm to and from a JSON string, reading via LoanTypeTerm.safeValueOf and writing
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm

object LoanTypeTerm_ResponseAdapter : Adapter<LoanTypeTerm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanTypeTerm {
    // nextString reads one string token; a null there fails the !! with NullPointerException
    // before the enum lookup.
    val rawValue = reader.nextString()!!
    return LoanTypeTerm.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoanTypeTerm,
  ) {
    writer.value(value.rawValue)
  }
}
