/*
 * Provides the app's network access to saved searches by sending Apollo GraphQL queries and
 * mutations and turning each reply into a Kotlin Result. Every method follows the same path. It
 * builds the operation from its arguments, executes it with httpHeaders and branches on the two
 * response kinds. Error payloads or missing data become a SavedSearchException. runCatching turns
 * that exception, and anything else thrown inside, into Result.failure. The class keeps no mutable
 * state; it only reads its injected collaborators.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.remote.SavedSearchesRemoteSource
import com.galvedex.android.savedsearch.gql.AddSavedSearchMutation
import com.galvedex.android.savedsearch.gql.DeleteSavedSearchMutation
import com.galvedex.android.savedsearch.gql.GetSavedSearchFromSeidQuery
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.savedsearch.gql.GetSavedSearchesWithListingStatusQuery
import com.galvedex.android.savedsearch.gql.MarkSavedSearchesReadMutation
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchFiltersMutation
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNameOrEmailFrequencyMutation
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.DeviceDetails
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchRequest
import com.galvedex.android.webservices.queries.zggraph.type.UpdateSavedSearchNotificationSettingsInput
import com.galvedex.android.webservices.queries.zggraph.type.ZessDeviceType
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import javax.inject.Inject

/**
 * Anvil binds this class as SavedSearchesRemoteSource in AppScope, so only the override members
 * are reachable through the interface; the other public methods need the concrete type.
 */
