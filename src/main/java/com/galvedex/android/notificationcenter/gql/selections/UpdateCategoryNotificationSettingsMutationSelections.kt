/*
 * Describes the category-settings update mutation. Its single root field takes the operation's
 * input variable as the notificationSettingsInput argument. The returned NotificationSetting
 * selects __typename and the category setting fragment's fields, which are channel, channelSetting
 * and frequency. The response therefore has the same shape as the settings read by the
 * all-settings query.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.notificationcenter.gql.fragment.selections.NotificationSettingsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object UpdateCategoryNotificationSettingsMutationSelections {
  private val __updateCategoryNotificationSettings: List<CompiledSelection> = listOf(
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
   * CompiledVariable("input") refers to the variable that the variables adapter writes under the
   * key "input"; the two names must stay the same. The result type stays nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCategoryNotificationSettings",
      type = ObjectType.Builder(name = "NotificationSetting").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateCategoryNotificationSettings_notificationSettingsInput).value(CompiledVariable("input")).build()
    )).selections(__updateCategoryNotificationSettings).build()
  )
}
