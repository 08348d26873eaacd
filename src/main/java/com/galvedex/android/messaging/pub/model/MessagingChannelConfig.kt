package com.galvedex.android.messaging.pub.model

// Heartbeat interval, presence timeout and client subscription delay settings for a messaging
// channel; each may be absent.
public data class MessagingChannelConfig(
  public val heartbeatInterval: Int?,
  public val presenceTimeout: Int?,
  public val clientSubscriptionDelay: Int?
)
