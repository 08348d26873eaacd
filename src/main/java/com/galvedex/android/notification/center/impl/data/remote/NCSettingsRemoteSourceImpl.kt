/*
 * Reads and writes notification settings over GraphQL through the injected Apollo client, and
 * turns every outcome into a Result in the same way as the enrollments remote source: a Response
 * becomes parsed data or InvalidResponseException, a NetworkFailure becomes NetworkException, and
 * any other thrown Throwable except CancellationException becomes the failure itself.
 */
package com.galvedex.android.notification.center.impl.data.remote

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notification.center.impl.data.extensions.toNotificationSetting
import com.galvedex.android.notification.center.impl.data.extensions.toRemoteCategoryType
import com.galvedex.android.notification.center.impl.data.extensions.toRemoteFrequency
import com.galvedex.android.notification.center.impl.data.extensions.toUserSettings
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.data.remote.NCSettingsRemoteSource
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery
import com.galvedex.android.notificationcenter.gql.UpdateCategoryNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.UpdateGlobalNotificationSettingsMutation
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.impl.data.remote.toRemoteChannel
import com.galvedex.android.saved.search.impl.data.remote.toRemoteChannelSetting
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationSettingsInput
import com.galvedex.android.webservices.queries.zggraph.type.GlobalNotificationSettingsInput
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Bound as the app-scoped NCSettingsRemoteSource, so whoever injects that interface gets this
 * class.
 */
@ContributesBinding(AppScope::class)
class NCSettingsRemoteSourceImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient
) : NCSettingsRemoteSource {

    /**
     * Fetches every category and global setting in one query. The data, its
     * userNotificationSettings field and the converted result must all be non-null to succeed; a
     * gap at any of these steps gives the same InvalidResponseException, with no detail about
     * which step it was.
     */
    override suspend fun getAllSettings(): Result<UserNotificationSetting> {
        return try {
            // execute() returns ZillowApolloResponse, and this when is used as a value with no
            // else branch, so it must cover every case; adding a response case breaks compilation
            // here.
            when (val response = apolloClient.query(GetAllNotificationSettingsQuery()).execute()) {
                is ZillowApolloResponse.Response -> {
                    response.response.data
                        ?.userNotificationSettings
                        ?.toUserSettings()
                        ?.let { Result.success(it) }
                        ?: Result.failure(NCExceptions.InvalidResponseException())
                }

                is ZillowApolloResponse.NetworkFailure -> {
                    // The transport error is wrapped in NetworkException, so callers can tell a
                    // failed connection from a response that couldn't be parsed.
                    Result.failure(NCExceptions.NetworkException(response.error))
                }
            }
        } catch (ex: Throwable) {
            // Cancellation must propagate. Turning it into a Result would let a cancelled
            // coroutine carry on as if the call had finished.
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }

    /**
     * Sends one channel's global state. It returns the setting parsed from the mutation's
     * response, not the argument, so the caller gets what the server reports back.
     */
    override suspend fun updateGlobalSetting(setting: NotificationSetting): Result<NotificationSetting> {
        return try {
            // The input is built inside the try, so a conversion that throws also comes back as a
            // failed Result instead of propagating.
            val input = GlobalNotificationSettingsInput(
                channel = setting.channel.toRemoteChannel(),
                state = setting.state.toRemoteChannelSetting()
            )
            when (val response = apolloClient.mutation(UpdateGlobalNotificationSettingsMutation(input)).execute()) {
                is ZillowApolloResponse.Response -> {
                    // The result is read through the response's fragment; a missing payload or
                    // fragment gives InvalidResponseException.
                    response.response.data
                        ?.updateGlobalNotificationSettings
                        ?.globalNotificationSettingsFragment
                        ?.toNotificationSetting()
                        ?.let { Result.success(it) }
                        ?: Result.failure(NCExceptions.InvalidResponseException())
                }

                is ZillowApolloResponse.NetworkFailure -> {
                    Result.failure(NCExceptions.NetworkException(response.error))
                }
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }

    /**
     * Like updateGlobalSetting, but for one category's channel, and it also carries a frequency.
     */
    override suspend fun updateCategorySettings(
        categoryType: CategoryType,
        setting: NotificationSetting
    ): Result<NotificationSetting> {
        return try {
            // An UNSUPPORTED frequency converts to null, and presentIfNotNull turns that into
            // Optional.Absent, so the frequency field is left out of the input instead of being
            // sent as null. If the remote category has no matching constant, toRemoteCategoryType
            // fails to compile, not to run.
            val input = CategoryNotificationSettingsInput(
                categoryType = categoryType.toRemoteCategoryType(),
                channel = setting.channel.toRemoteChannel(),
                state = setting.state.toRemoteChannelSetting(),
                frequency = Optional.presentIfNotNull(setting.frequency.toRemoteFrequency())
            )
            // The mutation is rebuilt per call around this input; the success path mirrors the
            // global update but reads updateCategoryNotificationSettings.
            when (val response = apolloClient.mutation(UpdateCategoryNotificationSettingsMutation(input)).execute()) {
                is ZillowApolloResponse.Response -> {
                    response.response.data
                        ?.updateCategoryNotificationSettings
                        ?.notificationSettingsFragment
                        ?.toNotificationSetting()
                        ?.let { Result.success(it) }
                        ?: Result.failure(NCExceptions.InvalidResponseException())
                }

                is ZillowApolloResponse.NetworkFailure -> {
                    Result.failure(NCExceptions.NetworkException(response.error))
                }
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }
}
