/*
 * Maps notification enums in both directions between the app's models and the GraphQL schema
 * types, and holds a shared header list and a response error check. Mappers from app to schema
 * cover every app value. Mappers from schema to app throw NoSuchFieldError for schema values that
 * have no app counterpart. NoSuchFieldError is an Error, not an Exception, so a catch (e:
 * Exception) around a conversion does not stop it.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * Built once at file level and shared by every caller as a single immutable list.
 */
val httpHeaders: List<HttpHeader> = listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))

fun NotificationChannel.toRemoteChannel(): Channel {
    return when (this) {
        NotificationChannel.MOBILE_PUSH_NOTIFICATION -> Channel.MOBILE_PUSH_NOTIFICATION
        NotificationChannel.EMAIL -> Channel.EMAIL
    }
}

fun NotificationChannelSetting.toRemoteChannelSetting(): ChannelSetting {
    return when (this) {
        NotificationChannelSetting.ON -> ChannelSetting.ON
        NotificationChannelSetting.OFF -> ChannelSetting.OFF
    }
}

fun NotificationChannelFrequency.toSavedSearchEmailFrequency(): ZessSavedSearchEmailFrequency {
    return when (this) {
        NotificationChannelFrequency.INSTANT -> ZessSavedSearchEmailFrequency.INSTANT
        NotificationChannelFrequency.DAILY -> ZessSavedSearchEmailFrequency.DAILY
        // UNSUPPORTED has no server counterpart, so it is sent as NEVER.
        NotificationChannelFrequency.UNSUPPORTED -> ZessSavedSearchEmailFrequency.NEVER
    }
}

fun Channel.toChannel(): NotificationChannel {
    return when (this) {
        Channel.EMAIL -> NotificationChannel.EMAIL
        Channel.MOBILE_PUSH_NOTIFICATION -> NotificationChannel.MOBILE_PUSH_NOTIFICATION
        // UNKNOWN__ is Apollo's catch-all for enum values the generated client does not know.
        Channel.UNKNOWN__ -> throw NoSuchFieldError("An unknown channel was received")
    }
}

fun ChannelSetting.toChannelSetting(): NotificationChannelSetting {
    return when (this) {
        ChannelSetting.OFF -> NotificationChannelSetting.OFF
        ChannelSetting.ON -> NotificationChannelSetting.ON
        // A channel that is not registered is rejected like an unknown one rather than read as
        // OFF.
        ChannelSetting.CHANNEL_NOT_REGISTERED,
        ChannelSetting.UNKNOWN__ -> throw NoSuchFieldError("An unknown channel setting was received")
    }
}

/**
 * No frequency is passed here; only channel and on/off state come from the mutation result.
 */
fun UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings.toNotificationSetting(): NotificationSetting {
    return NotificationSetting(
        channel = channel.toChannel(),
        state = channelSetting.toChannelSetting(),
    )
}

/**
 * The return type Nothing? means the function can only return null, so callers can chain it with
 * ?: or let. Only the first error's message is used; a null or empty error list returns null.
 */
fun <T : Operation.Data> throwSavedSearchExceptionOnError(response: ApolloResponse<T>): Nothing? {
    response.errors?.firstOrNull()?.let { error ->
        throw SavedSearchesRemoteSourceImpl.SavedSearchException(error.message)
    }
    return null
}
