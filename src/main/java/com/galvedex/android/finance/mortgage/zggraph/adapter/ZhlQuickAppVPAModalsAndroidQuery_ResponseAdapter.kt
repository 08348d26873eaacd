/*
 * Reads and writes the response of ZhlQuickAppVPAModalsAndroidQuery: a nullable JSON array of
 * modal objects, each carrying only a required __typename. Data decodes the array element by
 * element through ZhlQuickAppVPAModal, and toJson writes it back the same way.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppVPAModalsAndroidQuery

object ZhlQuickAppVPAModalsAndroidQuery_ResponseAdapter {
  object Data : Adapter<ZhlQuickAppVPAModalsAndroidQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppVPAModals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlQuickAppVPAModalsAndroidQuery.Data {
      var _zhlQuickAppVPAModals: List<ZhlQuickAppVPAModalsAndroidQuery.ZhlQuickAppVPAModal>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() handles each element, list() reads the
          // JSON array, and nullable() allows the whole array to be null. So null gives null, []
          // gives an empty list, and the element type is non-null.
          0 -> _zhlQuickAppVPAModals = ZhlQuickAppVPAModal.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlQuickAppVPAModalsAndroidQuery.Data(
        zhlQuickAppVPAModals = _zhlQuickAppVPAModals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlQuickAppVPAModalsAndroidQuery.Data) {
      writer.name("zhlQuickAppVPAModals")
      ZhlQuickAppVPAModal.obj().list().nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppVPAModals)
    }
  }

  object ZhlQuickAppVPAModal : Adapter<ZhlQuickAppVPAModalsAndroidQuery.ZhlQuickAppVPAModal> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlQuickAppVPAModalsAndroidQuery.ZhlQuickAppVPAModal {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The type name is stored exactly as received; no check against a list of possible types
          // is made.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null __typename goes through missingField, which throws with the field name
      // and the reader's path instead of the IllegalStateException used by check().
      return ZhlQuickAppVPAModalsAndroidQuery.ZhlQuickAppVPAModal(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlQuickAppVPAModalsAndroidQuery.ZhlQuickAppVPAModal) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
