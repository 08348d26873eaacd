/*
 * Holds the fields of a GraphQL message input: required conversation and body strings, plus an
 * optional client id and an optional attachment list. These are compared and hashed by value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional
import com.emergetools.reaper.ReaperInternal

/**
 * The two Optional fields have no defaults, so callers must pass Optional.Absent explicitly to
 * omit them; attachment entries may be null.
 */
class ZIMMessageInput(
  val clientMessageId: Optional<String?>,
  val conversationId: String,
  val messageBody: String,
  val attachments: Optional<List<ZIMMessageAttachmentInput?>?>) {
  init {
    ReaperInternal.logMethodEntry(2246370875120543138L)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZIMMessageInput) return false

     // Optional wrappers are compared, so Absent and Present(null) differ.
     if(this.clientMessageId != other.clientMessageId) return false
     if(this.conversationId != other.conversationId) return false
     if(this.messageBody != other.messageBody) return false
     if(this.attachments != other.attachments) return false

    return true
  }

  override fun hashCode(): Int {
    var __h = 0
    __h = 31 * __h + (clientMessageId.hashCode())
    __h = 31 * __h + (conversationId.hashCode())
    __h = 31 * __h + (messageBody.hashCode())
    __h = 31 * __h + (attachments.hashCode())
    return __h
  }

  override fun toString(): String =
      "ZIMMessageInput(clientMessageId=${clientMessageId}, conversationId=${conversationId}, messageBody=${messageBody}, attachments=${attachments})"}
