/*
 * Reads and writes the response of the notification settings update mutation. Data passes its one
 * field through obj(true), which buffers it so the polymorphic adapter can read __typename,
 * rewind, and then parse either the result branch or the shared UserErrorFragment. The result
 * branch holds a nullable settings object whose channel and channelSetting are both required, so
 * parsing fails if either is missing. Writing reverses the path, emitting __typename and then the
 * fields of each non-null branch into the same object.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter
import kotlin.collections.List

public object UpdateSavedSearchNotificationSettingsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateSavedSearchNotificationSettingsMutation.Data> {
    /**
     * selectName returns an index into this list; 0 is the only case handled below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateSavedSearchNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNotificationSettingsMutation.Data {
      var _updateSavedSearchNotificationSettings: UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the polymorphic adapter can rewind after
          // finding __typename; nullable() maps JSON null to a null field without entering that
          // adapter.
          0 -> _updateSavedSearchNotificationSettings = UpdateSavedSearchNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSavedSearchNotificationSettingsMutation.Data(
        updateSavedSearchNotificationSettings = _updateSavedSearchNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchNotificationSettingsMutation.Data) {
      writer.name("updateSavedSearchNotificationSettings")
      // Uses the same chain as reading: null becomes JSON null, and a non-null value is written
      // inside braces opened by obj.
      UpdateSavedSearchNotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateSavedSearchNotificationSettings)
    }
  }

  /**
   * Polymorphic adapter for the mutation result; it needs a rewindable reader, which the obj(true)
   * in Data supplies.
   */
  public object UpdateSavedSearchNotificationSettings : Adapter<UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings {
      var __typename: String? = null
      var _onUpdateSavedSearchNotificationSettingsResult: UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult? = null
      var _userErrorFragment: UserErrorFragment? = null

      // This first pass finds __typename only; any selectName result other than 0 ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With no __typename, no branch can be chosen, so an IllegalStateException is thrown rather
      // than an empty result returned.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True only for this exact __typename; e.g. "UserError" skips this block and fills the
      // fragment below instead.
      if (possibleTypes("UpdateSavedSearchNotificationSettingsResult").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // Rewinding lets the branch adapter read the object from its first field, not just from
        // where the __typename search stopped.
        reader.rewind()
        _onUpdateSavedSearchNotificationSettingsResult = OnUpdateSavedSearchNotificationSettingsResult.fromJson(reader, customScalarAdapters)
      }

      // This is a separate check, not an else. With distinct names at most one block runs, and an
      // unlisted __typename leaves both branches null.
      if (possibleTypes("UserError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _userErrorFragment = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings(
        __typename = __typename,
        onUpdateSavedSearchNotificationSettingsResult = _onUpdateSavedSearchNotificationSettingsResult,
        userErrorFragment = _userErrorFragment,
      )
    }

    /**
     * Writes field names only: the braces come from the caller's obj wrapper, so branch fields sit
     * beside __typename in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null branches are skipped; e.g. a UserError result writes __typename plus the fragment's
      // fields only.
      if (value.onUpdateSavedSearchNotificationSettingsResult != null) {
        OnUpdateSavedSearchNotificationSettingsResult.toJson(writer, customScalarAdapters, value.onUpdateSavedSearchNotificationSettingsResult)
      }

      if (value.userErrorFragment != null) {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, value.userErrorFragment)
      }
    }
  }

  public object OnUpdateSavedSearchNotificationSettingsResult : Adapter<UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult> {
    public val RESPONSE_NAMES: List<String> = listOf("savedSearchNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult {
      // Null when the field is missing or JSON null; no missingField check applies at this level,
      // unlike the two fields inside it.
      var _savedSearchNotificationSettings: UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough because SavedSearchNotificationSettings never
          // rewinds; nullable() lets the settings be JSON null.
          0 -> _savedSearchNotificationSettings = SavedSearchNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult(
        savedSearchNotificationSettings = _savedSearchNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult) {
      writer.name("savedSearchNotificationSettings")
      SavedSearchNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.savedSearchNotificationSettings)
    }
  }

  /**
   * Adapter for the settings object, whose two fields are both required when reading.
   */
  public object SavedSearchNotificationSettings : Adapter<UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings> {
    /**
     * The order fixes the indexes: 0 is channel and 1 is channelSetting in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channel", "channelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings {
      var _channel: Channel? = null
      var _channelSetting: ChannelSetting? = null

      // Fields may come in either order. Each index fills its own variable, and any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field never seen in the loop leaves its variable null, and missingField then throws,
      // naming that field; e.g. an object with only channel fails on channelSetting.
      return UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings(
        channel = _channel ?: missingField(reader, "channel"),
        channelSetting = _channelSetting ?: missingField(reader, "channelSetting"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings) {
      // Both fields are written unconditionally, in the same order as RESPONSE_NAMES.
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
