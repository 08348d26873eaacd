/*
 * Turns taps and toggle changes on the notification-center detail screen into click-stream events
 * sent through NCAnalytics, each with a snapshot of the related category's email and push state.
 * Most methods are synchronous and read the current email/push values from the screen's
 * MutableStateFlow through getToggleStates. Home-recommendation and saved-search taps instead load
 * settings asynchronously, from the settings repository's cache or the saved-search repository.
 * That work is launched in the shared app scope on the IO dispatcher, so these events are sent
 * later and the caller never waits for them. Load failures are sent to ErrorReporter, and tracking
 * then continues with null settings.
 */
package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.analytics.NCAnalytics
import com.galvedex.android.notificationcenter.impl.analytics.buildNCCategorySettings
import com.galvedex.android.notificationcenter.impl.analytics.buildNCEnrollmentSettings
import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.category.NotificationSettingsCategoryEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.enrollment.NotificationSettingsEnrollmentEvent
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.saved.search.data.SavedSearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import javax.inject.Inject

/**
 * Holds no state of its own, so all context for an event comes from the arguments or from the
 * injected repositories. The app-level scope keeps the asynchronous lookups running independently
 * of the caller.
 */
class NCDetailAnalyticsTracker @Inject constructor(
    private val errorReporter: ErrorReporter,
    internal val ncAnalytics: NCAnalytics,
    private val ncSettingsRepository: NCSettingsRepository,
    private val searchesRepository: SavedSearchRepository,
    private val appCoroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    fun trackShowAllMarketsOptionTapped(
        type: CategoryType,
        state: MutableStateFlow<NCDetailViewState>
    ) {
        // Other category types are ignored, so this is safe to call from any category's detail
        // screen.
        if (type == CategoryType.MARKET_UPDATES) {
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Enrollment(
                    NotificationSettingsEnrollmentEvent.ShowAllMarketsOptionTapped
                ),
                settings = buildNCCategorySettings(
                    "MARKET_UPDATES",
                    getToggleStates(state)?.first
                )
            )
        }
    }

    fun trackHomeMatchesOptions(event: NCDetailEvent) {
        // Checks with equals against a newly built TopSectionClicked(HomeMatches) rather than a
        // type check. Only a top-section click equal to that instance counts as a
        // home-recommendations tap.
        if (event == NCDetailEvent.TopSectionClicked(NCCategory.HomeMatches)) {
            trackHomeRecommendationsOptionTapped()
        } else if (event is NCDetailEvent.ItemClicked) {
            // For an item click, itemId is used as a saved-search id, and the listing type only
            // decides whether the event reports for-sale.
            trackSavedSearchOptionTapped(event.listingType.isForSale(), event.itemId)
        }
    }

    private fun trackSavedSearchOptionTapped(isForSale: Boolean, itemId: String) {
        // The saved-search lookup is suspending, so it runs on IO in the app scope. The event is
        // sent on the main dispatcher by trackSavedSearchOptionTappedOnMain, which receives this
        // tracker so it can report through it.
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            val notificationSettings = getSavedSearchSettings(itemId)
            withContext(coroutineDispatcherProvider.main) {
                trackSavedSearchOptionTappedOnMain(notificationSettings, isForSale, this@NCDetailAnalyticsTracker)
            }
        }
    }

    private fun trackHomeRecommendationsOptionTapped() {
        // The callback runs only after the cached settings flow emits, or with null if it fails.
        // The event is therefore sent asynchronously, and on failure its email and push values are
        // null.
        getUserNotificationSetting { userNotificationSetting ->
            val settings = userNotificationSetting
                ?.categories
                ?.get(CategoryType.HOME_RECOMMENDATIONS)
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Category(
                    NotificationSettingsCategoryEvent.HomeRecommendationsOptionTapped
                ),
                settings = buildNCCategorySettings(
                    "HOME_RECOMMENDATIONS",
                    settings?.getEmailSetting()?.isON(),
                    settings?.getPushSetting()?.isON()
                )
            )
        }
    }

    fun trackNoMarketUpdatesOptionTapped(state: MutableStateFlow<NCDetailViewState>) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Enrollment(
                NotificationSettingsEnrollmentEvent.NoMarketUpdatesOptionTapped
            ),
            settings = buildNCCategorySettings(
                "MARKET_UPDATES",
                getToggleStates(state)?.first
            )
        )
    }

    fun trackRemoveEnrollment(event: NCDetailEvent, state: MutableStateFlow<NCDetailViewState>) {
        // Only EnrollmentDeleted events are tracked. A subscription id that isn't numeric becomes
        // a null enrollment id through toLongOrNull rather than throwing.
        if (event is NCDetailEvent.EnrollmentDeleted) {
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Enrollment(
                    NotificationSettingsEnrollmentEvent.MarketUpdatesRemoveZipTapped
                ),
                settings = buildNCEnrollmentSettings(
                    event.subscriptionEnrollmentId.toLongOrNull(),
                    getToggleStates(state)?.first
                )
            )
        }
    }

    fun trackNoSavedSearchesOptionTapped() {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Enrollment(
                NotificationSettingsEnrollmentEvent.NoSavedSearchesOptionTapped
            ),
            settings = buildNCEnrollmentSettings()
        )
    }

    fun trackEditAllSavedSearchesOptionTapped() {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Enrollment(
                NotificationSettingsEnrollmentEvent.EditAllSavedSearchesOptionTapped
            )
        )
    }

    /**
     * getToggleStates returns null unless the state is Success with SavedHomes, MarketUpdates or
     * ZillowNews data. In that case both email and push values are reported as null.
     */
    fun trackManageSavedHomesOptionTapped(state: MutableStateFlow<NCDetailViewState>) {
        val toggleStates = getToggleStates(state)
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.ManageSavedHomesOptionTapped
            ),
            settings = buildNCCategorySettings(
                "SAVED_HOMES",
                toggleStates?.first,
                toggleStates?.second
            )
        )
    }

    fun trackNoSavedHomesOptionTapped(state: MutableStateFlow<NCDetailViewState>) {
        val toggleStates = getToggleStates(state)
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.NoSavedHomesOptionTapped
            ),
            settings = buildNCCategorySettings(
                "SAVED_HOMES",
                toggleStates?.first,
                toggleStates?.second
            )
        )
    }

    fun trackNoHomeownerReportsOptionTapped() {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.NoHomeownerReportsOptionTapped
            ),
            settings = buildNCCategorySettings(
                "HOME_REPORT"
            )
        )
    }

    /**
     * Sends a toggle event only for NotificationSettingChanged. The branch is chosen by the
     * changed setting's category, and categories not listed below are ignored silently.
     */
    fun trackCategoryToggles(event: NCDetailEvent, state: MutableStateFlow<NCDetailViewState>) {
        if (event is NCDetailEvent.NotificationSettingChanged) {
            val notification = event.setting
            when (notification.categoryType) {
                CategoryType.SAVED_HOMES -> {
                    trackSavedHomesCategoryToggles(notification.setting, state)
                }

                CategoryType.MARKET_UPDATES -> {
                    trackMarketUpdatesCategoryToggle(notification.setting)
                }

                CategoryType.ZILLOW_NEWS -> {
                    trackZillowNewsCategoryToggles(notification.setting, state)
                }

                CategoryType.HOME_REPORT -> {
                    // The single-channel categories below pass just the new isON value. Each
                    // helper reports it as the setting's state and puts its negation in the event.
                    trackHomeReportCategoryToggle(notification.setting.isON())
                }

                CategoryType.SELLER_UPDATES -> {
                    trackSellerUpdatesCategoryToggle(notification.setting.isON())
                }

                CategoryType.MESSAGES -> {
                    trackYourMessagesPushToggleTapped(notification.setting.isON())
                }

                CategoryType.PROPERTY_MANAGEMENT -> {
                    trackRentalPropertyToggleTapped(notification.setting.isON())
                }

                CategoryType.ZILLOW_RENTAL_MANAGEMENT -> {
                    trackRentalZillowRentalToggleTapped(notification.setting.isON())
                }

                else -> Unit
            }
        }
    }

    fun trackSavedHomesCategoryToggles(
        settings: NotificationSetting,
        state: MutableStateFlow<NCDetailViewState>
    ) {
        // Email and push are reported together. The channel that changed uses the event's own
        // setting, and the other channel is read from the current view state. For example, a push
        // change to on while the screen shows email off reports email false and push true.
        if (settings.channel.isEmail) {
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Category(
                    NotificationSettingsCategoryEvent.SavedHomesEmailToggleTapped(!settings.isON())
                ),
                settings = buildNCCategorySettings(
                    "SAVED_HOMES",
                    settings.isON(),
                    getToggleStates(state)?.second
                )
            )
        } else {
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Category(
                    NotificationSettingsCategoryEvent.SavedHomesPushToggleTapped(!settings.isON())
                ),
                settings = buildNCCategorySettings(
                    "SAVED_HOMES",
                    getToggleStates(state)?.first,
                    settings.isON()
                )
            )
        }
    }

    fun trackMarketUpdatesCategoryToggle(
        settings: NotificationSetting
    ) {
        // Only an email variant exists here, so push is never passed, whatever channel the setting
        // has.
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Enrollment(
                NotificationSettingsEnrollmentEvent.MarketUpdatesEmailToggleTapped(!settings.isON())
            ),
            settings = buildNCCategorySettings(
                "MARKET_UPDATES",
                settings.isON()
            )
        )
    }

    fun trackZillowNewsCategoryToggles(
        settings: NotificationSetting,
        state: MutableStateFlow<NCDetailViewState>
    ) {
        // Same pairing as saved homes: the changed channel comes from the event, and the other
        // from the ZillowNews view data.
        if (settings.channel.isEmail) {
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Category(
                    NotificationSettingsCategoryEvent.ZillowNewsEmailToggleTapped(!settings.isON())
                ),
                settings = buildNCCategorySettings(
                    "ZILLOW_NEWS",
                    settings.isON(),
                    getToggleStates(state)?.second
                )
            )
        } else {
            ncAnalytics.track(
                NotificationSettingsClickStreamEvent.Category(
                    NotificationSettingsCategoryEvent.ZillowNewsPushToggleTapped(!settings.isON())
                ),
                settings = buildNCCategorySettings(
                    "ZILLOW_NEWS",
                    getToggleStates(state)?.first,
                    settings.isON()
                )
            )
        }
    }

    fun trackHomeReportCategoryToggle(isOn: Boolean) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.HomeownerReportsYourHomeToggleTapped(!isOn)
            ),
            settings = buildNCCategorySettings(
                "HOME_REPORT",
                isOn
            )
        )
    }

    fun trackSellerUpdatesCategoryToggle(isOn: Boolean) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.HomeownerReportsSellingToggleTapped(!isOn)
            ),
            settings = buildNCCategorySettings(
                "SELLER_UPDATES",
                isOn
            )
        )
    }

    fun trackYourMessagesPushToggleTapped(isOn: Boolean) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.YourMessagesPushToggleTapped(!isOn)
            ),
            settings = buildNCCategorySettings(
                "MESSAGES",
                pushOn = isOn
            )
        )
    }

    fun trackRentalPropertyToggleTapped(isOn: Boolean) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.RentalPropertyToggleTapped(!isOn)
            ),
            settings = buildNCCategorySettings(
                "PROPERTY_MANAGEMENT",
                isOn
            )
        )
    }

    fun trackRentalZillowRentalToggleTapped(isOn: Boolean) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Category(
                NotificationSettingsCategoryEvent.RentalZillowRentalToggleTapped(!isOn)
            ),
            settings = buildNCCategorySettings(
                "ZILLOW_RENTAL_MANAGEMENT",
                isOn
            )
        )
    }

    /**
     * Returns (email, push) from the current view state only when it is Success. MarketUpdates has
     * no push setting, so its second value is always false. Any other view data, or a state that
     * isn't Success, gives null, which callers turn into null settings.
     */
    private fun getToggleStates(state: MutableStateFlow<NCDetailViewState>): Pair<Boolean, Boolean>? {
        return (state.value as? NCDetailViewState.Success)?.viewData?.let { viewData ->
            if (viewData is NCDetailViewData.SavedHomes) {
                Pair(viewData.emailSetting.setting.isON(), viewData.pushSetting.setting.isON())
            } else if (viewData is NCDetailViewData.MarketUpdates) {
                Pair(viewData.emailSetting.setting.isON(), false)
            } else if (viewData is NCDetailViewData.ZillowNews) {
                Pair(viewData.emailSetting.setting.isON(), viewData.pushSetting.setting.isON())
            } else {
                null
            }
        }
    }

    /**
     * take(1) means only the first cached emission reaches the callback, after which collection
     * stops. Because flowOn sits below onEach and catch, the callback runs on the IO dispatcher,
     * not on main. If the flow completes without emitting, the callback is never called.
     */
    fun getUserNotificationSetting(callback: (UserNotificationSetting?) -> Unit) {
        getSettingsForClickStream()
            .take(1)
            .onEach { userNotificationSetting -> callback(userNotificationSetting) }
            .catch { e ->
                callback(null)
                // The callback is given null before the exception is logged, so the event is still
                // sent without settings data.
                errorReporter.logException(e)
            }
            .flowOn(coroutineDispatcherProvider.io)
            .launchIn(appCoroutineScope)
    }

    /**
     * Returns the notification settings of the first saved search emitted for this id. Returns
     * null if the flow emits nothing, if the search has no settings, or if any exception is
     * thrown.
     */
    private suspend fun getSavedSearchSettings(enrollmentId: String): List<NotificationSetting>? {
        try {
            return searchesRepository
                .getSavedSearchById(enrollmentId)
                .take(1)
                .flowOn(coroutineDispatcherProvider.io)
                .firstOrNull()
                ?.notificationSettings
        } catch (e: Exception) {
            // An exception is logged, and execution then falls through to return null instead of
            // propagating.
            errorReporter.logException(e)
        }
        return null
    }

    private fun getSettingsForClickStream(): Flow<UserNotificationSetting> {
        // Reads with the Cache strategy, so click-stream tracking reflects the stored settings
        // rather than triggering a fresh fetch for analytics.
        return ncSettingsRepository.getAllSettings(NCFetchStrategy.Cache)
    }
}
