package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter

@StabilityInferred(parameters = 0)
object `ZimConversationFragmentImpl_ResponseAdapter$OnZIMStandardUserMessage` : Adapter<ZimConversationFragment.OnZIMStandardUserMessage> {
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
        0 -> persona = Adapters._nullable(ZIMPersona_ResponseAdapter).fromJson(reader, customScalarAdapters)
        // The true flag asks _obj to buffer each attachment object before decoding it, unlike the
        // false used in the zestimate adapters. List entries are non-null in the Kotlin type.
        1 -> attachments = Adapters._nullable(Adapters._list_2(Adapters._obj(`ZimConversationFragmentImpl_ResponseAdapter$Attachment`, true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ZimConversationFragment.OnZIMStandardUserMessage(
          persona = persona, attachments = attachments)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZimConversationFragment.OnZIMStandardUserMessage) {
    writer.name("persona")
    Adapters._nullable(ZIMPersona_ResponseAdapter).toJson(writer, customScalarAdapters, value.persona)
    writer.name("attachments")
    Adapters._nullable(Adapters._list_2(Adapters._obj(`ZimConversationFragmentImpl_ResponseAdapter$Attachment`, true))).toJson(writer, customScalarAdapters, value.attachments)
  }
}
