/*
 * Selection tree for fetching one saved search by its encoded enrollment id.
 * getSavedSearchFromSeid takes that id from the variable "seid" and returns a
 * SavedSearchWithFiltersOrError, and __typename chooses between the SavedSearchWithFilters
 * fragment and the shared SavedSearchError fields. The success fragment reuses the
 * savedSearchDetails and notificationSettings sub-selections declared in
 * GetSavedSearchesWithListingStatusQuerySelections, so edits there change this query as well.
 */
package com.galvedex.android.savedsearch.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savedsearch.gql.fragment.selections.SavedSearchErrorSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import kotlin.collections.List

public object GetSavedSearchFromSeidQuerySelections {
  /**
   * contexts is typed [SearchContext!]. notNull() is applied to the element before list(), so the
   * list itself may be null but none of its items may be. notificationSettings follows the same
   * pattern with object elements.
   */
  private val __onSavedSearchWithFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "encodedSubscriptionEnrollmentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "savedSearchDetails",
      type = ObjectType.Builder(name = "SavedSearchDetails").build()
    ).selections(GetSavedSearchesWithListingStatusQuerySelections.__savedSearchDetails).build(),
    CompiledField.Builder(
      name = "contexts",
      type = SearchContext.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "notificationSettings",
      type = ObjectType.Builder(name = "SavedSearchNotificationSetting").build().notNull().list()
    ).selections(GetSavedSearchesWithListingStatusQuerySelections.__notificationSettings).build()
  )

  /**
   * As with the other OrError results, __typename is requested first and non-null so the returned
   * object can be matched to one of the two fragments.
   */
  private val __getSavedSearchFromSeid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchWithFilters",
      possibleTypes = listOf("SavedSearchWithFilters")
    ).selections(__onSavedSearchWithFilters).build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchError",
      possibleTypes = listOf("SavedSearchError")
    ).selections(SavedSearchErrorSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSavedSearchFromSeid",
      type = ObjectType.Builder(name = "SavedSearchWithFiltersOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__getSavedSearchFromSeid_encodedSubscriptionEnrollmentId).value(CompiledVariable("seid")).build()
    )).selections(__getSavedSearchFromSeid).build()
  )
}
