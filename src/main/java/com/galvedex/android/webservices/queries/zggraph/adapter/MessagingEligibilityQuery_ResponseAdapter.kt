/*
 * Reads and writes the MessagingEligibilityQuery response, a tree rooted at Data whose single
 * zimIsMessagingEligible object holds a messaging status, an unread count and a nested channels
 * object. Channels in turn holds a list of ChannelInfo entries, a Keys object and a Config object,
 * each parsed by its own adapter reached through obj(). Every reader collects fields into nullable
 * locals in a selectName loop and builds the model once the loop ends. Required fields go through
 * missingField, so a response lacking status, name, type, authToken or subscribeKey fails at that
 * object instead of producing a partial model.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingEligibilityQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessagingStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMChannelType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMMessagingStatus_ResponseAdapter

public object MessagingEligibilityQuery_ResponseAdapter {
  public object Data : Adapter<MessagingEligibilityQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zimIsMessagingEligible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingEligibilityQuery.Data {
      var _zimIsMessagingEligible: MessagingEligibilityQuery.ZimIsMessagingEligible? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike several inner fields, the whole eligibility object is optional. A JSON null or
          // a missing key yields null without reaching the required-field checks below.
          0 -> _zimIsMessagingEligible = MessagingEligibilityQuery_ResponseAdapter.ZimIsMessagingEligible.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingEligibilityQuery.Data(
        zimIsMessagingEligible = _zimIsMessagingEligible
      )
    }

    /**
     * Writes the key even for a null value, producing "zimIsMessagingEligible":null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingEligibilityQuery.Data) {
      writer.name("zimIsMessagingEligible")
      MessagingEligibilityQuery_ResponseAdapter.ZimIsMessagingEligible.obj().nullable().toJson(writer, customScalarAdapters, value.zimIsMessagingEligible)
    }
  }

  public object ZimIsMessagingEligible : Adapter<MessagingEligibilityQuery.ZimIsMessagingEligible> {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("channels", "status", "totalUnreadCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingEligibilityQuery.ZimIsMessagingEligible {
      var _channels: MessagingEligibilityQuery.Channels? = null
      var _status: ZIMMessagingStatus? = null
      var _totalUnreadCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channels = MessagingEligibilityQuery_ResponseAdapter.Channels.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter is used bare, without nullable(), because status is a required field
          // of the model.
          1 -> _status = ZIMMessagingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalUnreadCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached when the status key never appeared. It throws, naming the field,
      // so the constructor never sees a null status. Example: {"totalUnreadCount":3} ends the loop
      // with _status still null and fails here.
      return MessagingEligibilityQuery.ZimIsMessagingEligible(
        channels = _channels,
        status = _status ?: missingField(reader, "status"),
        totalUnreadCount = _totalUnreadCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingEligibilityQuery.ZimIsMessagingEligible) {
      writer.name("channels")
      MessagingEligibilityQuery_ResponseAdapter.Channels.obj().nullable().toJson(writer, customScalarAdapters, value.channels)
      writer.name("status")
      // value.status is non-null in the model, so the plain enum adapter writes it without a null
      // check.
      ZIMMessagingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("totalUnreadCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalUnreadCount)
    }
  }

  /**
   * Every member of Channels is optional, so an empty object {} parses to Channels(null, null,
   * null).
   */
  public object Channels : Adapter<MessagingEligibilityQuery.Channels> {
    private val RESPONSE_NAMES: List<String> = listOf("channelInfo", "keys", "config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingEligibilityQuery.Channels {
      var _channelInfo: List<MessagingEligibilityQuery.ChannelInfo?>? = null
      var _keys: MessagingEligibilityQuery.Keys? = null
      var _config: MessagingEligibilityQuery.Config? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out: obj() reads one object, nullable() allows a
          // null element, list() reads the array, and the outer nullable() allows the whole array
          // to be null. So [{...}, null] parses to a list whose second entry is null, matching
          // List<ChannelInfo?>?.
          0 -> _channelInfo = MessagingEligibilityQuery_ResponseAdapter.ChannelInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _keys = MessagingEligibilityQuery_ResponseAdapter.Keys.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _config = MessagingEligibilityQuery_ResponseAdapter.Config.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingEligibilityQuery.Channels(
        channelInfo = _channelInfo,
        keys = _keys,
        config = _config
      )
    }

    /**
     * Uses the same wrapper chains as fromJson, so the written shape can be read back unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingEligibilityQuery.Channels) {
      writer.name("channelInfo")
      MessagingEligibilityQuery_ResponseAdapter.ChannelInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.channelInfo)
      writer.name("keys")
      MessagingEligibilityQuery_ResponseAdapter.Keys.obj().nullable().toJson(writer, customScalarAdapters, value.keys)
      writer.name("config")
      MessagingEligibilityQuery_ResponseAdapter.Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  public object ChannelInfo : Adapter<MessagingEligibilityQuery.ChannelInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingEligibilityQuery.ChannelInfo {
      var _name: String? = null
      var _type: ZIMChannelType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = ZIMChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. An entry missing either key throws rather than becoming a null
      // element, because the nullable() in Channels only covers an explicit JSON null.
      return MessagingEligibilityQuery.ChannelInfo(
        name = _name ?: missingField(reader, "name"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingEligibilityQuery.ChannelInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      ZIMChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Keys : Adapter<MessagingEligibilityQuery.Keys> {
    private val RESPONSE_NAMES: List<String> = listOf("authToken", "subscribeKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingEligibilityQuery.Keys {
      var _authToken: String? = null
      var _subscribeKey: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null StringAdapter matches the required String fields of Keys.
          0 -> _authToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subscribeKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A keys object lacking either string fails the whole parse instead of yielding a
      // half-filled Keys.
      return MessagingEligibilityQuery.Keys(
        authToken = _authToken ?: missingField(reader, "authToken"),
        subscribeKey = _subscribeKey ?: missingField(reader, "subscribeKey")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingEligibilityQuery.Keys) {
      writer.name("authToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authToken)
      writer.name("subscribeKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscribeKey)
    }
  }

  public object Config : Adapter<MessagingEligibilityQuery.Config> {
    private val RESPONSE_NAMES: List<String> = listOf("heartbeatInterval", "presenceTimeOut", "clientSubscriptionDelay")

    /**
     * All three settings are optional ints. A key that is not sent leaves its local null, and that
     * null goes straight to the constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingEligibilityQuery.Config {
      var _heartbeatInterval: Int? = null
      var _presenceTimeOut: Int? = null
      var _clientSubscriptionDelay: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heartbeatInterval = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _presenceTimeOut = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _clientSubscriptionDelay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingEligibilityQuery.Config(
        heartbeatInterval = _heartbeatInterval,
        presenceTimeOut = _presenceTimeOut,
        clientSubscriptionDelay = _clientSubscriptionDelay
      )
    }

    /**
     * Null settings are written as explicit JSON nulls rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingEligibilityQuery.Config) {
      writer.name("heartbeatInterval")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.heartbeatInterval)
      writer.name("presenceTimeOut")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.presenceTimeOut)
      writer.name("clientSubscriptionDelay")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.clientSubscriptionDelay)
    }
  }
}

