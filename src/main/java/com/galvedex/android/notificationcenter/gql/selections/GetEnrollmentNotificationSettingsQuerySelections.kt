/*
 * Describes the query for per-enrollment notification settings. It reads userNotificationSettings,
 * then enrollmentNotificationSettings, filtered and paged by the after, categoryType and first
 * variables. The result is a cursor-based connection. pageInfo gives endCursor and a non-null
 * hasNextPage. edges gives each item's cursor and a node with categoryType, display name and
 * encoded enrollment id. This shape allows paging by passing one page's endCursor back as after.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType
import com.galvedex.android.webservices.queries.zggraph.type.UserNotificationSettings
import kotlin.collections.List

public object GetEnrollmentNotificationSettingsQuerySelections {
  /**
   * hasNextPage is non-null, while endCursor may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * encodedSubscriptionEnrollmentId is the only non-null field of a node. The delete-enrollment
   * mutation takes a variable with the same name.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryType",
      type = NotificationCategoryType.type
    ).build(),
    CompiledField.Builder(
      name = "enrollmentDisplayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "encodedSubscriptionEnrollmentId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = ObjectType.Builder(name = "EnrollmentNotificationSetting").build()
    ).selections(__node).build()
  )

  /**
   * pageInfo is non-null, while edges is a nullable list with nullable elements.
   */
  private val __enrollmentNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = ObjectType.Builder(name = "PageInfo").build().notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = ObjectType.Builder(name = "EnrollmentNotificationSettingEdge").build().list()
    ).selections(__edges).build()
  )

  /**
   * All three arguments are bound to operation variables, so each request can send different
   * values.
   */
  private val __userNotificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enrollmentNotificationSettings",
      type = ObjectType.Builder(name = "EnrollmentNotificationSettingConnection").build()
    ).arguments(listOf(
      CompiledArgument.Builder(UserNotificationSettings.__enrollmentNotificationSettings_after).value(CompiledVariable("after")).build(),
      CompiledArgument.Builder(UserNotificationSettings.__enrollmentNotificationSettings_categoryType).value(CompiledVariable("categoryType")).build(),
      CompiledArgument.Builder(UserNotificationSettings.__enrollmentNotificationSettings_first).value(CompiledVariable("first")).build()
    )).selections(__enrollmentNotificationSettings).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userNotificationSettings",
      type = UserNotificationSettings.type
    ).selections(__userNotificationSettings).build()
  )
}
