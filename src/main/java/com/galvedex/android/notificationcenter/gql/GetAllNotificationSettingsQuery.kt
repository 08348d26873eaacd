/*
 * Describes the query that reads every notification setting, with no variables. Apollo reads the
 * JSON through the response adapter into Data. In Data, global settings and per-category settings
 * come as lists whose entries may be null. Each global entry wraps a fragment with channel and
 * channelSetting. Each category entry holds its own list of settings, and each of those adds
 * frequency through NotificationSettingsFragment.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetAllNotificationSettingsQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.selections.GetAllNotificationSettingsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType
import kotlin.collections.List

/**
 * Reads all of the user's notification settings: the global setting of each channel and, per
 * category, the setting of each channel.
 */
public class GetAllNotificationSettingsQuery() : Query<GetAllNotificationSettingsQuery.Data> {
  /**
   * The query has no properties, so equality rests only on the runtime class: any two instances
   * are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = "75fcc792414c1e493f9fe089885ed069891d05fc9d8a9396a8822ea41fd8b1c9"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetAllNotificationSettingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetAllNotificationSettingsQuerySelections.__root).build()

  /**
   * userNotificationSettings is null when the response carries no value for it.
   */
  public data class Data(
    public val userNotificationSettings: UserNotificationSettings?,
  ) : Query.Data

  /**
   * Both lists are non-null, but any entry may be null, so readers must skip null entries before
   * converting them.
   */
  public data class UserNotificationSettings(
    public val globalNotificationSettings: List<GlobalNotificationSetting?>,
    public val categoryNotificationSettings: List<CategoryNotificationSetting?>,
  )

  /**
   * __typename is kept next to the fragment. The settings are read through
   * GlobalNotificationSettingsFragment, which carries channel and channelSetting but no frequency.
   */
  public data class GlobalNotificationSetting(
    public val __typename: String,
    public val globalNotificationSettingsFragment: GlobalNotificationSettingsFragment,
  )

  /**
   * categoryType uses the schema enum NotificationCategoryType. That is a different type from the
   * CategoryType that UserNotificationSetting keys by, so callers have to convert it.
   */
  public data class CategoryNotificationSetting(
    public val categoryType: NotificationCategoryType,
    public val notificationSettings: List<NotificationSetting?>,
  )

  public data class NotificationSetting(
    public val __typename: String,
    public val notificationSettingsFragment: NotificationSettingsFragment,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query GetAllNotificationSettings { userNotificationSettings { globalNotificationSettings { __typename ...GlobalNotificationSettingsFragment } categoryNotificationSettings { categoryType notificationSettings { __typename ...NotificationSettingsFragment } } } }  fragment GlobalNotificationSettingsFragment on GlobalNotificationSetting { channel channelSetting }  fragment NotificationSettingsFragment on NotificationSetting { channel channelSetting frequency }"

    /**
     * OPERATION_NAME must equal the name that follows the query keyword in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetAllNotificationSettings"
  }
}
