/*
 * Converts the response of MessagingFetchConversationQuery between JSON and model types. Data
 * reads the nullable zimGetConversation field and hands it to ZimGetConversation wrapped with
 * obj(true), so the object is buffered and can be rewound. ZimGetConversation reads __typename
 * first, rewinds, and lets the shared conversation fragment adapter read the same object, so the
 * model carries both the type name and the fragment view.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchConversationQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragmentImpl_ResponseAdapter

public object MessagingFetchConversationQuery_ResponseAdapter {
  public object Data : Adapter<MessagingFetchConversationQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimGetConversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchConversationQuery.Data {
      var _zimGetConversation: MessagingFetchConversationQuery.ZimGetConversation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent zimGetConversation key leaves the field null and Data is
          // still built; the buffering from obj(true) matters only when an object is present,
          // since ZimGetConversation.fromJson rewinds.
          0 -> _zimGetConversation = MessagingFetchConversationQuery_ResponseAdapter.ZimGetConversation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingFetchConversationQuery.Data(
        zimGetConversation = _zimGetConversation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchConversationQuery.Data) {
      writer.name("zimGetConversation")
      MessagingFetchConversationQuery_ResponseAdapter.ZimGetConversation.obj(true).nullable().toJson(writer, customScalarAdapters, value.zimGetConversation)
    }
  }

  public object ZimGetConversation : Adapter<MessagingFetchConversationQuery.ZimGetConversation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchConversationQuery.ZimGetConversation {
      var ___typename: String? = null
      var _zimConversationFragment: ZimConversationFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the buffered object so the fragment adapter sees every
      // field, including those the first loop already passed.
      reader.rewind()
      _zimConversationFragment = ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.fromJson(reader, customScalarAdapters)

      // Both fields are required: a missing __typename throws through missingField even though the
      // fragment has been parsed.
      return MessagingFetchConversationQuery.ZimGetConversation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimConversationFragment = _zimConversationFragment ?: missingField(reader, "zimConversationFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingFetchConversationQuery.ZimGetConversation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the current object beside __typename; obj(true) in
      // Data supplies the enclosing braces.
      ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.toJson(writer, customScalarAdapters, value.zimConversationFragment)
    }
  }
}

