/*
 * Converts the delete-coapplicant mutation's response to and from its Data type, which holds one
 * nullable Boolean, removeInvitation. fromJson starts with null and sets the flag only when
 * selectName finds removeInvitation, so an absent field and a JSON null both end up as null.
 * toJson always writes the name, followed by null when the flag is null.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.DeleteCoapplicantMutation

object DeleteCoapplicantMutation_ResponseAdapter {
  object Data : Adapter<DeleteCoapplicantMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("removeInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCoapplicantMutation.Data {
      var _removeInvitation: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeInvitation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCoapplicantMutation.Data(
        removeInvitation = _removeInvitation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteCoapplicantMutation.Data) {
      writer.name("removeInvitation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeInvitation)
    }
  }
}
