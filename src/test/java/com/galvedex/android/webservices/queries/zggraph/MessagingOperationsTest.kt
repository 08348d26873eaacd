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
    assertEquals("https://example.test/t", banner.hyperlink!!.hyperlinkFragment.url)
    assertEquals("Tour booked", banner.zimMessageFragment.text)
  }

  @Test
  fun coshopperConversations_sendShowArchivedOnlyWhenPresent() {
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

    assertEquals(true, variables(Optional.present(true))["showArchived"])
    val absent = variables(Optional.Absent)
    assertFalse(absent.containsKey("showArchived"))
    assertEquals("ZUID", absent["refType"])
  }
}
