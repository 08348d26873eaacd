/*
 * Records a "home saved" analytics event for a listing. trackEvent unpacks the item, location and
 * label from EventParameters. trackHomeSavedEvent then adds the provider listing id and a
 * serialized keystone event to the item's custom dimensions, and builds clickstream blocks that
 * getShoppingAnalyticsInfo picks for the screen the save came from, before notifying three more
 * trackers. A location with no branch in getShoppingAnalyticsInfo stops that path before any
 * tracker is called, but the extra for-sale event in trackEvent is still sent. The search filter,
 * mappable items and cached saved searches are read from the injected managers on each call.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import android.app.Activity

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.analytics.REUIAnalytics
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.impl.EnvelopeInfo
import com.galvedex.android.shopping.analytics.impl.EventParameters
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCase
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCaseKey
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.shopping.analytics.impl.TriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ViewType
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.webservices.analytics.KeystoneEvent
import javax.inject.Inject

/**
 * Contributed to the app-scoped multibinding and keyed by its own class. It keeps no state beyond
 * the injected collaborators, so repeated calls do not affect each other.
 */
@ContributesMultibinding(AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackHomeSavedUseCase::class)
class TrackHomeSavedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
    private val buildInfo: BuildInfo,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
    private val searchFilterManagerInterface: SearchFilterManagerInterface,
    private val homeUpdateManagerInterface: HomeUpdateManagerInterface,
    private val savedSearchManager: SaveSearchManagerInterface
) : ShoppingAnalyticsUseCase {

    /**
     * Apart from activity, location and label, every value passed on comes from
     * eventParameters.mappableItem. A null item therefore gives null dimensions, a null listing id
     * and a null keystone builder, and the property blocks are built from a null item.
     */
    override fun trackEvent(eventParameters: EventParameters) {
        val activity = eventParameters.activity
        val customVariables = eventParameters.mappableItem?.getAnalyticsCustomDimensions(true)
        val eventLocation = eventParameters.location
        val analyticsLabel = eventParameters.analyticsLabel
        val providerListingId = eventParameters.mappableItem?.providerListingId
        val keystoneEvent = eventParameters.mappableItem?.hdpKeystoneEventWithPropertyInfo
        val mappableItem = eventParameters.mappableItem

        trackHomeSavedEvent(
            activity,
            customVariables,
            eventLocation,
            analyticsLabel,
            providerListingId,
            keystoneEvent,
            mappableItem
        )

        // Runs whether or not trackHomeSavedEvent returned early for an unhandled location. A null
        // item fails both comparisons, so no event is sent for it.
        if (eventParameters.mappableItem?.saleStatus == SaleStatus.FOR_SALE
            || eventParameters.mappableItem?.saleStatus == SaleStatus.PENDING
        ) {
            zillowAnalyticsInterface.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_SAVED_HOME)
        }
    }

    private fun trackHomeSavedEvent(
        activity: Activity?,
        customVariables: MutableMap<CustomVariable, String>?,
        location: EventLocation?,
        analyticsLabel: String?,
        providerListingId: String?,
        keystroneEventBuilder: KeystoneEvent.KeystoneEventBuilder?,
        mappableItem: MappableItem?
    ) {
        // Stays null when the item gave no dimensions, so the main event then gets null custom
        // dimensions rather than an empty map.
        var updatedCustomDimensions: MutableMap<CustomVariable, String>? = null
        if (customVariables != null) {
            // Blank ids such as "   " are skipped, so the map never gets a blank provider listing
            // id.
            if (providerListingId != null && !providerListingId.isBlank()) {
                customVariables[CustomVariable.PROVIDER_LISTING_ID] = providerListingId
            }
            // Changes the caller's map in place, and that same map object becomes
            // updatedCustomDimensions.
            addLegacyKeystoneJsonStringToCD("saved-favorite", keystroneEventBuilder, customVariables)
            updatedCustomDimensions = customVariables
        }

        // The safe cast turns any item that is not a HomeMapItem into null, which only drops the
        // multimodal data. A null result for an unmapped location returns here, after the
        // dimensions above were already changed but before any tracker is called.
        val shoppingAnalyticsInfo = getShoppingAnalyticsInfo(location, mappableItem as? HomeMapItem, analyticsLabel) ?: return

        // getNewLane takes its blocks by position: nine blocks first, then twenty null slots, then
        // multimodal data last. Adding or moving a block means counting these nulls against its
        // parameter list.
        val clickstreamBuilder = ClickstreamUtil.getNewLane(
            shoppingAnalyticsInfo.envelope,
            shoppingAnalyticsInfo.trigger,
            shoppingAnalyticsInfo.semantic,
            shoppingAnalyticsInfo.searchFilter,
            shoppingAnalyticsInfo.searchMap,
            shoppingAnalyticsInfo.searchResult,
            PropertyInfo.getBlock(mappableItem),
            PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            shoppingAnalyticsInfo.savedSearch,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            shoppingAnalyticsInfo.multimodalData
        )

        // Category and action are fixed strings, the label comes from the matched location branch,
        // and the value is always zero.
        zillowAnalyticsInterface.trackEvent(
            "Homes",
            "Saved-Favorite",
            shoppingAnalyticsInfo.label,
            0L,
            updatedCustomDimensions,
            clickstreamBuilder
        )

        // These three calls always follow the main event once a location has matched. The activity
        // may be null and is passed on as is.
        urbanAirshipTracker.track(UrbanAirshipEvent.SAVED_HOME)
        zillowAnalyticsInterface.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME)
        apptentiveEventTrackerInterface.trackSavedHome(activity)
    }

    /**
     * Maps the save location to envelope, trigger and semantic blocks, plus whatever search
     * context fits that screen, and returns null for any other location. The filter and container
     * are read once per call, even for branches that do not use them.
     */
    private fun getShoppingAnalyticsInfo(
        location: EventLocation?,
        mappableItem: HomeMapItem?,
        analyticsLabel: String?
    ): ShoppingAnalyticsInfo? {
        val filter = searchFilterManagerInterface.filter
        val container = homeUpdateManagerInterface.mappableItems
        // A non-null analyticsLabel is used as the label; otherwise each branch falls back to its
        // view type. For example, SRP_MAP with a null label gives "Map", and SAVED_SEARCH_LIST
        // gives "List".
        return when (location) {
            EventLocation.SAVED_SEARCH_LIST -> {
                ShoppingAnalyticsInfo(
                    EnvelopeInfo.SAVE_HOME_FROM_SAVED_SEARCHES.getBlock(),
                    TriggerInfo.SAVE_HOME_FROM_SAVED_SEARCH_LIST.getBlock(),
                    SemanticInfo.SAVE_HOME.getBlock(),
                    savedSearch = SavedSearchInfo.getBlock(savedSearchManager.cachedSavedSearchList, ViewType.LIST),
                    label = analyticsLabel ?: "List"
                )
            }
            EventLocation.SAVED_SEARCH_MAP -> {
                ShoppingAnalyticsInfo(
                    EnvelopeInfo.SAVE_HOME_FROM_SAVED_SEARCHES.getBlock(),
                    TriggerInfo.SAVE_HOME_FROM_SAVED_SEARCH_MAP.getBlock(),
                    SemanticInfo.SAVE_HOME.getBlock(),
                    savedSearch = SavedSearchInfo.getBlock(savedSearchManager.cachedSavedSearchList, ViewType.MAP),
                    label = analyticsLabel ?: "Map"
                )
            }
            // Reuses the saved-searches envelope but adds no savedSearch block, so only envelope,
            // trigger, semantic and label are set.
            EventLocation.HOME_RECS_LIST -> {
                ShoppingAnalyticsInfo(
                    EnvelopeInfo.SAVE_HOME_FROM_SAVED_SEARCHES.getBlock(),
                    TriggerInfo.SAVE_HOME_FROM_HOME_RECOMMENDATION_LIST.getBlock(),
                    SemanticInfo.SAVE_HOME.getBlock(),
                    label = analyticsLabel ?: "List"
                )
            }
            // Only this list branch adds a searchMap block, built from the current filter and the
            // mappable items container. The SRP_MAP branch leaves it out.
            EventLocation.SRP_LIST -> {
                ShoppingAnalyticsInfo(
                    EnvelopeInfo.SAVE_HOME_FROM_LIST.getBlock(),
                    TriggerInfo.SAVE_HOME_FROM_LIST.getBlock(),
                    SemanticInfo.SAVE_HOME.getBlock(),
                    searchMap = SearchMapInfo.getBlock(filter, null, true, container, null),
                    searchFilter = SearchFilterInfoUtil.getBlock(null, filter),
                    searchResult = REUIAnalytics.getSearchResult(searchFilterManagerInterface),
                    multimodalData = mappableItem?.let { shoppingAnalyticsUtil.getMultiModalData(it) },
                    label = analyticsLabel ?: "List"
                )
            }
            EventLocation.SRP_MAP -> {
                ShoppingAnalyticsInfo(
                    EnvelopeInfo.SAVE_HOME_FROM_MAP.getBlock(),
                    TriggerInfo.SAVE_HOME_FROM_MAP.getBlock(),
                    SemanticInfo.SAVE_HOME.getBlock(),
                    searchFilter = SearchFilterInfoUtil.getBlock(null, filter),
                    searchResult = REUIAnalytics.getSearchResult(searchFilterManagerInterface),
                    multimodalData = mappableItem?.let { shoppingAnalyticsUtil.getMultiModalData(it) },
                    label = analyticsLabel ?: "Map"
                )
            }
            // Always uses an empty label and ignores analyticsLabel, and the semantic block
            // carries the extra "vow_listing" entry.
            EventLocation.VOW_SUCCESS_MODAL -> {
                ShoppingAnalyticsInfo(
                    EnvelopeInfo.SAVE_HOME_FROM_LIST.getBlock(),
                    TriggerInfo.SAVE_HOME_FROM_SUCCESS_MODAL.getBlock(),
                    SemanticInfo.SAVE_HOME.getBlock(listOf("vow_listing")),
                    searchFilter = SearchFilterInfoUtil.getBlock(null, filter),
                    label = ""
                )
            }
            else -> null
        }
    }

    /**
     * Writes the legacy JSON only when a builder exists and its serialized form is not blank;
     * otherwise the map is left unchanged.
     */
    private fun addLegacyKeystoneJsonStringToCD(
        eventName: String,
        keystroneEventBuilder: KeystoneEvent.KeystoneEventBuilder?,
        customVariables: MutableMap<CustomVariable, String>
    ) {
        if (keystroneEventBuilder != null) {
            // The metadata has to be set before build() so that the serialized JSON includes the
            // event name, timestamp, version and user agent.
            addKeystoneMetaData(keystroneEventBuilder, eventName)
            val hdpKeystoneEventJson = keystroneEventBuilder.build()
                .jsonRepresentation
                .toString()
            if (hdpKeystoneEventJson.isNotBlank()) {
                customVariables[CustomVariable.LEGACY_KEYSTONE_JSON_STRING] = hdpKeystoneEventJson
            }
        }
    }

    /**
     * Stamps the given event name, the current wall-clock time in milliseconds, the build's
     * version name, and the package name as the user agent onto the builder in place.
     */
    private fun addKeystoneMetaData(builder: KeystoneEvent.KeystoneEventBuilder, eventName: String) {
        with(builder) {
            setEventName(eventName)
            setAppTimestamp(System.currentTimeMillis())
            setAppVersion(buildInfo.versionName)
            setUserAgent(buildInfo.packageName)
        }
    }
}
