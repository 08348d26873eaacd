package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter

object ZimConversationFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object OnZIMStandardUserMessage : Adapter<ZimConversationFragment.OnZIMStandardUserMessage> {
    init {
      // Entry is logged once for class initialization and once for construction
      ReaperInternal.logMethodEntry(5945440925027802249L)
      ReaperInternal.logMethodEntry(5945440925027802249L)
    }

    /**
     * These positions set the when indices: "persona" is 0 and "attachments" is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "persona",
        "attachments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZimConversationFragment.OnZIMStandardUserMessage {
      var persona: ZIMPersona? = null
      var attachments: List<ZimConversationFragment.Attachment>? = null

      while (true) {
        val __typename = reader.selectName(RESPONSE_NAMES)
        when (__typename) {
          // _nullable passes a JSON null through as null without calling ZIMPersona_ResponseAdapter.
          0 -> persona = ZIMPersona_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The true flag asks _obj to buffer each attachment object before decoding it, unlike the
          // false used in the zestimate adapters. List entries are non-null in the Kotlin type.
          1 -> attachments = ZimConversationFragmentImpl_ResponseAdapter.Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ZimConversationFragment.OnZIMStandardUserMessage(
            persona = persona, attachments = attachments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZimConversationFragment.OnZIMStandardUserMessage) {
      writer.name("persona")
      ZIMPersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.persona)
      writer.name("attachments")
      ZimConversationFragmentImpl_ResponseAdapter.Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    }
  }
}
