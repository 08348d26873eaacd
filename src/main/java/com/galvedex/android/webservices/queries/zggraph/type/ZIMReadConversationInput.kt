/*
 * Input naming a conversation id and a message id, both required strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ZIMReadConversationInput(
  val conversationId: String,
  val messageId: String,
)
