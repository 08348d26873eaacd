package com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery

object ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level "data" object, which has five independent nullable fields.
   */
  object Data :
      Adapter<ShowcaseHubAndSpokeBelowTheFoldQuery.Data> {
    /**
     * The when branches below use these positions as indexes. Inserting or reordering a name without
     * renumbering the branches sends each value to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "showcase", "ncCommunity",
        "vaLoanStatus", "zgProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseHubAndSpokeBelowTheFoldQuery.Data {
      var property: ShowcaseHubAndSpokeBelowTheFoldQuery.Property? = null
      var showcase: ShowcaseHubAndSpokeBelowTheFoldQuery.Showcase? = null
      var ncCommunity: ShowcaseHubAndSpokeBelowTheFoldQuery.NcCommunity? = null
      var vaLoanStatus: String? = null
      var zgProperty: ShowcaseHubAndSpokeBelowTheFoldQuery.ZgProperty? = null
      // Keys may arrive in any order. A field missing from the JSON stays null, and a repeated key
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // property and ncCommunity use buffered adapters (obj(true)); showcase and zgProperty are
          // read straight from the stream.
          0 -> property =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> showcase =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Showcase.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> ncCommunity =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zgProperty =
              ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeBelowTheFoldQuery.Data(
        property = property,
        showcase = showcase,
        ncCommunity = ncCommunity,
        vaLoanStatus = vaLoanStatus,
        zgProperty = zgProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeBelowTheFoldQuery.Data
    ) {
      // Every field is written in RESPONSE_NAMES order, and null ones are written as explicit JSON
      // nulls.
      writer.name("property")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.property)
      writer.name("showcase")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Showcase.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.showcase)
      writer.name("ncCommunity")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.ncCommunity)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)
      writer.name("zgProperty")
      ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.zgProperty)
    }
  }
}