@ContributesBinding(AppScope::class)
class SavedSearchesRemoteSourceImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val zessMutationInputBuilder: ZessMutationInputBuilder,
    private val savedSearchListConverter: SavedSearchListConverter,
    private val installationIdProvider: InstallationIdProvider,
    private val deviceNameProvider: DeviceNameProvider
) : SavedSearchesRemoteSource {
    /**
     * Resolves to Result.success(false) rather than a failure when the reply carries no update
     * payload or no success flag, so callers must check both the Result and the Boolean.
     */
    suspend fun updateSavedSearch(
        filter: HomeSearchFilter
    ): Result<Boolean> =
        runCatching {
            // The when covers only true and false, so isEmailNotification is a non-null Boolean;
            // for example, true is sent as INSTANT and false as NEVER.
            val frequency = when (filter.isEmailNotification) {
                true -> ZessSavedSearchEmailFrequency.INSTANT
                false -> ZessSavedSearchEmailFrequency.NEVER
            }
            // enrollment ID
            val id = filter.subscriptionId
                ?: throw SavedSearchException("Saved search was not updated.")
            // Destructuring is positional, so the order of the three values returned by
            // createSearchFilters must stay query, candidate params, location, or fields would be
            // silently swapped.
            val (searchQuery, candidateParams, location) = zessMutationInputBuilder.createSearchFilters(
                filter
            )
            // Optional.present makes each optional field explicit in the mutation instead of
            // leaving it absent, so the server always receives frequency, description and query.
            val response = apolloClient.mutation(
                mutation = UpdateSavedSearchFiltersMutation(
                    savedSearchEmailFrequencyEnum = Optional.present(frequency),
                    seid = id,
                    searchDescription = Optional.present(filter.description),
                    candidateParams = candidateParams,
                    location = location,
                    searchQuery = Optional.present(searchQuery)
                ),
                httpHeaders,
            ).execute()
            // The when is the lambda's value and covers both response kinds. A NetworkFailure
            // becomes a message-less SavedSearchException carrying the transport error as its
            // cause.
            when (response) {
                is ZillowApolloResponse.Response -> {
                    // The payload is read first, but throwSavedSearchExceptionOnError runs before
                    // its savedSearchError is inspected, so anything it throws takes precedence
                    // over the payload's own message.
                    val result =
                        response.response.data?.updateSavedSearchFiltersWithNameAndEmailFrequency
                    throwSavedSearchExceptionOnError(response.response)
                    result
                        ?.savedSearchError
                        ?.let {
                            throw SavedSearchException(
                                it.message
                            )
                        }
                    result?.onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse?.success
                        ?: false
                }

                is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(cause = response.error)
            }
        }

    /**
     * Unlike the update and delete calls, a missing list here is a failure, not a default value,
     * so the converter always receives a non-null list.
     */
    suspend fun getSavedSearchesList(rentalOnly: Boolean): Result<SavedSearchList> =
        runCatching {
            val response = apolloClient.query(
                query = GetSavedSearchesForUserQuery(rentalOnly = rentalOnly),
                httpHeaders
            ).execute()
            when (response) {
                is ZillowApolloResponse.Response -> {
                    val result = response.response.data?.getSavedSearchesForUser
                    throwSavedSearchExceptionOnError(response.response)
                    result
                        ?.savedSearchError
                        ?.let {
                            throw SavedSearchException(
                                it.message
                            )
                        }
                    savedSearchListConverter.convertToSavedSearchList(
                        result?.onSavedSearchesWithFilters?.savedSearchesWithFilters
                            ?: throw SavedSearchException("Saved Searches were not retrieved.")
                    )
                }

                is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(cause = response.error)
            }
        }

    /**
     * Returns the encodedSubscriptionEnrollmentId from the response. A reply without it fails with
     * "Saved search was not added." even when no error field was set.
     */
    suspend fun addSavedSearch(filter: HomeSearchFilter): Result<String> =
        runCatching {
            val (searchQuery, candidateParams, location) = zessMutationInputBuilder.createSearchFilters(
                filter
            )
            // The provider calls run inside runCatching, so an exception from either provider
            // becomes a failed Result before any request is sent.
            val deviceDetails = Optional.present(
                DeviceDetails(
                    installationId = installationIdProvider.getInstallationId(),
                    deviceName = Optional.present(deviceNameProvider.getDeviceName()),
                    deviceType = ZessDeviceType.ANDROID
                )
            )
            val frequency = when (filter.isEmailNotification) {
                true -> ZessSavedSearchEmailFrequency.INSTANT
                false -> ZessSavedSearchEmailFrequency.NEVER
            }
            // Only searchQuery and deviceDetails are wrapped in Optional here, because the
            // generated input type takes frequency, location, params and description directly.
            val searchRequest = SavedSearchRequest(
                deviceDetails = deviceDetails,
                savedSearchEmailFrequencyEnum = frequency,
                candidateParams = candidateParams,
                location = location,
                searchDescription = filter.description,
                searchQuery = Optional.present(searchQuery)
            )
            val response =
                apolloClient.mutation(
                    mutation = AddSavedSearchMutation(searchRequest),
                    httpHeaders,
                ).execute()
            when (response) {
                is ZillowApolloResponse.Response -> {
                    val result = response.response.data?.addSavedSearch
                    throwSavedSearchExceptionOnError(response.response)
                    result?.savedSearchError?.let {
                        throw SavedSearchException(
                            it.message
                        )
                    }
                    result?.onSavedSearchResponse?.encodedSubscriptionEnrollmentId
                        ?: throw SavedSearchException("Saved search was not added.")
                }

                is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(cause = response.error)
            }
        }

    /**
     * As with the filter update, a missing payload or success flag yields Result.success(false)
     * instead of a failure.
     */
    suspend fun deleteSavedSearch(id: String): Result<Boolean> =
        runCatching {
            val response = apolloClient.mutation(
                mutation = DeleteSavedSearchMutation(seid = id),
                httpHeaders
            ).execute()
            when (response) {
                is ZillowApolloResponse.Response -> {
                    val result = response.response.data?.deleteSavedSearchBySeid
                    throwSavedSearchExceptionOnError(response.response)
                    result?.savedSearchError?.let {
                        throw SavedSearchException(
                            it.message
                        )
                    }
                    result?.onDeleteSavedSearchBySeidResponse?.success ?: false
                }

                is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(cause = response.error)
            }
        }

    /**
     * No payload error field is checked here; a null data block or null flag is reported as
     * success(false).
     */
    suspend fun markSavedSearchNotificationsRead(id: String): Result<Boolean> = runCatching {
        val response = apolloClient.mutation(
            mutation = MarkSavedSearchesReadMutation(seid = id),
            httpHeaders
        ).execute()
        when (response) {
            is ZillowApolloResponse.Response -> {
                throwSavedSearchExceptionOnError(response.response)
                response.response.data?.markSavedSearchNoticesRead ?: false
            }

            is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(cause = response.error)
        }
    }

    /**
     * For network failures message stays null because the override returns the constructor value,
     * so the transport error is available only through cause.
     */
    class SavedSearchException(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : RuntimeException(message, cause)

    /**
     * Any null step, the data block or the list field, fails with "Saved Searches were not
     * retrieved."; the list itself comes from toSavedSearchesList.
     */
    override suspend fun getSavedSearches(): Result<List<SavedSearch>> = runCatching {
        val response = apolloClient.query(
            query = GetSavedSearchesWithListingStatusQuery(),
            httpHeaders,
        ).execute()

        when (response) {
            is ZillowApolloResponse.Response -> {
                response.response.data?.getSavedSearchesWithListingStatusForUser?.let {
                    it.toSavedSearchesList()
                } ?: throw SavedSearchException("Saved Searches were not retrieved.")
            }

            is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(
                cause = response.error
            )
        }
    }

    /**
     * Sends only channel, state and enrollment id. The returned settings are converted back, so
     * the result reflects the server's stored values, not the argument.
     */
    override suspend fun updateSavedSearch(
        subscriptionEnrollmentId: String,
        setting: NotificationSetting
    ): Result<NotificationSetting> = runCatching {
        val update = UpdateSavedSearchNotificationSettingsInput(
            channel = setting.channel.toRemoteChannel(),
            state = setting.state.toRemoteChannelSetting(),
            subscriptionEnrollmentId = subscriptionEnrollmentId
        )
        val response = apolloClient.mutation(
            mutation = UpdateSavedSearchNotificationSettingsMutation(
                input = Optional.present(update)
            ),
            httpHeaders,
        ).execute()

        when (response) {
            is ZillowApolloResponse.Response -> {
                // apply returns its receiver, so a userErrorFragment throws before the chain goes
                // on to the settings result; a missing result then fails with "Saved search was
                // not updated.".
                response.response.data?.updateSavedSearchNotificationSettings?.apply {
                    userErrorFragment?.let {
                        throw SavedSearchException(it.message)
                    }
                }?.onUpdateSavedSearchNotificationSettingsResult?.savedSearchNotificationSettings?.let {
                    it.toNotificationSetting()
                } ?: throw SavedSearchException("Saved search was not updated.")
            }

            is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(
                cause = response.error
            )
        }
    }

    /**
     * Sends only the converted frequency and the enrollment id, so other fields of the setting are
     * not written by this call.
     */
    override suspend fun updateSavedSearchFrequency(
        enrollmentId: String,
        setting: NotificationSetting
    ): Result<NotificationSetting> = runCatching {
        val response = apolloClient.mutation(
            mutation = UpdateSavedSearchNameOrEmailFrequencyMutation(
                savedSearchEmailFrequencyEnum = Optional.present(setting.frequency.toSavedSearchEmailFrequency()),
                seid = enrollmentId
            ),
            httpHeaders,
        ).execute()

        when (response) {
            is ZillowApolloResponse.Response -> {
                // A null data block, a null flag and a false flag all end in the same "Setting was
                // not updated." failure. Only true returns the caller's setting unchanged.
                response.response.data?.run {
                    if (updateSavedSearchNameOrEmailFrequency != null && updateSavedSearchNameOrEmailFrequency == true) {
                        // No object is returned, so the requested setting is passed back.
                        setting
                    } else {
                        throw SavedSearchException("Setting was not updated.")
                    }
                } ?: throw SavedSearchException("Setting was not updated.")
            }

            is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(
                cause = response.error
            )
        }
    }

    /**
     * The savedSearchError check sits inside apply, so an error payload throws before
     * onSavedSearchWithFilters is read; any missing step afterwards produces the enrollmentId
     * failure message.
     */
    override suspend fun getSavedSearchFromSeid(
        subscriptionEnrollmentId: String
    ): Result<SavedSearch> = runCatching {
        val response = apolloClient.query(
            query = GetSavedSearchFromSeidQuery(seid = subscriptionEnrollmentId),
            httpHeaders
        ).execute()

        when (response) {
            is ZillowApolloResponse.Response -> {
                response.response.data?.apply {
                    getSavedSearchFromSeid?.savedSearchError?.let {
                        throw SavedSearchException(it.message)
                    }
                }?.getSavedSearchFromSeid?.onSavedSearchWithFilters?.let {
                    it.toSavedSearch()
                } ?: throw SavedSearchException("Saved search from enrollmentId was not retrieved.")
            }

            is ZillowApolloResponse.NetworkFailure -> throw SavedSearchException(
                cause = response.error
            )
        }
    }
}
