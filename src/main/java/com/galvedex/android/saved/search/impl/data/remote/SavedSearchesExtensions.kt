/*
 * Translates between the saved-search GraphQL types and the app's models. A remote saved search
 * becomes a SavedSearch only when it has an id, details, a name, a listing status without recently
 * sold, and at least one notification setting; otherwise it is dropped from the list. Status,
 * email frequency and per-channel settings are mapped field by field. In the other direction,
 * school levels, school types and the filter's listing mode become GraphQL enums, and remote
 * school filters are written into a HomeSearchFilter supplied by the caller.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.savedsearch.gql.GetSavedSearchesWithListingStatusQuery
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SchoolLevel
import com.galvedex.android.webservices.queries.zggraph.type.SchoolType
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * converts a list of remote saved search data objects to a list of app saved search objects
 */
internal fun List<GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser>.toSavedSearchesList(): List<SavedSearch> =
    mapNotNull { it.toSavedSearch() }

/**
 *  converts [GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser] to [SavedSearch]
 */
internal fun GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser.toSavedSearch(): SavedSearch? =
    this.encodedSubscriptionEnrollmentId?.takeIf { this.savedSearchDetails?.savedSearchName != null }?.let { id ->
        this.savedSearchDetails?.let { details ->
            SavedSearch(
                encodedSubscriptionEnrollmentId = id ?: "",
                savedSearchName = details.savedSearchName ?: "",
                statusType = listingStatus.toSavedSearchStatusType() ?: return null,
                notificationSettings = this@toSavedSearch.notificationSettings?.toNotificationSettingList(
                    emailFrequency = details.emailFrequency.toChannelFrequency()
                ) ?: emptyList()
            ).takeIf { search -> search.notificationSettings.isNotEmpty() }
        }
    }


/**
 * converts the listingStatus list for [SavedSearchStatusType]
 */
internal fun List<ListingStatusType?>.toSavedSearchStatusType(): SavedSearchStatusType? {
    // Duplicates and nulls collapse into a set, so order and repeats never change the result.
    val set = toSet()
    return when {
        // Recently sold takes precedence: [FOR_RENT, RECENTLY_SOLD] yields null, and toSavedSearch
        // then discards the whole search through its early return.
        set.contains(ListingStatusType.RECENTLY_SOLD) -> null
        // A list without rent, including an empty list or one holding only nulls, falls through to
        // ForSale.
        set.contains(ListingStatusType.FOR_RENT) -> SavedSearchStatusType.ForRent
        else -> SavedSearchStatusType.ForSale
    }
}

/**
 * convert the [ZessSavedSearchEmailFrequency] to [NotificationChannelFrequency]
 */
internal fun ZessSavedSearchEmailFrequency?.toChannelFrequency(): NotificationChannelFrequency =
    when (this) {
        // A null receiver and any unlisted value reach the else branch and become UNSUPPORTED.
        ZessSavedSearchEmailFrequency.DAILY -> NotificationChannelFrequency.DAILY
        ZessSavedSearchEmailFrequency.INSTANT -> NotificationChannelFrequency.INSTANT
        else -> NotificationChannelFrequency.UNSUPPORTED
    }


/**
 * converts the notification settings from gql to data model
 */
internal fun List<GetSavedSearchesWithListingStatusQuery.NotificationSetting>.toNotificationSettingList(
    emailFrequency: NotificationChannelFrequency
) = map { it.toNotificationSetting(emailFrequency) }

/**
 * converts the notification settings from gql to data model
 */
internal fun GetSavedSearchesWithListingStatusQuery.NotificationSetting.toNotificationSetting(
    emailFrequency: NotificationChannelFrequency
): NotificationSetting = NotificationSetting(
    channel = channel.toChannel(),
    state = channelSetting.toChannelSetting(),
    frequency = if (channel == Channel.EMAIL) {
        // Only the email channel carries the search's email frequency, so with DAILY the EMAIL
        // setting gets DAILY and every other channel in the same list gets UNSUPPORTED.
        emailFrequency
    } else {
        NotificationChannelFrequency.UNSUPPORTED
    }
)

/**
 * converts the school levels to gql school levels
 */
internal fun HashSet<SchoolInfo.SchoolLevel>.toGqlSchoolLevel(): List<SchoolLevel> = map { schoolLevel ->
    when(schoolLevel) {
        // The when has no else, so it must stay exhaustive and a new app level fails to compile
        // until mapped. The list order follows the HashSet's iteration order, not insertion order.
        SchoolInfo.SchoolLevel.ELEMENTARY -> SchoolLevel.ELEMENTARY
        SchoolInfo.SchoolLevel.MIDDLE -> SchoolLevel.MIDDLE
        SchoolInfo.SchoolLevel.HIGH -> SchoolLevel.HIGH
    }
}

/**
 * Like toGqlSchoolLevel, the exhaustive when forces every app school type to be mapped.
 */
internal fun HashSet<SchoolInfo.SchoolType>.toGqlSchoolType(): List<SchoolType> = map { schoolType ->
    when(schoolType) {
        SchoolInfo.SchoolType.PUBLIC -> SchoolType.PUBLIC
        SchoolInfo.SchoolType.CHARTER -> SchoolType.CHARTER
        SchoolInfo.SchoolType.PRIVATE -> SchoolType.PRIVATE
    }
}
/**
 * returns the search context for the search filters
 */
internal fun HomeSearchFilter.getSearchContext(): List<SearchContext> =
    mutableListOf<SearchContext>().apply {
        // Exactly one context is added, and rental wins over recently sold. A filter with both
        // flags set yields [FOR_RENT], and one with neither yields [FOR_SALE].
        if (isIncludeOnlyRental) {
            add(SearchContext.FOR_RENT)
        } else if (isIncludeOnlyRecentlySold) {
            add(SearchContext.SOLD)
        } else { // default saved search listing status for sale
            add(SearchContext.FOR_SALE)
        }
    }

/**
 * convert school search filters to HomeSearchFilter
 */
internal fun GetSavedSearchesForUserQuery.SchoolSearchFilters.toHomeSearchFilter(
    filter: HomeSearchFilter,
) {
    // The passed filter is mutated in place and nothing is returned. Both flags are always
    // overwritten, so a missing remote value switches the option off instead of keeping the old
    // value.
    filter.showSchools = enableSchools ?: false
    filter.showUnratedSchools = includeUnratedSchools ?: false
    // The rating changes only when present; a null keeps the filter's current minimum.
    schoolMinRating?.let {
        filter.minSchoolRating = it.toInt()
    }
    // Levels and types are only ever switched on here, so earlier selections on the filter stay
    // set. Values other than the three handled constants are ignored.
    schoolLevels?.forEach { level ->
        when (level) {
            SchoolLevel.ELEMENTARY -> filter.updateSchoolLevel(
                SchoolInfo.SchoolLevel.ELEMENTARY,
                true
            )

            SchoolLevel.MIDDLE -> filter.updateSchoolLevel(
                SchoolInfo.SchoolLevel.MIDDLE,
                true
            )

            SchoolLevel.HIGH -> filter.updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, true)

            else -> {
                // no op
            }
        }
    }
    schoolTypes?.forEach { schoolType ->
        when (schoolType) {
            SchoolType.CHARTER -> filter.updateSchoolType(SchoolInfo.SchoolType.CHARTER, true)
            SchoolType.PUBLIC -> filter.updateSchoolType(SchoolInfo.SchoolType.PUBLIC, true)
            SchoolType.PRIVATE -> filter.updateSchoolType(SchoolInfo.SchoolType.PRIVATE, true)
            else -> {
                // no op
            }
        }
    }
}
