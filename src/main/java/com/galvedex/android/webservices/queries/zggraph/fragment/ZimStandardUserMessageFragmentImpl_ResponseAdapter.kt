/*
 * Converts the JSON for a standard user message into ZimStandardUserMessageFragment and back,
 * layered on the general message adapter. fromJson first picks out __typename, persona and
 * attachments. It then rewinds and hands the same object to
 * ZimMessageFragmentImpl_ResponseAdapter, which reads the shared message fields from it in a
 * second pass. Attachment handles each attachment the same way: it reads __typename, then re-reads
 * the element through the attachment fragment adapter. toJson mirrors this, writing the local
 * fields and then delegating into the same JSON object.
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
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter

public object ZimStandardUserMessageFragmentImpl_ResponseAdapter {
  public object ZimStandardUserMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment> {
    /**
     * These indexes match the when branches below. The message fields such as text or senderId are
     * not listed, because the rewind passes them to the message adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "persona", "attachments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment {
      var ___typename: String? = null
      var _persona: ZIMPersona? = null
      var _attachments: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment>? = null
      var _zimMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent persona both leave it null.
          1 -> _persona = ZIMPersona_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each attachment element so that Attachment.fromJson can rewind
          // within it. A null array gives null.
          2 -> _attachments = ZimStandardUserMessageFragmentImpl_ResponseAdapter.Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind needs the caller to have buffered the object. The message adapter then reads
      // its own seven names from the start, including the __typename that was already read here.
      reader.rewind()
      _zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)

      // persona and attachments stay null when they are absent. __typename throws through
      // missingField when it is absent, and a missing required message field has already thrown
      // inside the message adapter.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        persona = _persona,
        attachments = _attachments,
        zimMessageFragment = _zimMessageFragment ?: missingField(reader, "zimMessageFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("persona")
      ZIMPersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.persona)
      writer.name("attachments")
      ZimStandardUserMessageFragmentImpl_ResponseAdapter.Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.attachments)

      // The message adapter writes its fields into this same object after attachments, not under a
      // separate name, which matches how fromJson reads them back.
      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
    }
  }

  public object Attachment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment> {
    /**
     * Only __typename is read before the rewind. The attachment's own eight fields are read
     * afterwards by the attachment fragment adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment {
      var ___typename: String? = null
      var _zimMessageAttachmentFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the rewind, the attachment fragment adapter sees the whole element, so it finds
      // originalUrl and previewUrl wherever they stand. If either one is missing, it throws before
      // this method returns.
      reader.rewind()
      _zimMessageAttachmentFragment = ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimMessageAttachmentFragment = _zimMessageAttachmentFragment ?: missingField(reader, "zimMessageAttachmentFragment")
      )
    }

    /**
     * Writes __typename first, then the eight attachment fields into the same element object
     * through the fragment adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.toJson(writer, customScalarAdapters, value.zimMessageAttachmentFragment)
    }
  }
}

