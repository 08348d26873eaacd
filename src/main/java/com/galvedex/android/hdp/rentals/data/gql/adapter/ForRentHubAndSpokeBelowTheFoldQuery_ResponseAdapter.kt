package com.galvedex.android.hdp.rentals.data.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery

object ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level data object of the query. All three fields are nullable, so any
   * of them may be null in the result.
   */
  object Data : Adapter<ForRentHubAndSpokeBelowTheFoldQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "property",
      "viewer",
      "contactedRentalsPageData"
    )

    /**
     * A field missing from the response stays null. Any selectName result other than 0 to 2 ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForRentHubAndSpokeBelowTheFoldQuery.Data {
      var property: ForRentHubAndSpokeBelowTheFoldQuery.Property? = null
      var viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer? = null
      var contactedRentalsPageData: ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the object in buffered mode, so nested adapters can re-read the same
          // object; a JSON null gives null.
          0 -> property = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> contactedRentalsPageData = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ContactedRentalsPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForRentHubAndSpokeBelowTheFoldQuery.Data(
        property = property, 
        viewer = viewer, 
        contactedRentalsPageData = contactedRentalsPageData
      )
    }

    /**
     * Expects the writer to be inside an object already. Always writes all three names, and a null
     * value is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForRentHubAndSpokeBelowTheFoldQuery.Data) {
      writer.name("property")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("contactedRentalsPageData")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ContactedRentalsPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.contactedRentalsPageData)
    }
  }
}
