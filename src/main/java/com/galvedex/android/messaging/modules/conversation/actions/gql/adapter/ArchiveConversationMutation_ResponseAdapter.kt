/*
 * Reads and writes the mutation's JSON reply with one adapter object per level: Data wraps
 * ZimEndConversation, which holds a list of Error. Each fromJson keeps a local for each field and
 * loops on selectName over that level's RESPONSE_NAMES. It stores the value read for the matched
 * index and leaves the loop when selectName returns anything else. Each toJson writes the same
 * names in the same order.
 */
package com.galvedex.android.messaging.modules.conversation.actions.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.messaging.modules.conversation.actions.gql.ArchiveConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

object ArchiveConversationMutation_ResponseAdapter {
  object Data : Adapter<ArchiveConversationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimEndConversation")

    /**
     * A reply without zimEndConversation still yields Data, with the field left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveConversationMutation.Data {
      var _zimEndConversation: ArchiveConversationMutation.ZimEndConversation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through the ZimEndConversation adapter below, and
          // nullable() turns a JSON null into null.
          0 -> _zimEndConversation = ZimEndConversation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArchiveConversationMutation.Data(
        zimEndConversation = _zimEndConversation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArchiveConversationMutation.Data
    ) {
      // The name is written even when the value is null, so the key is always present in the
      // output.
      writer.name("zimEndConversation")
      ZimEndConversation.obj().nullable().toJson(writer, customScalarAdapters, value.zimEndConversation)
    }
  }

  object ZimEndConversation : Adapter<ArchiveConversationMutation.ZimEndConversation> {
    private val RESPONSE_NAMES: List<String> = listOf("result", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveConversationMutation.ZimEndConversation {
      var _result: ZIMResponseType? = null
      var _errors: List<ArchiveConversationMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // result arrives as a string and goes through ZIMResponseType.safeValueOf; a null or
          // absent string leaves result null without that call.
          0 -> _result = StringAdapter.nullable().fromJson(reader, customScalarAdapters)?.let { ZIMResponseType.safeValueOf(it) }
          // errors is a nullable list whose elements are each read as a non-null Error object.
          1 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArchiveConversationMutation.ZimEndConversation(
        result = _result,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArchiveConversationMutation.ZimEndConversation
    ) {
      writer.name("result")
      // The enum goes back out as its rawValue string, the same form fromJson read.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.result?.rawValue)
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<ArchiveConversationMutation.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("message", "shouldRetry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveConversationMutation.Error {
      var _message: String? = null
      var _shouldRetry: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shouldRetry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the two outer levels, a missing field here fails: {"message":"x"} with no
      // shouldRetry throws IllegalStateException("shouldRetry was not found").
      return ArchiveConversationMutation.Error(
        message = _message ?: throw IllegalStateException("message was not found"),
        shouldRetry = _shouldRetry ?: throw IllegalStateException("shouldRetry was not found")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArchiveConversationMutation.Error
    ) {
      writer.name("message")
      // Plain non-nullable adapters are used because both fields are required.
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("shouldRetry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldRetry)
    }
  }
}
