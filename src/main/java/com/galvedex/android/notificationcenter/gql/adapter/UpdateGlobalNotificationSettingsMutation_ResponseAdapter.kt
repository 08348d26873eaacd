/*
 * Converts the global-settings update mutation's JSON response into typed data, and converts it
 * back. Data reads the single top-level field and passes its object to GlobalNotificationSettings.
 * That adapter reads __typename, rewinds the reader, and lets the fragment adapter read the same
 * object again for channel and channelSetting. Writing follows the same path in reverse. The
 * fragment's keys go into the same JSON object as __typename, with no nested object of their own.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.UpdateGlobalNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragmentImpl_ResponseAdapter
import kotlin.collections.List

public object UpdateGlobalNotificationSettingsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateGlobalNotificationSettingsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateGlobalNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGlobalNotificationSettingsMutation.Data {
      var _updateGlobalNotificationSettings: UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings? = null

      while (true) {
        // Only index 0 is handled. Any other result from selectName ends reading of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in
          // GlobalNotificationSettings.fromJson needs. nullable() turns a JSON null into a null
          // result instead of an error.
          0 -> _updateGlobalNotificationSettings = GlobalNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the field never appeared, the value stays null and Data carries null; no missingField
      // error is raised for it.
      return UpdateGlobalNotificationSettingsMutation.Data(
        updateGlobalNotificationSettings = _updateGlobalNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateGlobalNotificationSettingsMutation.Data) {
      writer.name("updateGlobalNotificationSettings")
      // The write uses the same obj(true).nullable() wrapping as the read, so a null value is
      // written as JSON null.
      GlobalNotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateGlobalNotificationSettings)
    }
  }

  public object GlobalNotificationSettings : Adapter<UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings> {
    /**
     * Only __typename is read by name here; the fragment's fields are read after the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings {
      var __typename: String? = null

      // selectName consumes __typename's value, so the loop leaves the reader past it, partway
      // through the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is needed because the fragment adapter must read channel and channelSetting from
      // this same object. Without it, the reader would already be past fields that this loop did
      // not select.
      reader.rewind()
      val _globalNotificationSettingsFragment = GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment.fromJson(reader, customScalarAdapters)

      // missingField fails the parse when __typename was absent, because the constructor requires
      // a non-null string.
      return UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings(
        __typename = __typename ?: missingField(reader, "__typename"),
        globalNotificationSettingsFragment = _globalNotificationSettingsFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before this call: the fragment adapter writes channel and channelSetting
      // as keys of the current object.
      GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment.toJson(writer, customScalarAdapters, value.globalNotificationSettingsFragment)
    }
  }
}
