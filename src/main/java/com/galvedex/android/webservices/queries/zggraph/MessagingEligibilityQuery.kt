/*
 * Describes one GraphQL query and its typed result: a messaging status plus, when present, channel
 * names and types, connection keys, timing settings and an unread count. The query object holds
 * only the optional input. The variables adapter writes that input to JSON, and the response
 * adapter reads the reply into nested result classes whose shape follows the selection set in
 * OPERATION_DOCUMENT. rootField attaches the same selections to the root "data" field. Every
 * result class compares by value, field by field.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingEligibilityQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingEligibilityQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingEligibilityQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIsMessagingEligibleInput
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessagingStatus

/**
 * Optional.Absent and Optional.Present(null) are distinct values of input, so queries built with
 * either one do not compare equal.
 */
class MessagingEligibilityQuery(
  val input: Optional<ZIMIsMessagingEligibleInput?> = Optional.Absent
) : Query<MessagingEligibilityQuery.Data>  {
  /**
   * Root of the parsed response; zimIsMessagingEligible is nullable, so a reply whose field is
   * null still yields a Data.
   */
  class Data(
    val zimIsMessagingEligible: ZimIsMessagingEligible?
  ) : Query.Data  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (zimIsMessagingEligible != other.zimIsMessagingEligible) return false

      return true
    }

    override fun hashCode(): Int {
      // A null field hashes to 0, which matches equals treating two null fields as equal.
      return zimIsMessagingEligible?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(zimIsMessagingEligible=$zimIsMessagingEligible)"
    }
  }

  /**
   * status is the only non-null field here; channels and totalUnreadCount may be missing from a
   * reply.
   */
  class ZimIsMessagingEligible(
    val channels: Channels?,
    val status: ZIMMessagingStatus,
    val totalUnreadCount: Int?
  )  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZimIsMessagingEligible) return false
      if (channels != other.channels) return false
      if (status != other.status) return false
      if (totalUnreadCount != other.totalUnreadCount) return false

      return true
    }

    override fun hashCode(): Int {
      // Each field is folded in with a multiplier of 31, and null adds 0. For example, with
      // channels null, a status hash h and totalUnreadCount 3, the result is (0*31 + h)*31 + 3.
      var result = channels?.hashCode() ?: 0
      result = result * 31 + status.hashCode()
      result = result * 31 + (totalUnreadCount?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ZimIsMessagingEligible(channels=$channels, status=$status, totalUnreadCount=$totalUnreadCount)"
    }
  }

  /**
   * Both channelInfo and its elements are nullable. List equality compares elements in order, so
   * the same channels in a different order are unequal.
   */
  class Channels(
    val channelInfo: List<ChannelInfo?>?,
    val keys: Keys?,
    val config: Config?
  )  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Channels) return false
      if (channelInfo != other.channelInfo) return false
      if (keys != other.keys) return false
      if (config != other.config) return false

      return true
    }

    override fun hashCode(): Int {
      var result = channelInfo?.hashCode() ?: 0
      result = result * 31 + (keys?.hashCode() ?: 0)
      result = result * 31 + (config?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Channels(channelInfo=$channelInfo, keys=$keys, config=$config)"
    }
  }

  class ChannelInfo(
    val name: String,
    val type: ZIMChannelType
  )  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChannelInfo) return false
      if (name != other.name) return false

      // Returning the type comparison directly has the same effect as the final check in the other
      // classes.
      return type == other.type
    }

    override fun hashCode(): Int {
      // For example, if name hashes to 2 and type hashes to 5, the result is 2*31 + 5 = 67.
      return name.hashCode() * 31 + type.hashCode()
    }

    override fun toString(): String {
      return "ChannelInfo(name=$name, type=$type)"
    }
  }

  /**
   * Both strings are required, so a Keys object never has a missing token or key.
   */
  class Keys(
    val authToken: String,
    val subscribeKey: String
  )  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Keys) return false
      if (authToken != other.authToken) return false
      if (subscribeKey != other.subscribeKey) return false

      return true
    }

    override fun hashCode(): Int {
      return authToken.hashCode() * 31 + subscribeKey.hashCode()
    }

    override fun toString(): String {
      return "Keys(authToken=$authToken, subscribeKey=$subscribeKey)"
    }
  }

  /**
   * All three settings are nullable integers. A null field and a 0 field add the same amount to
   * hashCode, but equals still tells them apart.
   */
  class Config(
    val heartbeatInterval: Int?,
    val presenceTimeOut: Int?,
    val clientSubscriptionDelay: Int?
  )  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Config) return false
      if (heartbeatInterval != other.heartbeatInterval) return false
      if (presenceTimeOut != other.presenceTimeOut) return false
      if (clientSubscriptionDelay != other.clientSubscriptionDelay) return false

      return true
    }

    override fun hashCode(): Int {
      var result = heartbeatInterval?.hashCode() ?: 0
      result = result * 31 + (presenceTimeOut?.hashCode() ?: 0)
      result = result * 31 + (clientSubscriptionDelay?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Config(heartbeatInterval=$heartbeatInterval, presenceTimeOut=$presenceTimeOut, clientSubscriptionDelay=$clientSubscriptionDelay)"
    }
  }

  /**
   * A constant string that does not depend on input, so every instance of this query returns the
   * same id.
   */
  override fun id(): String = "0b1436237298e81b525edcd54913fab832e7988dc7ff564b333c8d26d9c8e27f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MessagingEligibilityQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All variable writing is handed to the adapter, which receives this query; withDefaultValues
    // is passed through unchanged.
    MessagingEligibilityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MessagingEligibilityQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must describe the same fields as OPERATION_DOCUMENT and the result classes, or
   * the compiled field will not match the parsed data.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(MessagingEligibilityQuerySelections.__root)
  .build()

  /**
   * Only input takes part in equality, so two queries with equal input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessagingEligibilityQuery) return false
    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "MessagingEligibilityQuery(input=$input)"
  }

  companion object {
    /**
     * $input is declared nullable and is passed as the isMessagingEligibleInput argument. Any
     * field added here also needs a matching result class, adapter and selection.
     */
    val OPERATION_DOCUMENT: String = "query MessagingEligibilityQuery(\$input: ZIMIsMessagingEligibleInput) { zimIsMessagingEligible(isMessagingEligibleInput: \$input) { channels { channelInfo { name type } keys { authToken subscribeKey } config { heartbeatInterval presenceTimeOut clientSubscriptionDelay } } status totalUnreadCount } }"

  }
}
