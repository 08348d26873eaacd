/*
 * Parses and writes the response of UpdateCategoryNotificationSettingsMutation. Data holds the
 * mutation result, which is either null or an object carrying __typename plus the notification
 * settings fragment. The result object is read twice, once for __typename and once, after
 * reader.rewind(), by the fragment adapter. For this reason Data wraps it with obj(true) to get a
 * buffered reader that can rewind.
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
import com.galvedex.android.notificationcenter.gql.UpdateCategoryNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragmentImpl_ResponseAdapter
import kotlin.collections.List

public object UpdateCategoryNotificationSettingsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCategoryNotificationSettingsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateCategoryNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCategoryNotificationSettingsMutation.Data {
      var _updateCategoryNotificationSettings: UpdateCategoryNotificationSettingsMutation.CategoryNotificationSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object so CategoryNotificationSettings.fromJson can
          // rewind, and nullable() lets a JSON null result come back as null.
          0 -> _updateCategoryNotificationSettings = CategoryNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent result key also leaves updateCategoryNotificationSettings null, because no
      // missingField check is made.
      return UpdateCategoryNotificationSettingsMutation.Data(
        updateCategoryNotificationSettings = _updateCategoryNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateCategoryNotificationSettingsMutation.Data) {
      writer.name("updateCategoryNotificationSettings")
      CategoryNotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateCategoryNotificationSettings)
    }
  }

  public object CategoryNotificationSettings : Adapter<UpdateCategoryNotificationSettingsMutation.CategoryNotificationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCategoryNotificationSettingsMutation.CategoryNotificationSettings {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked up on this pass, and the fragment's keys are skipped until
          // the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object so NotificationSettingsFragmentImpl_ResponseAdapter
      // reads every key, including those skipped by the loop above.
      reader.rewind()
      val _notificationSettingsFragment = NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename fails through missingField only after the fragment has been read.
      return UpdateCategoryNotificationSettingsMutation.CategoryNotificationSettings(
        __typename = __typename ?: missingField(reader, "__typename"),
        notificationSettingsFragment = _notificationSettingsFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateCategoryNotificationSettingsMutation.CategoryNotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written straight into the current object after __typename, with no key
      // of their own.
      NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment.toJson(writer, customScalarAdapters, value.notificationSettingsFragment)
    }
  }
}
