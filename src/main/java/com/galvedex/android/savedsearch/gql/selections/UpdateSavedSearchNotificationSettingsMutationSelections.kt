/*
 * Describes, as Apollo compiled selections, what the updateSavedSearchNotificationSettings
 * mutation reads back. The root field passes the variable named input as its settings argument. It
 * then asks for __typename plus one inline fragment for each of the two result types it expects.
 * Both fragments reuse selection lists held in other selection objects, so a change there changes
 * this mutation too. The private lists sit above __root because object properties initialize in
 * textual order, and a forward reference would still see null.
 */
package com.galvedex.android.savedsearch.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savedsearch.gql.fragment.selections.UserErrorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object UpdateSavedSearchNotificationSettingsMutationSelections {
  private val __onUpdateSavedSearchNotificationSettingsResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedSearchNotificationSettings",
      type = ObjectType.Builder(name = "SavedSearchNotificationSetting").build()
    ).selections(GetSavedSearchesWithListingStatusQuerySelections.__notificationSettings).build()
  )

  /**
   * __typename is requested as non-null so a reader can tell which fragment applies; a result of
   * any other type gets only __typename.
   */
  private val __updateSavedSearchNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateSavedSearchNotificationSettingsResult",
      possibleTypes = listOf("UpdateSavedSearchNotificationSettingsResult")
    ).selections(__onUpdateSavedSearchNotificationSettingsResult).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFragmentSelections.__root).build()
  )

  /**
   * The argument is bound to CompiledVariable("input"), so the mutation's variables must include
   * one named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSavedSearchNotificationSettings",
      type = ObjectType.Builder(name = "UpdateSavedSearchNotificationSettingsResultOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateSavedSearchNotificationSettings_savedSearchSettingsInput).value(CompiledVariable("input")).build()
    )).selections(__updateSavedSearchNotificationSettings).build()
  )
}
