/*
 * Per-category notification setting for one channel, where only frequency is optional and it
 * defaults to Absent, so it is not sent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class CategoryNotificationSettingsInput(
  val categoryType: NotificationCategoryType,
  val channel: Channel,
  val state: ChannelSetting,
  val frequency: Optional<NotificationFrequency?> = Optional.Absent,
)
