/*
 * Maps the GraphQL messaging-eligibility response into the app's eligibility model. The top-level
 * convert dispatches on status and, for the eligible and suggest-upgrade results, calls the
 * Channels converter, which in turn calls the ChannelInfo list, Keys and Config converters.
 * Nullable receivers are handled inside their own converters, so a missing channels block still
 * yields a fully built MessagingChannels with default parts rather than a null.
 */
package com.galvedex.android.messaging.impl.data.converters

import com.galvedex.android.messaging.pub.model.MessagingChannel
import com.galvedex.android.messaging.pub.model.MessagingChannelConfig
import com.galvedex.android.messaging.pub.model.MessagingChannelType
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingKeys
import com.galvedex.android.webservices.queries.zggraph.MessagingEligibilityQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessagingStatus

/**
 * Converts GraphQL query response to MessagingEligibility model.
 */
fun MessagingEligibilityQuery.ZimIsMessagingEligible.convert(): MessagingEligibility {
  return when (status) {
    // A null unread count becomes 0 in the three statuses that carry one; for example ELIGIBLE
    // with totalUnreadCount null gives Eligible(0, converted channels).
    ZIMMessagingStatus.ELIGIBLE -> MessagingEligibility.Eligible(
        totalUnreadCount = totalUnreadCount ?: 0,
        channels = channels.convert()
    )
    // Force upgrade keeps only the unread count, and any channels present in the response are
    // dropped.
    ZIMMessagingStatus.FORCE_UPGRADE -> MessagingEligibility.ForceUpgrade(
        totalUnreadCount = totalUnreadCount ?: 0
    )
    ZIMMessagingStatus.SUGGEST_UPGRADE -> MessagingEligibility.SuggestUpgrade(
        totalUnreadCount = totalUnreadCount ?: 0,
        channels = channels.convert()
    )
    // Unlike the eligible and upgrade branches, NotEligible is a single object that carries no
    // unread count from the response.
    ZIMMessagingStatus.NOT_ELIGIBLE -> MessagingEligibility.NotEligible
    ZIMMessagingStatus.UNKNOWN__ -> MessagingEligibility.NotEligible // Fallback for unknown status
  }
}

/**
 * Convert Channels to MessagingChannels model object.
 */
fun MessagingEligibilityQuery.Channels?.convert(): MessagingChannels {
  // With a null receiver every field falls back: no channel infos, keys built with both values
  // empty, and a config of three nulls.
  return MessagingChannels(
    channelInfo = this?.channelInfo?.convert() ?: emptyList(),
    keys = this?.keys?.convert() ?: MessagingKeys("", ""),
    config = this?.config?.convert() ?: MessagingChannelConfig(null, null, null)
  )
}

/**
 * Convert list of ChannelInfo to list of MessagingChannel.
 */
fun List<MessagingEligibilityQuery.ChannelInfo?>?.convert(): List<MessagingChannel> {
  // A null list yields an empty list and null entries are skipped, so [a, null, b] gives two
  // channels in their original order.
  return this?.mapNotNull { channelInfo ->
    channelInfo?.let { MessagingChannel(it.name, it.type.convert()) }
  } ?: emptyList()
}

/**
 * Convert ZIMChannelType enum to MessagingChannelType.
 */
fun ZIMChannelType.convert(): MessagingChannelType {
  // The when lists every constant of the enum without an else, and UNKNOWN__ maps to UNKNOWN.
  return when (this) {
    ZIMChannelType.GLOBAL -> MessagingChannelType.GLOBAL
    ZIMChannelType.INBOX -> MessagingChannelType.INBOX
    ZIMChannelType.UNKNOWN__ -> MessagingChannelType.UNKNOWN
  }
}

/**
 * Convert Keys to MessagingKeys model object.
 */
fun MessagingEligibilityQuery.Keys?.convert(): MessagingKeys {
  // A null receiver or a missing key becomes an empty string through orEmpty.
  return MessagingKeys(
    subscribeKey = this?.subscribeKey.orEmpty(),
    authToken = this?.authToken.orEmpty()
  )
}

/**
 * Convert Config to MessagingChannelConfig model object.
 */
fun MessagingEligibilityQuery.Config?.convert(): MessagingChannelConfig {
  // Config values pass through as they are, so nulls stay null here instead of getting defaults.
  return MessagingChannelConfig(
    heartbeatInterval = this?.heartbeatInterval,
    presenceTimeout = this?.presenceTimeOut,
    clientSubscriptionDelay = this?.clientSubscriptionDelay
  )
}
