/*
 * Converts the JSON response of the add-coapplicant mutation to and from
 * AddCoapplicantMutation.Data. The Data adapter reads the inviteCoapplicant field and passes its
 * object to the nested InviteCoapplicant adapter, which reads only id. Both fromJson methods keep
 * null locals and fill them as selectName matches RESPONSE_NAMES. They construct the result after
 * the loop, so a field missing from the JSON comes back as null.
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
import com.galvedex.android.rachelapplication.lib.AddCoapplicantMutation

object AddCoapplicantMutation_ResponseAdapter {
  object Data : Adapter<AddCoapplicantMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("inviteCoapplicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCoapplicantMutation.Data {
      var _inviteCoapplicant: AddCoapplicantMutation.InviteCoapplicant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inviteCoapplicant = InviteCoapplicant.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddCoapplicantMutation.Data(
        inviteCoapplicant = _inviteCoapplicant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddCoapplicantMutation.Data) {
      writer.name("inviteCoapplicant")
      // Writing goes through the same obj().nullable() chain as reading, so a null
      // inviteCoapplicant is written as a JSON null after the name.
      InviteCoapplicant.obj().nullable().toJson(writer, customScalarAdapters, value.inviteCoapplicant)
    }
  }

  object InviteCoapplicant : Adapter<AddCoapplicantMutation.InviteCoapplicant> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCoapplicantMutation.InviteCoapplicant {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only known name, id. It is read as a nullable string, so a JSON null id
          // yields null.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddCoapplicantMutation.InviteCoapplicant(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddCoapplicantMutation.InviteCoapplicant) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
