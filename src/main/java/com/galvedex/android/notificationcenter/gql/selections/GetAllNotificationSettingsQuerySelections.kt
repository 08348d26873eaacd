/*
 * Describes the field tree of the query that loads all notification settings.
 * userNotificationSettings holds two lists. globalNotificationSettings contains
 * GlobalNotificationSetting objects. categoryNotificationSettings contains entries that each have
 * a categoryType and a list of NotificationSetting objects. Every setting object selects
 * __typename and spreads the matching fragment's selections, so the fragments define the
 * per-setting fields. The private lists are declared before the lists that use them, since an
 * object's properties initialize from top to bottom.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.notificationcenter.gql.fragment.selections.GlobalNotificationSettingsFragmentSelections
import com.galvedex.android.notificationcenter.gql.fragment.selections.NotificationSettingsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType
import kotlin.collections.List

public object GetAllNotificationSettingsQuerySelections {
  /**
   * The fragment condition matches only GlobalNotificationSetting; __typename is read to make that
   * match.
   */
  private val __globalNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GlobalNotificationSetting",
      possibleTypes = listOf("GlobalNotificationSetting")
    ).selections(GlobalNotificationSettingsFragmentSelections.__root).build()
  )

  private val __notificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationSetting",
      possibleTypes = listOf("NotificationSetting")
    ).selections(NotificationSettingsFragmentSelections.__root).build()
  )

  /**
   * categoryType is non-null, and notificationSettings is a non-null list whose elements come from
   * the category setting fragment.
   */
  private val __categoryNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryType",
      type = NotificationCategoryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notificationSettings",
      type = ObjectType.Builder(name = "NotificationSetting").build().list().notNull()
    ).selections(__notificationSettings).build()
  )

  /**
   * Calling list() before notNull() makes each list itself non-null while leaving its elements
   * nullable.
   */
  private val __userNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "globalNotificationSettings",
      type = ObjectType.Builder(name = "GlobalNotificationSetting").build().list().notNull()
    ).selections(__globalNotificationSettings).build(),
    CompiledField.Builder(
      name = "categoryNotificationSettings",
      type = ObjectType.Builder(name = "CategoryNotificationSetting").build().list().notNull()
    ).selections(__categoryNotificationSettings).build()
  )

  /**
   * The root field has no notNull, so a response may carry null for userNotificationSettings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userNotificationSettings",
      type = ObjectType.Builder(name = "UserNotificationSettings").build()
    ).selections(__userNotificationSettings).build()
  )
}
