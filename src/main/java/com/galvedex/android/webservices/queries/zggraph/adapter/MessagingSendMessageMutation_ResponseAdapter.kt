/*
 * Converts the zimSendMessage result of MessagingSendMessageMutation between JSON and its model.
 * Data holds the one nullable field and hands its object, buffered through obj(true), to
 * ZimSendMessage. ZimSendMessage first reads __typename. Only when that type matches
 * ZIMStandardUserMessage does it rewind the buffered object and let the fragment adapter read the
 * same fields into ZimStandardUserMessageFragment; otherwise the fragment stays null. Writing
 * reverses this: it emits __typename and then, when a fragment is present, the fragment's fields
 * into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.MessagingSendMessageMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragmentImpl_ResponseAdapter

public object MessagingSendMessageMutation_ResponseAdapter {
  public object Data : Adapter<MessagingSendMessageMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimSendMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingSendMessageMutation.Data {
      var _zimSendMessage: MessagingSendMessageMutation.ZimSendMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole zimSendMessage object. The reader.rewind() call in
          // ZimSendMessage.fromJson depends on that buffer, and toJson passes the same flag.
          0 -> _zimSendMessage = MessagingSendMessageMutation_ResponseAdapter.ZimSendMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingSendMessageMutation.Data(
        zimSendMessage = _zimSendMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingSendMessageMutation.Data) {
      writer.name("zimSendMessage")
      MessagingSendMessageMutation_ResponseAdapter.ZimSendMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zimSendMessage)
    }
  }

  public object ZimSendMessage : Adapter<MessagingSendMessageMutation.ZimSendMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingSendMessageMutation.ZimSendMessage {
      // The fragment local starts null and is set only when the typename check below passes.
      var ___typename: String? = null
      var _zimStandardUserMessageFragment: ZimStandardUserMessageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without __typename fails here with an IllegalStateException carrying
      // this message, before any fragment is read.
      check(___typename != null) { "__typename was not found" }

      // The fragment is kept only when the typename is one of its possible types. For example,
      // "ZIMStandardUserMessage" produces a fragment, while any other typename leaves it null and
      // returns only __typename.
      if (possibleTypes("ZIMStandardUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object, so the fragment adapter can read fields
        // that the loop above passed over.
        reader.rewind()
        _zimStandardUserMessageFragment = ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.fromJson(reader, customScalarAdapters)
      }

      return MessagingSendMessageMutation.ZimSendMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimStandardUserMessageFragment = _zimStandardUserMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingSendMessageMutation.ZimSendMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // With no fragment, only __typename is written. Otherwise the fragment adapter adds its
      // fields to the same object, with no extra name written before them.
      value.zimStandardUserMessageFragment?.let {
        ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.toJson(writer, customScalarAdapters, it)
      }
    }
  }
}

