/*
 * Describes the GetSavedSearchFromSeid query to Apollo. seid is the only variable and feeds the
 * field's encodedSubscriptionEnrollmentId argument. On success the SavedSearchWithFilters branch
 * carries the id, the name and email frequency, a list of SearchContext values and a list of
 * channel settings; otherwise the SavedSearchError branch carries a message and an error code.
 * Most fields are nullable, so a reply that parses can still lack any part of the search.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchFromSeidQuery_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchFromSeidQuery_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.selections.GetSavedSearchFromSeidQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * One saved search, found by its encoded subscription enrollment id, with its contexts and
 * notification settings.
 */
public data class GetSavedSearchFromSeidQuery(
  public val seid: String,
) : Query<GetSavedSearchFromSeidQuery.Data> {
  /**
   * Operation id that Apollo can send in place of the document text.
   */
  public override fun id(): String = "829cf3d1d742cb92b14c0b9dd10dcf62ac76b7777e618e0c1c17da8b33bdbde3"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetSavedSearchFromSeid"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetSavedSearchFromSeidQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetSavedSearchFromSeidQuery_ResponseAdapter.Data.obj()

  /**
   * Root field with the selection set, which Apollo uses to match this query against its
   * normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetSavedSearchFromSeidQuerySelections.__root).build()

  public data class Data(
    public val getSavedSearchFromSeid: GetSavedSearchFromSeid?,
  ) : Query.Data

  /**
   * Apollo fills onSavedSearchWithFilters or savedSearchError only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class GetSavedSearchFromSeid(
    public val __typename: String,
    public val onSavedSearchWithFilters: OnSavedSearchWithFilters?,
    public val savedSearchError: SavedSearchError?,
  )

  /**
   * contexts has no selection set of its own in the document, so each entry is a scalar or enum
   * value rather than an object.
   */
  public data class OnSavedSearchWithFilters(
    public val encodedSubscriptionEnrollmentId: String?,
    public val savedSearchDetails: SavedSearchDetails?,
    public val contexts: List<SearchContext>?,
    public val notificationSettings: List<NotificationSetting>?,
  )

  public data class SavedSearchDetails(
    public val savedSearchName: String?,
    public val emailFrequency: ZessSavedSearchEmailFrequency?,
  )

  /**
   * channel and channelSetting are non-null, so every entry that parses names both; only the list
   * itself may be missing.
   */
  public data class NotificationSetting(
    public val channel: Channel,
    public val channelSetting: ChannelSetting,
  )

  public companion object {
    /**
     * The query selects the same name, frequency and notification fields as
     * GetSavedSearchesWithListingStatusQuery, here under the SavedSearchWithFilters branch.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetSavedSearchFromSeid(${'$'}seid: ID!) { getSavedSearchFromSeid(encodedSubscriptionEnrollmentId: ${'$'}seid) { __typename ... on SavedSearchWithFilters { encodedSubscriptionEnrollmentId savedSearchDetails { savedSearchName emailFrequency } contexts notificationSettings { channel channelSetting } } ...SavedSearchError } }  fragment SavedSearchError on SavedSearchError { message errorCode }"
  }
}
