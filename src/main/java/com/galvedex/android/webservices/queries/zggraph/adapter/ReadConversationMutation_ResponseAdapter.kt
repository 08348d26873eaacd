/*
 * Converts the read-conversation mutation's response between JSON and Kotlin objects.
 * Data.fromJson reads the zimReadConversation object and hands it to ZimReadConversation.fromJson.
 * That adapter reads the result string and maps it through ZIMResponseType.safeValueOf. toJson
 * follows the same path in the other direction and writes result back as its rawValue. Both
 * adapters are stateless objects, so one instance serves every call.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ReadConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

object ReadConversationMutation_ResponseAdapter {
  object Data : Adapter<ReadConversationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimReadConversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadConversationMutation.Data {
      var _zimReadConversation: ReadConversationMutation.ZimReadConversation? = null
      // Reading continues while selectName returns 0 and stops on any other result. A missing
      // zimReadConversation key leaves the value null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before obj() tries to open an object.
          // Otherwise obj() reads the braces around the nested fields.
          0 -> _zimReadConversation = ZimReadConversation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReadConversationMutation.Data(
        zimReadConversation = _zimReadConversation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReadConversationMutation.Data
    ) {
      writer.name("zimReadConversation")
      // The key is always written, as a JSON null when zimReadConversation is null.
      ZimReadConversation.obj().nullable().toJson(writer, customScalarAdapters, value.zimReadConversation)
    }
  }

  object ZimReadConversation : Adapter<ReadConversationMutation.ZimReadConversation> {
    private val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadConversationMutation.ZimReadConversation {
      var _result: ZIMResponseType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null stays null and never reaches safeValueOf. Only a string value is converted
          // to a ZIMResponseType.
          0 -> _result = StringAdapter.nullable().fromJson(reader, customScalarAdapters)?.let { ZIMResponseType.safeValueOf(it) }
          else -> break
        }
      }
      return ReadConversationMutation.ZimReadConversation(
        result = _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReadConversationMutation.ZimReadConversation
    ) {
      writer.name("result")
      // A null result is written as a JSON null under the result key. Otherwise its rawValue
      // string is written.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.result?.rawValue)
    }
  }
}
