/*
 * Input value holding one required, non-null conversationId string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ZIMEndConversationInput(
  val conversationId: String,
)
