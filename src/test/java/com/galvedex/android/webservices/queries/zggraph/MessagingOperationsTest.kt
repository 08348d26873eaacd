/*
 * Exercises three generated messaging operations through Apollo's JSON adapters. Fetched messages
 * are polymorphic: the __typename decides which fragment property is filled and leaves the others
 * null, both for a single message and for each entry in a conversation's message list. The
 * coshopper query's variables are serialized into a map to show two things: an Absent optional is
 * left out while a present one is written, and an enum variable is written as its name.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BridgeParticipantReferenceType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MessagingOperationsTest {
  private fun reader(json: String) = Buffer().writeUtf8(json).jsonReader()

  @Test
  fun fetchMessage_bannerMessageFillsOnlyTheBannerFragment() {
    val query = MessagingFetchMessageQuery("m1", includeRichObjects = false, includeAttachments = false)
    val data = query.adapter().fromJson(
      reader(
        """{"zimGetMessage":{"__typename":"ZIMSystemBannerMessage","conversationId":"c1","createDate":"2024-01-01",
          "messageId":"m1","senderId":"s1","text":"Tour booked","title":"Heads up","icon":null,"tone":"SOFT",
          "hyperlink":{"__typename":"ZIMHyperlink","text":"See","url":"https://example.test/t"}}}"""
      ),
      CustomScalarAdapters.Empty,
    )
    val message = data.zimGetMessage!!
    assertNull(message.zimStandardUserMessageFragment)
    assertNull(message.zimSystemConfirmationMessageFragment)
    val banner = message.zimSystemBannerMessageFragment!!
    assertEquals(ZIMSystemBannerTone.SOFT, banner.tone)
    // The hyperlink's fields are reached through its own hyperlinkFragment, and the shared message
    // text through the zimMessageFragment nested inside the banner fragment.
    assertEquals("https://example.test/t", banner.hyperlink!!.hyperlinkFragment.url)
    assertEquals("Tour booked", banner.zimMessageFragment.text)
  }

  @Test
  fun coshopperConversations_sendShowArchivedOnlyWhenPresent() {
    // The object is opened and closed here around serializeVariables, which writes only the name
    // and value pairs; root then returns the finished map.
    fun variables(showArchived: Optional<Boolean?>): Map<*, *> {
      val writer = MapJsonWriter()
      writer.beginObject()
      MessagingFetchAllConversationsWithCoshoppersQuery(
        showArchived = showArchived,
        includeRichObjects = true,
        includeAttachments = false,
        refId = "z1",
        refType = BridgeParticipantReferenceType.ZUID,
      ).serializeVariables(writer, CustomScalarAdapters.Empty, false)
      writer.endObject()
      return writer.root() as Map<*, *>
    }

    // Optional.present(true) goes out as showArchived with the value true.
    assertEquals(true, variables(Optional.present(true))["showArchived"])
    val absent = variables(Optional.Absent)
    // Absent leaves the key out altogether rather than writing null.
    assertFalse(absent.containsKey("showArchived"))
    // The refType enum goes out as its name, ZUID.
    assertEquals("ZUID", absent["refType"])
  }

  @Test
  fun fetchConversation_readsEachMessageByItsType() {
    val query = MessagingFetchConversationQuery("c1", Optional.Absent, Optional.Absent, false, false)
    // Holds the fields shared by both list entries below. The fourth closing quote ends the s1
    // value before the raw string itself closes.
    val message = """"conversationId":"c1","createDate":"2024-01-01","senderId":"s1""""
    val data = query.adapter().fromJson(
      reader(
        """{"zimGetConversation":{"__typename":"ZIMConversation","conversationId":"c1","createDate":null,
          "header":{"id":"h1"},"messages":{"cursor":"next","maxMessages":2,"messageList":[
            {"__typename":"ZIMStandardUserMessage",$message,"messageId":"m1","text":"Hi","persona":null},
            {"__typename":"ZIMSystemBannerMessage",$message,"messageId":"m2","text":"Booked","title":"Tour",
             "icon":null,"tone":null,"hyperlink":null}]},
          "participants":null,"preview":null,"updateDate":null,"isArchived":false}}"""
      ),
      CustomScalarAdapters.Empty,
    )
    // The conversation's fields are read through zimConversationFragment, not directly on
    // zimGetConversation.
    val conversation = data.zimGetConversation!!.zimConversationFragment
    // Destructuring takes the first two entries and throws if the list holds fewer.
    val (first, second) = conversation.messages!!.messageList!!
    assertEquals("Hi", first.zimStandardUserMessageFragment!!.zimMessageFragment.text)
    assertNull(first.zimSystemBannerMessageFragment)
    assertEquals("Tour", second.zimSystemBannerMessageFragment!!.title)
    assertNull(second.zimStandardUserMessageFragment)
    // The cursor next is read from the messages object alongside the list.
    assertEquals("next", conversation.messages!!.cursor)
  }
}
