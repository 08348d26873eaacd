/*
 * Input object setting one channel's state for a subscription enrollment ID.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class UpdateSavedSearchNotificationSettingsInput(
  val channel: Channel,
  val state: ChannelSetting,
  val subscriptionEnrollmentId: String,
)
