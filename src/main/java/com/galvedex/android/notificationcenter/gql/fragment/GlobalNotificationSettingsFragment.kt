package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting

/**
 * fragment GlobalNotificationSettingsFragment on GlobalNotificationSetting { channel channelSetting }
 */
public data class GlobalNotificationSettingsFragment(
  public val channel: Channel,
  public val channelSetting: ChannelSetting,
) : Fragment.Data
