/*
 * Selection tree for listing a user's saved searches. The root field
 * getSavedSearchesWithListingStatusForUser takes no arguments and returns a nullable list of
 * non-null ZessSavedSearch objects, each read through the private field list below. The two
 * sub-selections are internal because GetSavedSearchFromSeidQuerySelections reuses them.
 */
package com.galvedex.android.savedsearch.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearch
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import kotlin.collections.List

public object GetSavedSearchesWithListingStatusQuerySelections {
  /**
   * Both fields are nullable: the saved search name as a String and the email frequency as
   * ZessSavedSearchEmailFrequency.
   */
  internal val __savedSearchDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedSearchName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "emailFrequency",
      type = ZessSavedSearchEmailFrequency.type
    ).build()
  )

  /**
   * channel and channelSetting are both non-null, so each notification setting entry declares the
   * pair as required.
   */
  internal val __notificationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelSetting",
      type = ChannelSetting.type.notNull()
    ).build()
  )

  /**
   * listingStatus applies list() before notNull(), giving [ListingStatusType]!: the list is
   * required but its items may be null. That is the reverse of notificationSettings, which is
   * [SavedSearchNotificationSetting!].
   */
  private val __getSavedSearchesWithListingStatusForUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "encodedSubscriptionEnrollmentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "savedSearchDetails",
      type = ObjectType.Builder(name = "SavedSearchDetails").build()
    ).selections(__savedSearchDetails).build(),
    CompiledField.Builder(
      name = "listingStatus",
      type = ListingStatusType.type.list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "notificationSettings",
      type = ObjectType.Builder(name = "SavedSearchNotificationSetting").build().notNull().list()
    ).selections(__notificationSettings).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSavedSearchesWithListingStatusForUser",
      type = ZessSavedSearch.type.notNull().list()
    ).selections(__getSavedSearchesWithListingStatusForUser).build()
  )
}
