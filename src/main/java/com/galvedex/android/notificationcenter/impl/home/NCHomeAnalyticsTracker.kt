/*
 * Sends notification-settings clickstream events to NCAnalytics, attaching each user's current
 * notification and saved-search state as a contextual block. Public track methods either fetch the
 * state themselves or take it from the caller. Fetching goes through two helpers that take one
 * value from a repository Flow, run the callback on the IO dispatcher and launch the work in the
 * app-wide coroutine scope, so tracking finishes after the public method has already returned. No
 * mutable state is kept between calls, so the methods can be called in any order.
 */
package com.galvedex.android.notificationcenter.impl.home

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.analytics.NCAnalytics
import com.galvedex.android.notificationcenter.impl.analytics.NCContextualBlockBuilder
import com.galvedex.android.notificationcenter.impl.analytics.buildNCCategorySettings
import com.galvedex.android.notificationcenter.impl.analytics.buildNCGlobalSettings
import com.galvedex.android.notificationcenter.impl.analytics.buildNCSummarySettings
import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.category.NotificationSettingsCategoryEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.enrollment.NotificationSettingsEnrollmentEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.global.NotificationSettingsGlobalEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.summary.NotificationSettingsSummaryEvent
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.util.toMap
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import javax.inject.Inject

/**
 * Every collection is launched in appCoroutineScope rather than a screen scope, so a pending event
 * is still sent after the caller's screen goes away, as long as that scope stays active.
 */
