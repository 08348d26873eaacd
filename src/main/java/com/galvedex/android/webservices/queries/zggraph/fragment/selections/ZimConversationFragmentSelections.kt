/*
 * Builds the conversation fragment's selection tree for Apollo: ids and dates, a header id, a page
 * of messages, participants and a preview message. Polymorphic fields first select __typename, and
 * each CompiledFragment applies only when that typename is in its possible-types list, handing off
 * to the matching fragment's __root. Any query using it must supply cursor and messageLimit for
 * the messages arguments, and includeAttachments for preview attachments. Through the message
 * fragment in the preview, it must also supply includeRichObjects. Properties initialize top to
 * bottom, so each child list sits above the field that uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMConversation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMHeader
import com.galvedex.android.webservices.queries.zggraph.type.ZIMHyperlink
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessage
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageAttachment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageResponse
import com.galvedex.android.webservices.queries.zggraph.type.ZIMParticipant
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone

object ZimConversationFragmentSelections {
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * Each message is matched by __typename against three single-type fragments; a message whose
   * typename matches none of them yields only __typename.
   */
  private val __messageList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ZIMStandardUserMessage", listOf("ZIMStandardUserMessage"
          )).selections(ZimStandardUserMessageFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZIMSystemConfirmationMessage", listOf("ZIMSystemConfirmationMessage"
          )).selections(ZimSystemConfirmationMessageFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZIMSystemBannerMessage", listOf("ZIMSystemBannerMessage")
          ).selections(ZimSystemBannerMessageFragmentSelections.__root).build()
  )

  /**
   * messageList is a nullable list of non-null messages, and cursor and maxMessages are nullable,
   * so either may be absent.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder("cursor", GraphQLString.type).build(),
    CompiledField.Builder("maxMessages", GraphQLInt.type).build(),
    CompiledField.Builder("messageList", ZIMMessage.type.notNull().list())
          .selections(__messageList).build()
  )

  /**
   * Participants and attachments select only __typename themselves; every other field comes from
   * their fragment when the typename matches exactly.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ZIMParticipant", listOf("ZIMParticipant")
          ).selections(ZimParticipantFragmentSelections.__root).build()
  )

  private val __attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ZIMMessageAttachment", listOf("ZIMMessageAttachment")
          ).selections(ZimMessageAttachmentFragmentSelections.__root).build()
  )

  private val __onZIMStandardUserMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("persona", ZIMPersona.type).build(),
    CompiledField.Builder("attachments", ZIMMessageAttachment.type.notNull().list().notNull())
          .condition(listOf(
      CompiledCondition("includeAttachments", false)
          ))
          .selections(__attachments).build()
  )

  private val __hyperlink: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ZIMHyperlink", listOf("ZIMHyperlink")
          ).selections(HyperlinkFragmentSelections.__root).build()
  )

  private val __onZIMSystemConfirmationMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("icon", ZIMIconType.type).build(),
    CompiledField.Builder("hyperlink", ZIMHyperlink.type).selections(__hyperlink).build()
  )

  /**
   * Holds the same selections as __hyperlink but is a separate list, used by the banner message's
   * hyperlink field.
   */
  private val __hyperlink1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ZIMHyperlink", listOf("ZIMHyperlink")
          ).selections(HyperlinkFragmentSelections.__root).build()
  )

  private val __onZIMSystemBannerMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("icon", ZIMIconType.type).build(),
    CompiledField.Builder("tone", ZIMSystemBannerTone.type).build(),
    CompiledField.Builder("hyperlink", ZIMHyperlink.type).selections(__hyperlink1).build()
  )

  /**
   * The ZIMMessage fragment lists all three message types, so its shared fields apply to any
   * preview of those types. The three single-type fragments after it add fields only for their own
   * type. For example, a ZIMSystemBannerMessage preview gets the shared fields plus title, icon,
   * tone and hyperlink. A ZIMStandardUserMessage preview gets the shared fields, persona and, when
   * includeAttachments is true, attachments.
   */
  private val __preview: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ZIMMessage", listOf("ZIMStandardUserMessage",
          "ZIMSystemConfirmationMessage", "ZIMSystemBannerMessage")).selections(ZimMessageFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZIMStandardUserMessage", listOf("ZIMStandardUserMessage"))
          .selections(__onZIMStandardUserMessage).build(),
    CompiledFragment.Builder("ZIMSystemConfirmationMessage", listOf("ZIMSystemConfirmationMessage"
          )).selections(__onZIMSystemConfirmationMessage).build(),
    CompiledFragment.Builder("ZIMSystemBannerMessage", listOf("ZIMSystemBannerMessage")
          ).selections(__onZIMSystemBannerMessage).build()
  )

  /**
   * conversationId is the only non-null scalar at this level. The messages field takes its cursor
   * and messageLimit from operation variables of those names rather than fixed values, so each
   * request chooses them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("conversationId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createDate", GraphQLString.type).build(),
    CompiledField.Builder("header", ZIMHeader.type).selections(__header).build(),
    CompiledField.Builder("messages", ZIMMessageResponse.type)
          .arguments(listOf(
      CompiledArgument.Builder(ZIMConversation.__messages_cursor).value(CompiledVariable("cursor")).build(),
      CompiledArgument.Builder(ZIMConversation.__messages_messageLimit).value(CompiledVariable("messageLimit")).build()
          ))
          .selections(__messages).build(),
    CompiledField.Builder("participants", ZIMParticipant.type.notNull().list())
          .selections(__participants).build(),
    CompiledField.Builder("preview", ZIMMessage.type).selections(__preview).build(),
    CompiledField.Builder("updateDate", GraphQLString.type).build(),
    CompiledField.Builder("isArchived", GraphQLBoolean.type).build()
  )
}
