/*
 * Describes the GetSavedSearchesWithListingStatus query to Apollo. It has no variables and no
 * arguments, so the request is always the same. The reply parses into a nullable list with one
 * entry per saved search. Each entry carries its enrollment id, name and email frequency, listing
 * statuses and channel settings. Unlike GetSavedSearchFromSeidQuery, it has no error branch and no
 * __typename.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchesWithListingStatusQuery_ResponseAdapter
import com.galvedex.android.savedsearch.gql.selections.GetSavedSearchesWithListingStatusQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * The signed-in user's saved searches, each with its listing statuses and notification settings.
 * It takes no variables.
 */
public class GetSavedSearchesWithListingStatusQuery() : Query<GetSavedSearchesWithListingStatusQuery.Data> {
  /**
   * With no fields to compare, any two instances of this exact class are equal. hashCode uses the
   * class alone, so it stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Operation id that Apollo can send instead of the document.
   */
  public override fun id(): String = "02631c50e0dc61126eb682041d667890a085d2575a3450efcabbf74b2d24a798"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetSavedSearchesWithListingStatus"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetSavedSearchesWithListingStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Root field with the selection set, which Apollo uses to match this query in its normalized
   * cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetSavedSearchesWithListingStatusQuerySelections.__root).build()

  public data class Data(
    public val getSavedSearchesWithListingStatusForUser: List<GetSavedSearchesWithListingStatusForUser>?,
  ) : Query.Data

  /**
   * listingStatus is a non-null list whose entries may be null; each of the other three fields may
   * be missing.
   */
  public data class GetSavedSearchesWithListingStatusForUser(
    public val encodedSubscriptionEnrollmentId: String?,
    public val savedSearchDetails: SavedSearchDetails?,
    public val listingStatus: List<ListingStatusType?>,
    public val notificationSettings: List<NotificationSetting>?,
  )

  public data class SavedSearchDetails(
    public val savedSearchName: String?,
    public val emailFrequency: ZessSavedSearchEmailFrequency?,
  )

  public data class NotificationSetting(
    public val channel: Channel,
    public val channelSetting: ChannelSetting,
  )

  public companion object {
    /**
     * The document has no operation variables and no fragments, so it is sent as it stands.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetSavedSearchesWithListingStatus { getSavedSearchesWithListingStatusForUser { encodedSubscriptionEnrollmentId savedSearchDetails { savedSearchName emailFrequency } listingStatus notificationSettings { channel channelSetting } } }"
  }
}