class NCHomeAnalyticsTracker @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val ncAnalytics: NCAnalytics,
    private val ncSettingsRepository: NCSettingsRepository,
    private val searchesRepository: SavedSearchRepository,
    private val ncContextualBlockBuilder: NCContextualBlockBuilder,
    private val appCoroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) {

    /**
     * Fires one summary event built from both saved searches and notification settings; nothing is
     * sent until both lookups have produced a value or failed.
     */
    fun trackSummary() {
        // The lookups run one after the other: the settings fetch starts only inside the
        // saved-search callback. If either lookup throws, its callback gets null and the event is
        // still sent, with that half of the summary block empty.
        getUserSavedSearches { savedSearches ->
            getUserNotificationSetting { userNotifSettings ->
                ncAnalytics.track(
                    event = NotificationSettingsClickStreamEvent.Summary(
                        eventDetails = NotificationSettingsSummaryEvent()
                    ),
                    settings = buildNCSummarySettings(
                        settings = ncContextualBlockBuilder.buildSummarySettingsBlock(
                            savedSearchSettings = savedSearches.toMap(),
                            allSettings = userNotifSettings,
                        )
                    )
                )
            }
        }
    }

    /**
     * Push is always reported as false here, whatever the stored push setting is. Email comes from
     * the global settings and is null when settings, the global group or its email entry is
     * missing.
     */
    fun trackEnableInSettings() {
        getUserNotificationSetting { userNotifSettings ->
            ncAnalytics.track(
                event = NotificationSettingsClickStreamEvent.Global(
                    enableNotificationEvent = NotificationSettingsGlobalEvent.EnableInSettingsGlobal,
                ),
                settings = buildNCGlobalSettings(
                    emailOn = userNotifSettings?.global?.settings?.getEmailSetting()?.isON(),
                    pushOn = false,
                )
            )
        }
    }

    /**
     * currentValue is the toggle state before the tap, so true yields an event with newValue false
     * and the reverse.
     */
    fun trackEnablePushNotificationsTapped(currentValue: Boolean) {
        getUserNotificationSetting { userNotifSettings ->
            // currentValue is the previous value, so newValue is its inverse
            val newValue = !currentValue

            // Like trackEnableInSettings, the block always reports push as false and reads only
            // the global email state.
            ncAnalytics.track(
                event = NotificationSettingsClickStreamEvent.Global(
                    enableNotificationEvent = NotificationSettingsGlobalEvent.EnablePushNotificationsTapped(
                        newValue = newValue
                    ),
                ),
                settings = buildNCGlobalSettings(
                    emailOn = userNotifSettings?.global?.settings?.getEmailSetting()?.isON(),
                    pushOn = false,
                )
            )
        }
    }

    /**
     * Unlike the other track methods, this one fetches nothing and sends its event right away,
     * using the settings the caller passes in; a null argument gives null email and push values.
     */
    fun trackSubscriptions(
        ncCategory: NCCategory,
        userNotificationSetting: UserNotificationSetting?
    ) {
        // The branches differ in their contextual block: HomeMatches, YourHomeOwnerReports and
        // RentalManagement send none, MarketUpdates sends email only, YourMessages sends push
        // only, and SavedHomes and ZillowNews send both.
        when (ncCategory) {
            // The only branch that reports the real global push state; the enable-in-settings
            // events above hard-code push to false.
            NCCategory.GlobalSettings -> {
                ncAnalytics.track(
                    event = NotificationSettingsClickStreamEvent.Global(
                        enableNotificationEvent = NotificationSettingsGlobalEvent.GlobalNotificationsOptionTapped,
                    ),
                    settings = buildNCGlobalSettings(
                        emailOn = userNotificationSetting?.global?.settings?.getEmailSetting()
                            ?.isON(),
                        pushOn = userNotificationSetting?.global?.settings?.getPushSetting()
                            ?.isON(),
                    )
                )
            }

            // This branch sends a bare Category event with no settings block, so the passed
            // settings are ignored.
            NCCategory.HomeMatches -> {
                ncAnalytics.track(
                    NotificationSettingsClickStreamEvent.Category(
                        eventDetails = NotificationSettingsCategoryEvent.HomeMatchesSubscriptionsOptionTapped
                    ),
                )
            }

            NCCategory.SavedHomes -> {
                trackSubscriptionsSavedHomes(userNotificationSetting)
            }

            // The market-updates event is sent as an Enrollment event rather than a Category
            // event, and its block carries email state only.
            NCCategory.MarketUpdates -> {
                val category = "MARKET_UPDATES"
                // A missing MARKET_UPDATES entry in the categories map gives a null lookup result,
                // so emailOn goes out as null rather than false.
                val categorySettings = userNotificationSetting?.categories?.get(CategoryType.MARKET_UPDATES)
                ncAnalytics.track(
                    NotificationSettingsClickStreamEvent.Enrollment(
                        eventDetails = NotificationSettingsEnrollmentEvent.MarketUpdatesSubscriptionsOptionTapped
                    ),
                    settings = buildNCCategorySettings(
                        category = category,
                        emailOn = categorySettings?.getEmailSetting()?.isON(),
                    )
                )
            }

            NCCategory.ZillowNews -> {
                trackSubscriptionsZillowNews(userNotificationSetting)
            }

            NCCategory.YourHomeOwnerReports -> {
                ncAnalytics.track(
                    NotificationSettingsClickStreamEvent.Category(
                        eventDetails = NotificationSettingsCategoryEvent.HomeownerReportsSubscriptionOptionTapped
                    ),
                )
            }

            NCCategory.YourMessages -> {
                trackSubscriptionsYourMessages(userNotificationSetting)
            }

            NCCategory.RentalManagement -> {
                ncAnalytics.track(
                    NotificationSettingsClickStreamEvent.Category(
                        eventDetails = NotificationSettingsCategoryEvent.RentalSubscriptionsOptionTapped
                    ),
                )
            }
        }
    }

    /**
     * The category label string matches the CategoryType used for the lookup, so the block names
     * the same category whose settings it reports.
     */
    private fun trackSubscriptionsSavedHomes(userNotificationSetting: UserNotificationSetting?) {
        val category = "SAVED_HOMES"
        val categorySettings = userNotificationSetting?.categories?.get(CategoryType.SAVED_HOMES)
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                eventDetails = NotificationSettingsCategoryEvent.SavedHomesSubscriptionsOptionTapped
            ),
            settings = buildNCCategorySettings(
                category = category,
                emailOn = categorySettings?.getEmailSetting()?.isON(),
                pushOn = categorySettings?.getPushSetting()?.isON(),
            )
        )
    }

    /**
     * Same pattern as saved homes: both email and push come from the ZILLOW_NEWS category entry
     * and are null when that entry is absent.
     */
    private fun trackSubscriptionsZillowNews(userNotificationSetting: UserNotificationSetting?) {
        val category = "ZILLOW_NEWS"
        val categorySettings = userNotificationSetting?.categories?.get(CategoryType.ZILLOW_NEWS)
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                eventDetails = NotificationSettingsCategoryEvent.ZillowNewsSubscriptionsOptionTapped
            ),
            settings = buildNCCategorySettings(
                category = category,
                emailOn = categorySettings?.getEmailSetting()?.isON(),
                pushOn = categorySettings?.getPushSetting()?.isON(),
            )
        )
    }

    /**
     * Only push state is reported for messages, and emailOn is left to the builder's default.
     */
    private fun trackSubscriptionsYourMessages(userNotificationSetting: UserNotificationSetting?) {
        val category = "MESSAGES"
        val categorySettings = userNotificationSetting?.categories?.get(CategoryType.MESSAGES)
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                eventDetails = NotificationSettingsCategoryEvent.YourMessagesSubscriptionsOptionTapped
            ),
            settings = buildNCCategorySettings(
                category = category,
                pushOn = categorySettings?.getPushSetting()?.isON(),
            )
        )
    }

    /**
     * Public so callers can reuse the cached-settings lookup. The callback runs at most once per
     * normal emission; if the flow completes without emitting, it is never called.
     */
    fun getUserNotificationSetting(onResult: (UserNotificationSetting?) -> Unit) {
        // take(1) cancels the repository flow after its first value, so later cache updates do not
        // send duplicate events.
        getSettingsForClickStream()
            .take(1)
            .onEach {
                onResult(it)
            }.catch {
                // The caller is given null before the error is logged, so the pending analytics
                // event is still sent when the settings read fails.
                onResult(null)
                errorReporter.logException(it)
            }.flowOn(coroutineDispatcherProvider.io)
            .launchIn(appCoroutineScope)
    }

    /**
     * The Cache fetch strategy is passed so that analytics reads come from the repository's cached
     * path rather than asking for a fresh fetch.
     */
    private fun getSettingsForClickStream(): Flow<UserNotificationSetting?> {
        return ncSettingsRepository.getAllSettings(NCFetchStrategy.Cache)
    }

    /**
     * Mirrors getUserNotificationSetting: one value, the callback on the IO dispatcher, null
     * passed on any upstream error, and the job launched in the app scope.
     */
    private fun getUserSavedSearches(onResult: (SavedSearches?) -> Unit) {
        getSavedSearchSettings()
            .take(1)
            .onEach {
                onResult(it)
            }.catch {
                onResult(null)
                errorReporter.logException(it)
            }.flowOn(coroutineDispatcherProvider.io)
            .launchIn(appCoroutineScope)
    }

    /**
     * Every getSavedSearches emission passes through here, and the caller keeps only the first.
     */
    private fun getSavedSearchSettings(): Flow<SavedSearches?> {
        return searchesRepository.getSavedSearches()
    }
}
