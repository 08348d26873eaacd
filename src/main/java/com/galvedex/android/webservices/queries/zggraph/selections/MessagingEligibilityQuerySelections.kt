/*
 * Lays out the compiled selection tree for a messaging eligibility query. Its one root field takes
 * a single input argument and returns a required status, an optional unread count and an optional
 * channels object. The channels object holds channel info entries, keys and timing config. Every
 * nested list is declared before the list that refers to it, because object properties initialize
 * top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelInfo
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannel
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelConfig
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelKeys
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessagingStatus
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessagingEligibility

public object MessagingEligibilityQuerySelections {
  /**
   * Each channel info entry must carry both a name and a type, since both are notNull, though
   * channelInfo itself is a nullable list.
   */
  private val __channelInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ZIMChannelType.type.notNull()
    ).build()
  )

  /**
   * Both keys are notNull, so whenever a keys object is present it must carry both authToken and
   * subscribeKey.
   */
  private val __keys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscribeKey",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three timing values are nullable Ints, so any of them may be absent from a config object.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heartbeatInterval",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "presenceTimeOut",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "clientSubscriptionDelay",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Only channelInfo is a list here; keys and config are single optional objects.
   */
  private val __channels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelInfo",
      type = ZIMChannelInfo.type.list()
    ).selections(__channelInfo).build(),
    CompiledField.Builder(
      name = "keys",
      type = ZIMChannelKeys.type
    ).selections(__keys).build(),
    CompiledField.Builder(
      name = "config",
      type = ZIMChannelConfig.type
    ).selections(__config).build()
  )

  /**
   * status is the only required field at this level; channels and totalUnreadCount may both be
   * null.
   */
  private val __zimIsMessagingEligible: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channels",
      type = ZIMChannel.type
    ).selections(__channels).build(),
    CompiledField.Builder(
      name = "status",
      type = ZIMMessagingStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalUnreadCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The argument definition Query.__zimIsMessagingEligible_isMessagingEligibleInput takes its
   * value from a variable named input, so the operation must declare a variable called input. Its
   * resolved value becomes part of the field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimIsMessagingEligible",
      type = ZIMMessagingEligibility.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__zimIsMessagingEligible_isMessagingEligibleInput).value(CompiledVariable("input")).build()
    )).selections(__zimIsMessagingEligible).build()
  )
}

