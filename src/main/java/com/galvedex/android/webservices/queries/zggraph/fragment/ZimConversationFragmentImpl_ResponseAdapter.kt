/*
 * Maps a conversation response between JSON and its Kotlin model, one adapter object per nested
 * type. ZimConversationFragment reads the top-level keys and hands nested objects to Header,
 * Messages, Participant and Preview; Messages hands each list entry to MessageList, and the two
 * system-message adapters hand their links to Hyperlink or Hyperlink1. Adapters that rewind to
 * re-read their own object are reached in this file only through obj(true), which buffers the
 * object first. Preview and MessageList read __typename and then pick typed sub-adapters by
 * matching it, and toJson mirrors fromJson, writing fragment fields into the enclosing object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMIconType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMSystemBannerTone_ResponseAdapter

public object ZimConversationFragmentImpl_ResponseAdapter {
  public object ZimConversationFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment> {
    /**
     * A name's position is its index in the when below, conversationId 0 through isArchived 7, so
     * the two change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("conversationId", "createDate", "header", "messages", "participants", "preview", "updateDate", "isArchived")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment {
      var _conversationId: String? = null
      var _createDate: String? = null
      var _header: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header? = null
      var _messages: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages? = null
      var _participants: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant>? = null
      var _preview: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview? = null
      var _updateDate: String? = null
      var _isArchived: Boolean? = null

      // Keys not listed are skipped by selectName and an index outside 0..7 ends the loop, so
      // fields may arrive in any order and missing ones stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // conversationId is read with the non-nullable StringAdapter and is the only field whose
          // absence fails the whole decode.
          0 -> _conversationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Header and Messages go through plain obj(), without buffering, because neither
          // fromJson rewinds; nullable() returns null for a JSON null without calling them.
          2 -> _header = ZimConversationFragmentImpl_ResponseAdapter.Header.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _messages = ZimConversationFragmentImpl_ResponseAdapter.Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each participant object so Participant.fromJson can rewind it. Only
          // the list as a whole is wrapped in nullable(), so a null list is accepted but each
          // entry has to be an object.
          4 -> _participants = ZimConversationFragmentImpl_ResponseAdapter.Participant.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Preview rewinds up to four times, once per matching inline fragment and once for
          // ZimMessageFragment, so it too needs the buffered obj(true).
          5 -> _preview = ZimConversationFragmentImpl_ResponseAdapter.Preview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _updateDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isArchived = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws if conversationId was never read. For example
      // {"conversationId":"c1","isArchived":true} yields conversationId c1, isArchived true and
      // the other six fields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment(
        conversationId = _conversationId ?: missingField(reader, "conversationId"),
        createDate = _createDate,
        header = _header,
        messages = _messages,
        participants = _participants,
        preview = _preview,
        updateDate = _updateDate,
        isArchived = _isArchived
      )
    }

    /**
     * Every key is written in RESPONSE_NAMES order, null values included, through the same wrapped
     * adapters fromJson uses, so the output has the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment) {
      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
      writer.name("createDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createDate)
      writer.name("header")
      ZimConversationFragmentImpl_ResponseAdapter.Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("messages")
      ZimConversationFragmentImpl_ResponseAdapter.Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
      writer.name("participants")
      ZimConversationFragmentImpl_ResponseAdapter.Participant.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.participants)
      writer.name("preview")
      ZimConversationFragmentImpl_ResponseAdapter.Preview.obj(true).nullable().toJson(writer, customScalarAdapters, value.preview)
      writer.name("updateDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateDate)
      writer.name("isArchived")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
    }
  }

  public object Header : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * id is required: a header object without it ends in missingField instead of yielding a
     * Header.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the id key; the enclosing braces come from the obj() wrapper in the conversation
     * adapter's toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Hyperlink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds the buffered object and hands it whole to the
     * HyperlinkFragment adapter, so the link's own fields are decoded there and not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink {
      var ___typename: String? = null
      var _hyperlinkFragment: com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would resume after the keys the loop above
      // already passed and find nothing left to read.
      reader.rewind()
      _hyperlinkFragment = HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hyperlinkFragment = _hyperlinkFragment ?: missingField(reader, "hyperlinkFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before this call, so the fragment's fields are merged into the same JSON
      // object as __typename.
      HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.toJson(writer, customScalarAdapters, value.hyperlinkFragment)
    }
  }

  public object Attachment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same rewind-and-delegate pattern as Hyperlink, with ZimMessageAttachmentFragment decoding
     * the attachment's fields; OnZIMStandardUserMessage passes each attachment through obj(true)
     * so this rewind has a buffer to return to.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment {
      var ___typename: String? = null
      var _zimMessageAttachmentFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _zimMessageAttachmentFragment = ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.fromJson(reader, customScalarAdapters)

      // missingField throws when the attachment object carried no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimMessageAttachmentFragment = _zimMessageAttachmentFragment ?: missingField(reader, "zimMessageAttachmentFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The attachment fragment's fields follow __typename in the same object, under no key of
      // their own.
      ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.toJson(writer, customScalarAdapters, value.zimMessageAttachmentFragment)
    }
  }

  /**
   * Decodes exactly as Hyperlink does but builds a Hyperlink1, the link type of banner messages,
   * while Hyperlink serves confirmation messages.
   */
  public object Hyperlink1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink1 {
      var ___typename: String? = null
      var _hyperlinkFragment: com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _hyperlinkFragment = HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hyperlinkFragment = _hyperlinkFragment ?: missingField(reader, "hyperlinkFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.toJson(writer, customScalarAdapters, value.hyperlinkFragment)
    }
  }

  public object Messages : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages> {
    private val RESPONSE_NAMES: List<String> = listOf("cursor", "maxMessages", "messageList")

    /**
     * All three fields are optional, so an empty messages object gives a Messages with cursor,
     * maxMessages and messageList all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages {
      var _cursor: String? = null
      var _maxMessages: Int? = null
      var _messageList: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is buffered so MessageList can rewind for its typed fragments; entries are
          // not wrapped in nullable(), only the list is.
          2 -> _messageList = ZimConversationFragmentImpl_ResponseAdapter.MessageList.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages(
        cursor = _cursor,
        maxMessages = _maxMessages,
        messageList = _messageList
      )
    }

    /**
     * All three keys are written even when null, and messageList entries go through the same
     * buffered obj(true) wrapper as in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("maxMessages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxMessages)
      writer.name("messageList")
      ZimConversationFragmentImpl_ResponseAdapter.MessageList.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.messageList)
    }
  }

  public object OnZIMSystemConfirmationMessage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("icon", "hyperlink")

    /**
     * Preview calls this only when __typename is ZIMSystemConfirmationMessage, on a reader rewound
     * to the object's start; __typename and other unlisted keys are passed over by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage {
      var _icon: ZIMIconType? = null
      var _hyperlink: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // icon goes through the enum's own adapter inside nullable(), so a JSON null icon gives
          // null without reaching ZIMIconType_ResponseAdapter.
          0 -> _icon = ZIMIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The hyperlink object is buffered because Hyperlink.fromJson rewinds it.
          1 -> _hyperlink = ZimConversationFragmentImpl_ResponseAdapter.Hyperlink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage(
        icon = _icon,
        hyperlink = _hyperlink
      )
    }

    /**
     * Writes only icon and hyperlink; Preview.toJson has already written __typename into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage) {
      writer.name("icon")
      ZIMIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("hyperlink")
      ZimConversationFragmentImpl_ResponseAdapter.Hyperlink.obj(true).nullable().toJson(writer, customScalarAdapters, value.hyperlink)
    }
  }

  public object OnZIMSystemBannerMessage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemBannerMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "icon", "tone", "hyperlink")

    /**
     * Preview calls this only for the ZIMSystemBannerMessage typename; all four fields are
     * optional and stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemBannerMessage {
      var _title: String? = null
      var _icon: ZIMIconType? = null
      var _tone: ZIMSystemBannerTone? = null
      var _hyperlink: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Hyperlink1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon = ZIMIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter sits inside nullable(), so a JSON null tone becomes null without
          // reaching ZIMSystemBannerTone_ResponseAdapter.
          2 -> _tone = ZIMSystemBannerTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Hyperlink1 and not Hyperlink, matching the hyperlink type the banner model declares;
          // it is buffered for the rewind inside Hyperlink1.fromJson.
          3 -> _hyperlink = ZimConversationFragmentImpl_ResponseAdapter.Hyperlink1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemBannerMessage(
        title = _title,
        icon = _icon,
        tone = _tone,
        hyperlink = _hyperlink
      )
    }

    /**
     * Writes the four banner keys only; __typename and ZimMessageFragment's fields are written by
     * Preview.toJson around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemBannerMessage) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("icon")
      ZIMIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("tone")
      ZIMSystemBannerTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
      writer.name("hyperlink")
      ZimConversationFragmentImpl_ResponseAdapter.Hyperlink1.obj(true).nullable().toJson(writer, customScalarAdapters, value.hyperlink)
    }
  }

  public object Preview : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decodes the preview message in several passes over one buffered object: a first pass finds
     * __typename, each inline fragment whose type matches re-reads the object, and a final pass
     * reads ZimMessageFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview {
      var ___typename: String? = null
      var _onZIMStandardUserMessage: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage? = null
      // Each inline fragment stays null unless its type test below passes; zimMessageFragment is
      // the only one always filled.
      var _onZIMSystemConfirmationMessage: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage? = null
      var _onZIMSystemBannerMessage: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemBannerMessage? = null
      var _zimMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the object had no __typename, so
      // no type test runs without one and the typename is non-null from here on.
      check(___typename != null) { "__typename was not found" }

      // possibleTypes("ZIMStandardUserMessage") evaluates true only when ___typename is that name.
      // For example, a typename of ZIMSystemBannerMessage fails this test and the next one, so
      // only the banner branch runs and the other two fields stay null.
      if (possibleTypes("ZIMStandardUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds first because the previous pass left the reader past the object's
        // keys.
        reader.rewind()
        _onZIMStandardUserMessage = ZimConversationFragmentImpl_ResponseAdapter.OnZIMStandardUserMessage.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZIMSystemConfirmationMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZIMSystemConfirmationMessage = ZimConversationFragmentImpl_ResponseAdapter.OnZIMSystemConfirmationMessage.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZIMSystemBannerMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZIMSystemBannerMessage = ZimConversationFragmentImpl_ResponseAdapter.OnZIMSystemBannerMessage.fromJson(reader, customScalarAdapters)
      }

      // This pass runs for every typename, so zimMessageFragment is always set and the branches
      // above only add type-specific parts; a ZIMStandardUserMessage preview is thus read three
      // times in all.
      reader.rewind()
      _zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onZIMStandardUserMessage = _onZIMStandardUserMessage,
        onZIMSystemConfirmationMessage = _onZIMSystemConfirmationMessage,
        onZIMSystemBannerMessage = _onZIMSystemBannerMessage,
        zimMessageFragment = _zimMessageFragment ?: missingField(reader, "zimMessageFragment")
      )
    }

    /**
     * Everything goes into the one enclosing object: __typename, then the fields of each non-null
     * inline fragment, then ZimMessageFragment's fields. A null inline fragment writes nothing at
     * all, not a null key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Example: a banner preview has only onZIMSystemBannerMessage set, so this block and the
      // next are skipped and the banner's four keys follow __typename.
      value.onZIMStandardUserMessage?.let {
        ZimConversationFragmentImpl_ResponseAdapter.OnZIMStandardUserMessage.toJson(writer, customScalarAdapters, it)
      }

      value.onZIMSystemConfirmationMessage?.let {
        ZimConversationFragmentImpl_ResponseAdapter.OnZIMSystemConfirmationMessage.toJson(writer, customScalarAdapters, it)
      }

      value.onZIMSystemBannerMessage?.let {
        ZimConversationFragmentImpl_ResponseAdapter.OnZIMSystemBannerMessage.toJson(writer, customScalarAdapters, it)
      }

      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
    }
  }

  public object Participant : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same rewind-and-delegate pattern as Hyperlink, handing the participant object to the
     * ZimParticipantFragment adapter once __typename is read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant {
      var ___typename: String? = null
      var _zimParticipantFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object buffered by obj(true) in the conversation adapter, so
      // the participant fragment reads every key.
      reader.rewind()
      _zimParticipantFragment = ZimParticipantFragmentImpl_ResponseAdapter.ZimParticipantFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimParticipantFragment = _zimParticipantFragment ?: missingField(reader, "zimParticipantFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The participant fragment's fields follow __typename in the same object, under no key of
      // their own.
      ZimParticipantFragmentImpl_ResponseAdapter.ZimParticipantFragment.toJson(writer, customScalarAdapters, value.zimParticipantFragment)
    }
  }

  public object MessageList : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike Preview, nothing here is read for every typename: only fragments whose type matches
     * __typename are decoded, so a message of another typename yields just __typename with all
     * three fragments null and no rewind at all.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList {
      var ___typename: String? = null
      var _zimStandardUserMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment? = null
      var _zimSystemConfirmationMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment? = null
      var _zimSystemBannerMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException before any type test when the entry had no __typename.
      check(___typename != null) { "__typename was not found" }

      // Example: __typename ZIMSystemConfirmationMessage passes only the second test, so the
      // object is rewound once and only zimSystemConfirmationMessageFragment is set.
      if (possibleTypes("ZIMStandardUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _zimStandardUserMessageFragment = ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZIMSystemConfirmationMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _zimSystemConfirmationMessageFragment = ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.ZimSystemConfirmationMessageFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZIMSystemBannerMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _zimSystemBannerMessageFragment = ZimSystemBannerMessageFragmentImpl_ResponseAdapter.ZimSystemBannerMessageFragment.fromJson(reader, customScalarAdapters)
      }

      // Each fragment field stays null unless its typename matched above.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zimStandardUserMessageFragment = _zimStandardUserMessageFragment,
        zimSystemConfirmationMessageFragment = _zimSystemConfirmationMessageFragment,
        zimSystemBannerMessageFragment = _zimSystemBannerMessageFragment
      )
    }

    /**
     * Only non-null fragments add their fields after __typename, so the written object carries the
     * fields of whichever fragment was decoded.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.zimStandardUserMessageFragment?.let {
        ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.toJson(writer, customScalarAdapters, it)
      }

      value.zimSystemConfirmationMessageFragment?.let {
        ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.ZimSystemConfirmationMessageFragment.toJson(writer, customScalarAdapters, it)
      }

      value.zimSystemBannerMessageFragment?.let {
        ZimSystemBannerMessageFragmentImpl_ResponseAdapter.ZimSystemBannerMessageFragment.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object OnZIMStandardUserMessage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage> {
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

    /**
     * Preview calls this only for the ZIMStandardUserMessage typename; the loop ends on any index
     * outside 0..1, and either field left unread stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage {
      var persona: ZIMPersona? = null
      var attachments: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment>? = null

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

      // Both values pass straight through; an absent attachments key gives null, while an empty
      // array gives an empty list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage(
            persona = persona, attachments = attachments)
    }

    /**
     * Both keys are always written, with null written for an absent persona or attachment list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage) {
      writer.name("persona")
      ZIMPersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.persona)
      writer.name("attachments")
      ZimConversationFragmentImpl_ResponseAdapter.Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    }
  }
}
