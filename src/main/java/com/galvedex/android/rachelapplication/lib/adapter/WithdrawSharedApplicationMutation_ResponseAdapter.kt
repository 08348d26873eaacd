/*
 * Reads and writes the withdraw-shared-application response, whose only field is
 * withdrawSharedApplication, a nullable boolean. Reading loops over the response object's names,
 * keeps the value when the name matches and stops at any other result of selectName. A missing
 * field leaves the value null. Writing puts the name and then the value into an object that the
 * caller has opened.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.WithdrawSharedApplicationMutation

object WithdrawSharedApplicationMutation_ResponseAdapter {
  object Data : Adapter<WithdrawSharedApplicationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("withdrawSharedApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawSharedApplicationMutation.Data {
      var _withdrawSharedApplication: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON true, false or null maps straight to the Boolean? field.
          0 -> _withdrawSharedApplication = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WithdrawSharedApplicationMutation.Data(
        withdrawSharedApplication = _withdrawSharedApplication
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WithdrawSharedApplicationMutation.Data) {
      writer.name("withdrawSharedApplication")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.withdrawSharedApplication)
    }
  }
}
