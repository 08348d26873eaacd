/*
 * Converts the userNotificationSettings response between JSON and Kotlin models in both
 * directions, with one adapter object per nesting level: Data holds UserNotificationSettings,
 * which holds lists of GlobalNotificationSetting and CategoryNotificationSetting, and each
 * category holds a list of NotificationSetting. Each fromJson takes keys in whatever order the
 * JSON gives them, matches them against its RESPONSE_NAMES, and builds the model once no listed
 * key remains. Required fields that never appeared fail through missingField, while nullable ones
 * stay null. The two levels that carry a fragment read their object twice, first for __typename
 * and then, after a rewind, through the fragment adapter, which works only because their callers
 * wrap them with obj(true).
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragmentImpl_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NotificationCategoryType_ResponseAdapter
import kotlin.collections.List

public object GetAllNotificationSettingsQuery_ResponseAdapter {
  public object Data : Adapter<GetAllNotificationSettingsQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns and the when branch it
     * selects, so list order and branch numbers must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationSettingsQuery.Data {
      var _userNotificationSettings: GetAllNotificationSettingsQuery.UserNotificationSettings? = null

      // Keys may come in any order. For example, with "categoryNotificationSettings" first, a
      // later level's selectName yields 1 and then 0. Keys outside RESPONSE_NAMES are skipped by
      // the reader, and a result outside the list ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole settings object may be JSON null, which gives a null
          // userNotificationSettings rather than an error.
          0 -> _userNotificationSettings = UserNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here, so an absent userNotificationSettings key also leaves the
      // field null.
      return GetAllNotificationSettingsQuery.Data(
        userNotificationSettings = _userNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllNotificationSettingsQuery.Data) {
      writer.name("userNotificationSettings")
      // obj() opens and closes the nested object around UserNotificationSettings.toJson, and
      // nullable() writes JSON null when the value is null.
      UserNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.userNotificationSettings)
    }
  }

  public object UserNotificationSettings : Adapter<GetAllNotificationSettingsQuery.UserNotificationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("globalNotificationSettings", "categoryNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationSettingsQuery.UserNotificationSettings {
      var _globalNotificationSettings: List<GetAllNotificationSettingsQuery.GlobalNotificationSetting?>? = null
      var _categoryNotificationSettings: List<GetAllNotificationSettingsQuery.CategoryNotificationSetting?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so GlobalNotificationSetting.fromJson can rewind. The
          // list itself is required, but entries may be null: for example, [null, {...}] gives a
          // two-item list whose first item is null.
          0 -> _globalNotificationSettings = GlobalNotificationSetting.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Category entries are not buffered because CategoryNotificationSetting never rewinds.
          // Buffering is applied one level down, to its notificationSettings entries.
          1 -> _categoryNotificationSettings = CategoryNotificationSetting.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists are non-null in the model, so a response lacking either key fails here through
      // missingField instead of producing an empty list.
      return GetAllNotificationSettingsQuery.UserNotificationSettings(
        globalNotificationSettings = _globalNotificationSettings ?: missingField(reader, "globalNotificationSettings"),
        categoryNotificationSettings = _categoryNotificationSettings ?: missingField(reader, "categoryNotificationSettings"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllNotificationSettingsQuery.UserNotificationSettings) {
      writer.name("globalNotificationSettings")
      // The write path uses the same adapter chain as the read path, including obj(true), so both
      // sides agree on the list, null and object layers.
      GlobalNotificationSetting.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.globalNotificationSettings)
      writer.name("categoryNotificationSettings")
      CategoryNotificationSetting.obj().nullable().list().toJson(writer, customScalarAdapters, value.categoryNotificationSettings)
    }
  }

  public object GlobalNotificationSetting : Adapter<GetAllNotificationSettingsQuery.GlobalNotificationSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationSettingsQuery.GlobalNotificationSetting {
      var __typename: String? = null

      // Only __typename is matched on this pass, and every other key in the object is skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the same object so the fragment adapter sees every
      // key, including those skipped above. This needs the buffered reader that obj(true) in
      // UserNotificationSettings supplies.
      reader.rewind()
      val _globalNotificationSettingsFragment = GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment.fromJson(reader, customScalarAdapters)

      // missingField for __typename is reached only after the fragment read, so a missing
      // __typename fails once the fragment has been parsed.
      return GetAllNotificationSettingsQuery.GlobalNotificationSetting(
        __typename = __typename ?: missingField(reader, "__typename"),
        globalNotificationSettingsFragment = _globalNotificationSettingsFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllNotificationSettingsQuery.GlobalNotificationSetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name precedes this call, so whatever the fragment adapter writes goes straight
      // into the current object, next to __typename.
      GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment.toJson(writer, customScalarAdapters, value.globalNotificationSettingsFragment)
    }
  }

  public object CategoryNotificationSetting : Adapter<GetAllNotificationSettingsQuery.CategoryNotificationSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("categoryType", "notificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationSettingsQuery.CategoryNotificationSetting {
      var _categoryType: NotificationCategoryType? = null
      var _notificationSettings: List<GetAllNotificationSettingsQuery.NotificationSetting?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // categoryType is required and is decoded by NotificationCategoryType_ResponseAdapter
          // without a nullable() wrapper.
          0 -> _categoryType = NotificationCategoryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is what lets NotificationSetting.fromJson rewind. Without it, the fragment
          // read for each entry would have no buffered object to return to.
          1 -> _notificationSettings = NotificationSetting.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A category needs both its type and its settings list, and either one missing ends the
      // parse through missingField.
      return GetAllNotificationSettingsQuery.CategoryNotificationSetting(
        categoryType = _categoryType ?: missingField(reader, "categoryType"),
        notificationSettings = _notificationSettings ?: missingField(reader, "notificationSettings"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllNotificationSettingsQuery.CategoryNotificationSetting) {
      writer.name("categoryType")
      NotificationCategoryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryType)
      writer.name("notificationSettings")
      NotificationSetting.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.notificationSettings)
    }
  }

  public object NotificationSetting : Adapter<GetAllNotificationSettingsQuery.NotificationSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationSettingsQuery.NotificationSetting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Uses the same two-pass read as GlobalNotificationSetting: rewind to the start of the
      // object, then give the whole object to the notification settings fragment adapter.
      reader.rewind()
      val _notificationSettingsFragment = NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment.fromJson(reader, customScalarAdapters)

      return GetAllNotificationSettingsQuery.NotificationSetting(
        __typename = __typename ?: missingField(reader, "__typename"),
        notificationSettingsFragment = _notificationSettingsFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllNotificationSettingsQuery.NotificationSetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's output is written into the same object after __typename, with no key of its
      // own.
      NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment.toJson(writer, customScalarAdapters, value.notificationSettingsFragment)
    }
  }
}
