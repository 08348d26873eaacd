package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.NotificationFrequency

/**
 * fragment NotificationSettingsFragment on NotificationSetting { channel channelSetting frequency }
 */
public data class NotificationSettingsFragment(
  public val channel: Channel,
  public val channelSetting: ChannelSetting,
  public val frequency: NotificationFrequency?,
) : Fragment.Data
