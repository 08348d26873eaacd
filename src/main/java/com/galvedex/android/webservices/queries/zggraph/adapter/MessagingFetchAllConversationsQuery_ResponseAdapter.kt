package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery

object MessagingFetchAllConversationsQuery_ResponseAdapter {
  object Data : Adapter<MessagingFetchAllConversationsQuery.Data> {
    /**
     * This is the only key. selectName returns 0 for it, and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("zimGetAllConversations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.Data {
      var zimGetAllConversations: MessagingFetchAllConversationsQuery.ZimGetAllConversations? = null
      // If zimGetAllConversations is missing or JSON null, Data is built with a null field rather
      // than failing.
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
      // The key is always written, even when the value is null.
      writer.name("zimGetAllConversations")
      MessagingFetchAllConversationsQuery_ResponseAdapter.ZimGetAllConversations.obj().nullable().toJson(writer, customScalarAdapters, value.zimGetAllConversations)
    }
  }
}
