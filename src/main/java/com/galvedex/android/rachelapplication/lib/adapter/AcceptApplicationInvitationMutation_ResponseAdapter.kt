/*
 * Converts the JSON response of the accept-invitation mutation to and from
 * AcceptApplicationInvitationMutation.Data. The outer Data adapter handles the single
 * acceptApplicationInvitation field and passes its object to the nested
 * AcceptApplicationInvitation adapter, which reads only id. Each fromJson starts with null locals
 * and fills them while selectName finds a known name. It builds the result once the loop ends, so
 * absent fields stay null. toJson goes through the same fields in the same order.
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
import com.galvedex.android.rachelapplication.lib.AcceptApplicationInvitationMutation

object AcceptApplicationInvitationMutation_ResponseAdapter {
  object Data : Adapter<AcceptApplicationInvitationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("acceptApplicationInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptApplicationInvitationMutation.Data {
      var _acceptApplicationInvitation: AcceptApplicationInvitationMutation.AcceptApplicationInvitation? = null
      while (true) {
        // selectName returns the index of the next field name within RESPONSE_NAMES. Index 0 is
        // acceptApplicationInvitation, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() runs the nested adapter inside its own JSON object, and nullable() turns a JSON
          // null into a null value without calling the nested adapter.
          0 -> _acceptApplicationInvitation = AcceptApplicationInvitation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AcceptApplicationInvitationMutation.Data(
        acceptApplicationInvitation = _acceptApplicationInvitation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcceptApplicationInvitationMutation.Data) {
      writer.name("acceptApplicationInvitation")
      AcceptApplicationInvitation.obj().nullable().toJson(writer, customScalarAdapters, value.acceptApplicationInvitation)
    }
  }

  object AcceptApplicationInvitation : Adapter<AcceptApplicationInvitationMutation.AcceptApplicationInvitation> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptApplicationInvitationMutation.AcceptApplicationInvitation {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AcceptApplicationInvitationMutation.AcceptApplicationInvitation(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcceptApplicationInvitationMutation.AcceptApplicationInvitation) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
