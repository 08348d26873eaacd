/*
 * Reads and writes the JSON response of the submit-application mutation on two levels: Data holds
 * the nullable submitApplication object, and SubmitApplication holds its nullable id string.
 * Reading walks the names of each object, keeps what it matches and builds the result once
 * selectName stops matching. Writing emits the same names in the same order. A field that is
 * absent from the response stays null.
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
import com.galvedex.android.rachelapplication.lib.SubmitApplicationMutation

object SubmitApplicationMutation_ResponseAdapter {
  object Data : Adapter<SubmitApplicationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("submitApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitApplicationMutation.Data {
      var _submitApplication: SubmitApplicationMutation.SubmitApplication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around SubmitApplication's reader, and
          // nullable() turns a JSON null into a null field, so {"submitApplication": null} gives
          // Data(submitApplication = null).
          0 -> _submitApplication = SubmitApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitApplicationMutation.Data(
        submitApplication = _submitApplication
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitApplicationMutation.Data) {
      writer.name("submitApplication")
      SubmitApplication.obj().nullable().toJson(writer, customScalarAdapters, value.submitApplication)
    }
  }

  object SubmitApplication : Adapter<SubmitApplicationMutation.SubmitApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitApplicationMutation.SubmitApplication {
      var _id: String? = null
      // selectName gives the index of a listed name, so 0 means id. Any other result ends the
      // loop, and the object is built from whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitApplicationMutation.SubmitApplication(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitApplicationMutation.SubmitApplication) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
