/*
 * Reads and writes the channel and channelSetting fields of a global notification setting, for the
 * fragment class of the same name. fromJson fills each field by the index selectName reports
 * against RESPONSE_NAMES, leaving it null until seen. When the names run out, any absent field
 * fails through missingField. toJson writes both keys and values into an object that the caller
 * has already opened.
 */
package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter
import kotlin.collections.List

public object GlobalNotificationSettingsFragmentImpl_ResponseAdapter {
  public object GlobalNotificationSettingsFragment : Adapter<com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment> {
    /**
     * The index of each name here is its branch in fromJson: 0 is channel, 1 is channelSetting.
     * Reordering this list requires changing the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channel", "channelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment {
      var _channel: Channel? = null
      var _channelSetting: ChannelSetting? = null

      // Fields may arrive in any order; each branch stores its own value, and a repeated name
      // keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. For example, an object holding only channel reaches the second
      // missingField and the parse fails.
      return com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment(
        channel = _channel ?: missingField(reader, "channel"),
        channelSetting = _channelSetting ?: missingField(reader, "channelSetting"),
      )
    }

    /**
     * Writes keys only, with no beginObject or endObject, so the fragment can be written into the
     * object that holds __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment) {
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
