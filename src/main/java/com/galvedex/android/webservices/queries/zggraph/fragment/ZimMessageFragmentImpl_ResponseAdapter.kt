/*
 * Converts the JSON for a message into ZimMessageFragment and back, including each entry of its
 * optional richObjects list. The message adapter reads six required strings and the list, and it
 * hands the list's elements one by one to RichObject through obj(true).list().nullable().
 * RichObject first reads only __typename. It then rewinds to the start of the same element and
 * passes the whole element to the RichObjectsFragment adapter, so both of its values come from one
 * JSON object. A required field that never appears makes missingField throw.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ZimMessageFragmentImpl_ResponseAdapter {
  public object ZimMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment> {
    /**
     * The index of each name here is the branch number used in the when in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "conversationId", "createDate", "messageId", "richObjects", "senderId", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment {
      var ___typename: String? = null
      var _conversationId: String? = null
      var _createDate: String? = null
      var _messageId: String? = null
      var _richObjects: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject>? = null
      var _senderId: String? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _conversationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that RichObject.fromJson can rewind within it.
          // list reads a JSON array, and nullable lets the whole array be null.
          4 -> _richObjects = ZimMessageFragmentImpl_ResponseAdapter.RichObject.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _senderId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only richObjects may be absent. Each of the other six fields throws through missingField
      // when it is missing.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        conversationId = _conversationId ?: missingField(reader, "conversationId"),
        createDate = _createDate ?: missingField(reader, "createDate"),
        messageId = _messageId ?: missingField(reader, "messageId"),
        richObjects = _richObjects,
        senderId = _senderId ?: missingField(reader, "senderId"),
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
      writer.name("createDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createDate)
      writer.name("messageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("richObjects")
      // This is the same adapter chain as in fromJson, so a null list is written as JSON null and
      // each element is written by RichObject.toJson.
      ZimMessageFragmentImpl_ResponseAdapter.RichObject.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.richObjects)
      writer.name("senderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object RichObject : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject> {
    /**
     * Only __typename is matched in the first pass. The other names in the element are left for
     * the fragment adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject {
      var ___typename: String? = null
      var _richObjectsFragment: com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment? = null

      // With a single name listed, only result 0 stores anything, and any other result ends this
      // pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of this element, which the buffering from
      // obj(true) in the message adapter makes possible. Without it, the fragment adapter would
      // start after the fields already consumed.
      reader.rewind()
      _richObjectsFragment = RichObjectsFragmentImpl_ResponseAdapter.RichObjectsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject(
        __typename = ___typename ?: missingField(reader, "__typename"),
        richObjectsFragment = _richObjectsFragment ?: missingField(reader, "richObjectsFragment")
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields into this same object,
     * so the element stays one flat JSON object and is not nested under a separate name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RichObjectsFragmentImpl_ResponseAdapter.RichObjectsFragment.toJson(writer, customScalarAdapters, value.richObjectsFragment)
    }
  }
}

