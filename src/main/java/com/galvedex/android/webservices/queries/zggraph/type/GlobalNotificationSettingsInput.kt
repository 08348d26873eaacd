/*
 * Pairs a required notification channel with its required state.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class GlobalNotificationSettingsInput(
  val channel: Channel,
  val state: ChannelSetting,
)
