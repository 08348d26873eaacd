/*
 * Builds saved-search analytics events and sends them. Each method puts together a Clickstream
 * event from shared info blocks (envelope, semantic, trigger, search filter, saved search) and
 * passes it to the analytics interface. The view, toggle and save methods launch on the app
 * coroutine scope with the IO dispatcher, so they return before anything is sent. Exposure,
 * interaction and OS-selection tracking run on the caller's thread. The toggle and OS-selection
 * paths both go through trackInteractionEvent, each supplying its own trigger source string, while
 * saving a search also reports to the Urban Airship, Adjust and Apptentive trackers.
 */
package com.galvedex.android.saved.search.impl.analytics

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.util.HomeSearchFilterAnalyticsUtil
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.re.ui.analytics.REUIAnalytics
import com.galvedex.android.saved.search.analytics.NotificationSource
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.analytics.SavedSearchContextualBlockBuilder
import com.galvedex.android.saved.search.analytics.SavedSearchEnvelopeInfo
import com.galvedex.android.saved.search.analytics.SavedSearchExposureEvent
import com.galvedex.android.saved.search.analytics.SavedSearchInteractionEvent
import com.galvedex.android.saved.search.analytics.SavedSearchSemanticInfo
import com.galvedex.android.saved.search.analytics.SavedSearchTriggerInfo
import com.galvedex.android.saved.search.analytics.SavedSearchTriggerSourceBuilder
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.ui.base.analytics.datablocks.GeneralNotificationInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.Logger
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.Exposure
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil contributes this class as the SavedSearchAnalytics binding in AppScope, so injection sites
 * asking for the interface receive it.
 */
