/*
 * Describes the global-settings update mutation. Its single root field takes the operation's input
 * variable as the globalNotificationSettingsInput argument. The returned GlobalNotificationSetting
 * selects __typename and the global setting fragment's channel and channelSetting. The response
 * adapter reads these by reading the object twice.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.notificationcenter.gql.fragment.selections.GlobalNotificationSettingsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object UpdateGlobalNotificationSettingsMutationSelections {
  private val __updateGlobalNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GlobalNotificationSetting",
      possibleTypes = listOf("GlobalNotificationSetting")
    ).selections(GlobalNotificationSettingsFragmentSelections.__root).build()
  )

  /**
   * The variable name "input" must match the key written by the global variables adapter. The
   * result is nullable, as in the response adapter's nullable() read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateGlobalNotificationSettings",
      type = ObjectType.Builder(name = "GlobalNotificationSetting").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateGlobalNotificationSettings_globalNotificationSettingsInput).value(CompiledVariable("input")).build()
    )).selections(__updateGlobalNotificationSettings).build()
  )
}
