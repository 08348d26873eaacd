/*
 * Converts one saved search returned by the seid lookup query into the app's SavedSearch model.
 * The status comes from the search contexts, where SOLD wins over FOR_RENT and anything else
 * counts as for sale. A null context list makes the whole conversion return null. The email
 * frequency is read once from the search details and is applied only to email-channel notification
 * settings.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.savedsearch.gql.GetSavedSearchFromSeidQuery
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext

fun GetSavedSearchFromSeidQuery.OnSavedSearchWithFilters.toSavedSearch(): SavedSearch? {
    // A missing id or name falls back to an empty string instead of failing the conversion.
    val sesid = encodedSubscriptionEnrollmentId.orEmpty()
    val savedSearchName = savedSearchDetails?.savedSearchName.orEmpty()
    val savedSearchStatusType = contexts.toSavedSearchStatusType() ?: return null
    // A null settings list becomes an empty list; the email frequency is computed once here and
    // reused for every entry.
    val notificationSettings = this.notificationSettings?.toNotificationSettingList(
        emailFrequency = savedSearchDetails?.emailFrequency.toChannelFrequency(),
    ).orEmpty()
    return SavedSearch(
        encodedSubscriptionEnrollmentId = sesid,
        savedSearchName = savedSearchName,
        statusType = savedSearchStatusType,
        notificationSettings = notificationSettings,
    )
}

fun List<SearchContext>?.toSavedSearchStatusType(): SavedSearchStatusType? {
    if (this == null) {
        return null
    }
    // Only membership matters, so duplicates and order are ignored.
    val searchContextSet = toSet()
    return when {
        // SOLD is checked first: contexts [FOR_RENT, SOLD] give RecentlySold, and an empty list
        // gives ForSale.
        searchContextSet.contains(SearchContext.SOLD) -> SavedSearchStatusType.RecentlySold
        searchContextSet.contains(SearchContext.FOR_RENT) -> SavedSearchStatusType.ForRent
        else -> SavedSearchStatusType.ForSale
    }
}

fun List<GetSavedSearchFromSeidQuery.NotificationSetting>.toNotificationSettingList(
    emailFrequency: NotificationChannelFrequency,
): List<NotificationSetting> {
    // Produces one setting per entry, in order; the channel and setting mappers in
    // RemoteGeneralExtensions throw on unrecognised values, so one unknown entry fails the whole
    // list.
    return map {
        NotificationSetting(
            channel = it.channel.toChannel(),
            state = it.channelSetting.toChannelSetting(),
            frequency = if (it.channel == Channel.EMAIL) {
                emailFrequency
            } else {
                // Push and any other non-email channel carry no frequency of their own.
                NotificationChannelFrequency.UNSUPPORTED
            },
        )
    }
}
