/*
 * Turns a ZHLQuickAppL1SectionInput into GraphQL request variables by writing its two string
 * fields as named JSON entries. Parsing it from a response is refused with an exception.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppL1SectionInput

object ZHLQuickAppL1SectionInput_InputAdapter : Adapter<ZHLQuickAppL1SectionInput> {
  /**
   * Throws on every call, because this type appears only in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppL1SectionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLQuickAppL1SectionInput,
  ) {
    // toJson writes only name/value pairs and never calls beginObject, so the caller must already
    // have opened the enclosing object. Both fields are always written, loanId first.
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
    writer.name("formSectionType")
    StringAdapter.toJson(writer, customScalarAdapters, value.formSectionType)
  }
}
