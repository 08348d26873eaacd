/*
 * Converts the withdraw-application mutation's JSON response to and from
 * WithdrawApplicationMutation.Data. fromJson matches each field name against RESPONSE_NAMES and
 * decodes the one known field as a nullable boolean, and toJson writes that same field back.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.WithdrawApplicationMutation

object WithdrawApplicationMutation_ResponseAdapter {
  object Data : Adapter<WithdrawApplicationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("withdrawApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawApplicationMutation.Data {
      // Stays null if the response has no withdrawApplication field, so Data then holds null.
      var _withdrawApplication: Boolean? = null
      while (true) {
        // selectName gives the index of the matching name in RESPONSE_NAMES; any result other than
        // 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _withdrawApplication = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WithdrawApplicationMutation.Data(
        withdrawApplication = _withdrawApplication
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WithdrawApplicationMutation.Data) {
      writer.name("withdrawApplication")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.withdrawApplication)
    }
  }
}