@ContributesBinding(scope = AppScope::class)
class SavedSearchAnalyticsImpl @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val analytics: ZillowAnalyticsInterface,
    private val apptentiveEventTracker: ApptentiveEventTrackerInterface,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val contextualBlockBuilder: SavedSearchContextualBlockBuilder,
    private val triggerSourceBuilder: SavedSearchTriggerSourceBuilder,
    private val pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
    private val notificationManager: NotificationManagerInterface,
    private val logger: Logger
) : SavedSearchAnalytics {

    /**
     * Records that the create-saved-search sheet was shown, before the user has changed anything,
     * so the toggle trigger source is built with both email and push reported as on.
     */
    override fun trackViewEvent(savedSearchList: SavedSearchList) {
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            logger.debug("Tracking create saved search view event")

            val notificationToggleTriggerSource =
                triggerSourceBuilder.buildTriggerSourceNotificationToggle(
                    isEmailToggleOn = true,
                    isPushToggleOn = true,
                    source = NotificationSource.CREATE_SAVED_SEARCH_BOTTOM_SHEET,
                    isGroupB = pushInSavedSearchExperimentProvider.isEnabled(true)
                )

            // The trigger block comes from the enum entry and has its trigger source name set
            // below, before it is attached to the builder.
            val triggerInfo = SavedSearchTriggerInfo.VIEW_CREATE_SAVED_SEARCH.block

            triggerInfo.triggerSourceNm = notificationToggleTriggerSource

            val builder = Clickstream.Builder()
                .envelope(SavedSearchEnvelopeInfo.VIEW_CREATE_SAVED_SEARCH.block)
                .semantic(SavedSearchSemanticInfo.VIEW_CREATE_SAVE_SEARCH.getBlock())
                .clickstreamTrigger(triggerInfo)
                .searchFilter(SearchFilterInfoUtil.getBlock())
                .savedSearch(SavedSearchInfo.getBlock(savedSearchList))
                .searchResult(REUIAnalytics.getSearchResult(SearchFilterManager.getInstance()))

            // The notification center settings summary is fetched inside the coroutine and added
            // last, just before the event is built and sent.
            analytics.trackEvent(
                builder.notificationCenterSettingsSummary(contextualBlockBuilder.fetchAllSettings()).build()
            )
        }
    }

    /**
     * Runs synchronously. Only the envelope depends on the event; the semantic block is always the
     * communication-preferences one, and the exposure block is built with no fields set.
     */
    override fun trackExposureEvent(event: SavedSearchExposureEvent) {
        logger.debug(event.logMessage)

        analytics.trackEvent(
            Clickstream.Builder()
                .exposure(Exposure.Builder().build())
                .envelope(event.envelopeInfo.block)
                .semantic(SavedSearchSemanticInfo.SAVE_SEARCH_COMMUNICATION_PREFERENCES.getBlock())
                .build()
        )
    }

    /**
     * Shared sink for interaction events. The event supplies envelope, trigger and semantic
     * blocks, and the current search filter and the given saved search list are added to them.
     */
    override fun trackInteractionEvent(
        event: SavedSearchInteractionEvent,
        triggerSource: String?,
        savedSearchList: SavedSearchList
    ) {
        val triggerInfo = event.clickStreamTrigger.block
        // When triggerSource is null the block keeps whatever trigger source name it already
        // carries, and no name is written.
        triggerSource?.let {
            triggerInfo.triggerSourceNm = it
        }

        // Unlike the view and save events, this event carries no search result block.
        analytics.trackEvent(
            Clickstream.Builder()
                .envelope(event.envelopeInfo.block)
                .clickstreamTrigger(triggerInfo)
                .semantic(event.semantic.getBlock())
                .searchFilter(SearchFilterInfoUtil.getBlock())
                .savedSearch(SavedSearchInfo.getBlock(savedSearchList)).build()
        )
    }

    /**
     * The trigger source is built from the actual settings list, which may be null, together with
     * the source. The work runs on IO because the builder and experiment lookup run inside the
     * coroutine.
     */
    override fun trackNotificationToggleAction(
        settings: List<NotificationSetting>?,
        source: NotificationSource,
        savedSearchList: SavedSearchList
    ) {
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            val triggerSource = triggerSourceBuilder.buildTriggerSourceNotificationToggle(
                settings,
                source,
                pushInSavedSearchExperimentProvider.isEnabled(true)
            )
            // Called from within the coroutine, so the interaction event is sent on the IO
            // dispatcher rather than the caller's thread.
            trackInteractionEvent(
                event = SavedSearchInteractionEvent.TOGGLE_NOTIFICATION_SETTING,
                triggerSource = triggerSource,
                savedSearchList
            )
        }
    }

    /**
     * The action's sourceAction string becomes the trigger source name of the OS-selection
     * interaction event.
     */
    override fun trackNotificationSettingOSSelection(
        action: NotificationSettingAction,
        savedSearchList: SavedSearchList
    ) {
        trackInteractionEvent(
            event = SavedSearchInteractionEvent.OS_SELECT_NOTIFICATION_ACTION,
            triggerSource = action.sourceAction,
            savedSearchList
        )
    }

    /**
     * Sends the save-search clickstream event, a second natural-language copy when applicable,
     * then the Urban Airship, Adjust and Apptentive events, in that order, all within one IO
     * coroutine.
     */
    override fun trackAddSaveSearchEvent(
        isEmailToggleOn: Boolean,
        isPushToggleOn: Boolean,
        label: String?,
        savedSearchList: SavedSearchList,
        activity: Activity?
    ) {
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            // The filter is read once from the singleton manager and reused for both the custom
            // dimensions and the natural-language check below.
            val filter = SearchFilterManager.getInstance().filter
            val category = "saved_search"
            // The semantic block receives a single value choice, giving the list ["saved_search"].
            val valueChoices = arrayListOf(category)
            val customDimensions = HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(filter)

            val triggerInfo = SavedSearchTriggerInfo.SAVE_SEARCH_SUBMIT.block

            // Unlike trackViewEvent, the toggle states here are the ones the caller passes in.
            val notificationToggleTriggerSource =
                triggerSourceBuilder.buildTriggerSourceNotificationToggle(
                    isEmailToggleOn = isEmailToggleOn,
                    isPushToggleOn = isPushToggleOn,
                    source = NotificationSource.CREATE_SAVED_SEARCH_BOTTOM_SHEET,
                    isGroupB = pushInSavedSearchExperimentProvider.isEnabled(true)
                )

            triggerInfo.triggerSourceNm = notificationToggleTriggerSource

            // Snapshot of the three notification manager flags at the time of saving, sent as the
            // general notification block.
            val generalNotificationInfo =
                GeneralNotificationInfo.getBlock(
                    savedHomesNotificationsEnabled = notificationManager.isSavedHomeNotificationsTurnedOn,
                    savedSearchesNotificationsEnabled = notificationManager.isSavedSearchNotificationsTurnedOn,
                    recommendedHomesNotificationsEnabled = notificationManager.isHomeRecommendationNotificationsTurnedOn
                )

            val saveSearchEventBuilder = Clickstream.Builder()
                .envelope(SavedSearchEnvelopeInfo.SAVE_SEARCH_SUBMIT.block)
                .clickstreamTrigger(triggerInfo)
                .semantic(SavedSearchSemanticInfo.SAVE_SEARCH.getBlock(valueChoices = valueChoices))
                .searchFilter(SearchFilterInfoUtil.getBlock())
                .savedSearch(SavedSearchInfo.getBlock(savedSearchList = savedSearchList))
                .searchResult(REUIAnalytics.getSearchResult(SearchFilterManager.getInstance()))

            // Global notification settings are fetched here, not the full settings summary used by
            // the view event.
            val saveSearchEvent =
                saveSearchEventBuilder
                    .notificationCenterGlobalSettings(contextualBlockBuilder.fetchGlobalSettings())
                    .generalNotification(generalNotificationInfo)
                    .build()

            // Main event, sent with the caller's label (possibly null), a numeric 0 and the custom
            // dimensions derived from the filter.
            analytics.trackEvent(
                "SaveSearch",
                "saved-search",
                label,
                0,
                customDimensions,
                saveSearchEvent
            )

            // The second event is sent only when the search type is NATURAL and an nlsQuery
            // exists. The same built event object is reused. For example, a NATURAL search with a
            // null nlsQuery sends only the first event.
            if (filter.searchTypeText ==
                HomeSearchFilter.SearchTypeText.NATURAL &&
                filter.nlsQuery != null
            ) {
                analytics.trackEvent(
                    "SavedSearch",
                    "SaveDialog:Save",
                    "NATURAL",
                    0,
                    customDimensions,
                    saveSearchEvent
                )
            }

            urbanAirshipTracker.track(UrbanAirshipEvent.SAVED_SEARCH)

            // A null label skips this check. Only the exact label "Saved Search | ForSale" adds
            // the for-sale Adjust event.
            label?.let {
                if (it == "Saved Search | ForSale") {
                    analytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_SAVED_SEARCH)
                }
            }
            // Sent on every save, whether or not the for-sale event above fired.
            analytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_SEARCH)
            // The activity is passed through as given and may be null.
            apptentiveEventTracker.trackSavedSearch(activity)
        }
    }

    companion object
}
