/*
 * Converts the share-application mutation response between JSON and its Data model. Data reads the
 * shareApplication member and passes the nested object to ShareApplication, which keeps only an
 * id. Each fromJson starts inside an object its caller opened, skips names it does not list, and
 * stops at the end of the members. Absent and null values become null, and toJson writes both
 * names every time.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.ShareApplicationMutation

object ShareApplicationMutation_ResponseAdapter {
  object Data : Adapter<ShareApplicationMutation.Data> {
    /**
     * Unlike in the save mutations, the top-level member here is shareApplication. Branch 0 in
     * fromJson handles it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("shareApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareApplicationMutation.Data {
      var _shareApplication: ShareApplicationMutation.ShareApplication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"shareApplication": {"id": "s1"}} this builds a ShareApplication with id "s1". A
          // JSON null gives a null field.
          0 -> _shareApplication = ShareApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShareApplicationMutation.Data(
        shareApplication = _shareApplication
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShareApplicationMutation.Data) {
      writer.name("shareApplication")
      ShareApplication.obj().nullable().toJson(writer, customScalarAdapters, value.shareApplication)
    }
  }

  object ShareApplication : Adapter<ShareApplicationMutation.ShareApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareApplicationMutation.ShareApplication {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShareApplicationMutation.ShareApplication(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShareApplicationMutation.ShareApplication) {
      writer.name("id")
      // A null id is written out as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
