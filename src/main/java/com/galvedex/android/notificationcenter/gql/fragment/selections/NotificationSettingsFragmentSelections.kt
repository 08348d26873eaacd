/*
 * Lists, as compiled selections, the fields each notification-setting fragment asks for, with each
 * field's type and nullability. The operation selection lists below reuse these as fragment
 * contents. Global settings select channel and channelSetting, both non-null. Category settings
 * also select frequency, which is left nullable.
 */
package com.galvedex.android.notificationcenter.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.NotificationFrequency
import kotlin.collections.List

/**
 * Both entries are non-null, matching the missingField checks in the global fragment's response
 * adapter.
 */
public object GlobalNotificationSettingsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelSetting",
      type = ChannelSetting.type.notNull()
    ).build()
  )
}

/**
 * frequency has no notNull, matching the nullable frequency property and the nullable() adapter
 * used to read it.
 */
public object NotificationSettingsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelSetting",
      type = ChannelSetting.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "frequency",
      type = NotificationFrequency.type
    ).build()
  )
}
