/*
 * Converts the fetch-all-conversations query's JSON response to and from its model. Data holds an
 * optional zimGetAllConversations object, which holds a required list of Conversation entries.
 * Each Conversation reads __typename, then rewinds so the conversation fragment adapter can read
 * the same object. Each fromJson loops on selectName until no known keys remain, and each toJson
 * writes the keys back in fixed order without opening or closing the object itself.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragmentImpl_ResponseAdapter

object MessagingFetchAllConversationsQuery_ResponseAdapter {
  /**
   * Top-level adapter: zimGetAllConversations may be absent or null, in which case Data holds null
   * and no conversations are read.
   */
  object Data : Adapter<MessagingFetchAllConversationsQuery.Data> {
    private val RESPONSE_NAMES = listOf("zimGetAllConversations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.Data {
      var zimGetAllConversations: MessagingFetchAllConversationsQuery.ZimGetAllConversations? = null
      // The loop stops when selectName returns -1 at the end of the object; unknown keys are
      // skipped along the way.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zimGetAllConversations = MessagingFetchAllConversationsQuery_ResponseAdapter.ZimGetAllConversations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessagingFetchAllConversationsQuery.Data(
        zimGetAllConversations = zimGetAllConversations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessagingFetchAllConversationsQuery.Data): Unit {
      writer.name("zimGetAllConversations")
      MessagingFetchAllConversationsQuery_ResponseAdapter.ZimGetAllConversations.obj().nullable().toJson(writer, customScalarAdapters, value.zimGetAllConversations)
    }
  }

  /**
   * The conversations key is required, and the list and each of its entries must be non-null.
   */
  public object ZimGetAllConversations : Adapter<MessagingFetchAllConversationsQuery.ZimGetAllConversations> {
    private val RESPONSE_NAMES: List<String> = listOf("conversations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.ZimGetAllConversations {
      var _conversations: List<MessagingFetchAllConversationsQuery.Conversation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries use obj(true) because Conversation rewinds the reader to parse its fragment,
          // which needs each object buffered first.
          0 -> _conversations = MessagingFetchAllConversationsQuery_ResponseAdapter.Conversation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent conversations key fails the parse through missingField, whereas an empty JSON
      // array gives an empty list.
      return MessagingFetchAllConversationsQuery.ZimGetAllConversations(
        conversations = _conversations ?: missingField(reader, "conversations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsQuery.ZimGetAllConversations) {
      writer.name("conversations")
      MessagingFetchAllConversationsQuery_ResponseAdapter.Conversation.obj(true).list().toJson(writer, customScalarAdapters, value.conversations)
    }
  }

  /**
   * One conversation: a __typename plus a ZimConversationFragment read from the same JSON object.
   */
  public object Conversation : Adapter<MessagingFetchAllConversationsQuery.Conversation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.Conversation {
      var ___typename: String? = null
      var _zimConversationFragment: ZimConversationFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this buffered object so the fragment adapter sees every key,
      // including those the loop skipped; the rewind depends on the obj(true) wrapper in
      // ZimGetAllConversations.
      reader.rewind()
      _zimConversationFragment = ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename fails through missingField even when the fragment parsed.
      return MessagingFetchAllConversationsQuery.Conversation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimConversationFragment = _zimConversationFragment ?: missingField(reader, "zimConversationFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchAllConversationsQuery.Conversation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's output goes into the same object as
      // __typename.
      ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.toJson(writer, customScalarAdapters, value.zimConversationFragment)
    }
  }
}
