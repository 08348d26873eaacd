/*
 * Turns search-filter interactions into analytics events. Most public methods choose a trigger
 * block for the control that changed and build a clickstream lane with
 * getNewLaneForSearchFilterChange. They then hand the lane to the analytics interface, often with
 * a category, action and label triple; some send only the lane and some only the triple. Page
 * views and save-search events also read map items, page number and result counts from
 * homeUpdateManager, through trackPageView and getSearchResult. Buying-power events also go to a
 * separate ingress, and the class keeps no mutable state beyond its injected collaborators.
 */
package com.galvedex.android.home.search.filter.analytics

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.pub.analytics.types.BuyabilityAnalyticsEvent
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.home.search.filter.analytics.blocks.FilterEnvelopeInfo
import com.galvedex.android.home.search.filter.analytics.blocks.FilterTriggerInfo
import com.galvedex.android.home.search.filter.common.event.HomesFilterMoreInfoClicked
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.rentals.event.AnySpaceType
import com.galvedex.android.home.search.filter.rentals.event.EntirePlace
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.re.ui.analytics.RealEstateAnalyticsTraits
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIPriceFilterOption
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchResultInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.Logger
import com.galvedex.android.zganalytics.schema.v2.Buyingpower
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * All collaborators arrive through the injected constructor. homeUpdateManager and
 * savedSearchManager are read at event time, not at construction, so each event carries their
 * state at the moment the track method runs.
 */
@StabilityInferred(parameters = 0)
class FilterAnalytics @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val adManager: AdManagerInterface,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val apptentiveEventTracker: ApptentiveEventTrackerInterface,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val logger: Logger,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val buyingPowerAnalyticsIngress: BuyingPowerAnalyticsIngress
) {

    /**
     * Builds the page-view lane for the filters screen from an envelope, a trigger, a semantic
     * block, a filter block, a map block and a search-result block. filter may be null;
     * SearchFilterInfoUtil and SearchMapInfo receive it as is. The two counts are passed through
     * to the search-result block unchanged.
     */
    fun trackFiltersPageView(
        isPortrait: Boolean,
        isMapVisible: Boolean,
        filter: HomeSearchFilter?,
        totalZpidCount: Int? = null,
        totalRestrictedZpidCount: Int? = null,
        showInBottomSheet: Boolean = false
    ) {
        // Uses the same envelope whether or not the screen is shown in a bottom sheet; only the
        // trigger block differs between the two cases.
        val envelope =
            FilterEnvelopeInfo.VIEW_SEARCH_FILTER.block

        // The bottom-sheet flag only switches the trigger. The page name sent below is
        // "/Search/Filters" in both cases.
        val trigger = if (showInBottomSheet) {
            FilterTriggerInfo.VIEW_SEARCH_FILTER_IN_BOTTOM_SHEET.getBlock(null)
        } else {
            FilterTriggerInfo.VIEW_SEARCH_FILTER.getBlock(null)
        }
        // Page views carry the plain view-content semantic block with no tags, unlike the change
        // events, which send tag lists.
        val semantic = SemanticInfo.VIEW_CONTENT.getBlock()
        val filterBlock =
            SearchFilterInfoUtil.getBlock(null, filter)

        // Read once and shared by the school-id lookup, the map block and the search-result block,
        // so all three describe the same container.
        val mappableItemContainer = homeUpdateManager.mappableItems
        // The school id comes from the displayed map items and is used only inside the map block.
        val schoolId = SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)
        val mapBlock =
            SearchMapInfo.getBlock(filter, null, isMapVisible, mappableItemContainer, schoolId)

        // Read before any asynchronous step below, so the page number sent is the one current when
        // this method was called, even if the callback runs later.
        val pageNumber = homeUpdateManager.pageParams.pageNum
        // Null when filter is null. The search-result block receives the null as is.
        val resultsCommingled = filter?.resultsCommingled

        // Only the portrait list case (map hidden, portrait) asks for the advertising id; map view
        // and landscape send a null id right away. In that branch the literal true passed as
        // isPortrait matches the isPortrait argument, because the condition already required it.
        if (!isMapVisible && isPortrait) {
            // Portrait list view: the advertising id is fetched before tracking
            adManager.getAndroidAdvertisingIdInBackground { adId: String? ->
                trackPageView(
                    "/Search/Filters",
                    envelope,
                    trigger,
                    semantic,
                    filterBlock,
                    mapBlock,
                    true,
                    adId,
                    pageNumber,
                    mappableItemContainer,
                    resultsCommingled,
                    totalZpidCount,
                    totalRestrictedZpidCount
                )
            }
        } else {
            // Synchronous path: the event goes out on this call, with the advertising id left
            // null.
            trackPageView(
                "/Search/Filters",
                envelope,
                trigger,
                semantic,
                filterBlock,
                mapBlock,
                isPortrait,
                null,
                pageNumber,
                mappableItemContainer,
                resultsCommingled,
                totalZpidCount,
                totalRestrictedZpidCount
            )
        }
    }

    /**
     * Shared tail of page-view tracking. It adds the search-result block and hands the finished
     * lane to analytics.trackPageView under pageName. The caller supplies every block except the
     * search result, which is built here from pageNumber, mappableItems and the counts.
     */
    private fun trackPageView(
        pageName: String,
        envelope: Envelope,
        clickStreamTrigger: ClickstreamTrigger,
        semantic: Semantic,
        searchFilter: SearchFilter?,
        searchMap: SearchMap?,
        isPortrait: Boolean,
        advertisingId: String?,
        pageNumber: Int,
        mappableItems: MappableItemContainerInterface?,
        resultsCommingled: Boolean?,
        totalZpidCount: Int?,
        totalRestrictedZpidCount: Int?
    ) {
        // The sort order and request id are read here from SortOrderUtil and
        // HomeUpdateManager.REQUEST_ID, not passed in by the caller. In the asynchronous branch of
        // trackFiltersPageView they are therefore read when the callback runs.
        val searchResult = SearchResultInfo.getBlock(
            pageNumber,
            mappableItems,
            SortOrderUtil.getServerSortOrder(),
            isPortrait,
            advertisingId,
            HomeUpdateManager.REQUEST_ID,
            resultsCommingled,
            totalZpidCount,
            totalRestrictedZpidCount
        )

        // The trailing null fills the next positional parameter of getNewLane after the search
        // result; the parameter order must stay in step with that signature.
        val clickstream = ClickstreamUtil.getNewLane(
            envelope,
            clickStreamTrigger,
            semantic,
            searchFilter,
            searchMap,
            searchResult,
            null,
        )
        // The second argument is null here; only the page name and the lane are supplied.
        analytics.trackPageView(pageName, null, clickstream)
    }

    /**
     * Reports a reset of all filters. The lane is built only when filter is non-null, but the
     * "Filter"/"Clear" event and the filter-changed notification are sent in every case.
     */
    fun trackResetFilterEvent(context: Context?, filter: HomeSearchFilter?) {
        // Stays null when filter is null, so the event is then sent without a clickstream lane.
        var filterLane: Clickstream? = null
        if (filter != null) {
            // A single-entry tag list for the semantic block. It is mutable only because getBlock
            // receives it as built here.
            val tags = mutableListOf(
                "change_search_filter"
            )

            // The reset trigger is requested with no extra arguments, unlike the page-view
            // triggers, which pass null explicitly.
            val trigger = FilterTriggerInfo.CLICK_RESET_SEARCH_FILTERS.getBlock()

            // Unlike getNewLaneForSearchFilterChange, this lane uses the reset envelope and the
            // change_search_filter tag, and carries no saved-search or buying-power block.
            filterLane = ClickstreamUtil.getNewLane(
                envelopeInfo = FilterEnvelopeInfo.CLICK_RESET_SEARCH_FILTERS.block,
                clickstreamTriggerInfo = trigger,
                semanticInfo = SemanticInfo.CHANGE_SEARCH_FILTER.getBlock(tags),
                searchFilter = SearchFilterInfoUtil.getBlock(
                    null,
                    filter,
                ),
            )
        }

        analytics.trackEvent("Filter", "Clear", null, filterLane)
        // Runs even when context is null; the tracker receives the null as is.
        apptentiveEventTracker.trackFilterChanged(context)
    }

    /**
     * Maps the listing-type action string to a trigger. Only "For Sale", "For Rent" and "Recently
     * Sold" get a lane. Any other string, or a null filter, still sends the event with action as
     * given and label "On", but with no lane.
     */
    fun trackListingTypeFilterChanged(action: String, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        var clickStream: Clickstream? = null
        if (filter != null) {
            // The match is exact and case-sensitive, so "for sale" falls to the else branch and
            // produces a null trigger.
            val trigger = when (action) {
                "For Sale" -> FilterTriggerInfo.EDIT_FILTER_SET_LISTING_TYPE_FOR_SALE
                "For Rent" -> FilterTriggerInfo.EDIT_FILTER_SET_LISTING_TYPE_FOR_RENT
                "Recently Sold" -> FilterTriggerInfo.EDIT_FILTER_SET_LISTING_TYPE_RECENTLY_SOLD
                else -> null
            }
            val updates = mutableListOf(
                "search_filters"
            )

            if (trigger != null) {
                // isForSavedSearch is passed through, while showInBottomSheet takes its default of
                // false.
                clickStream = getNewLaneForSearchFilterChange(trigger, filter, isForSavedSearch)
            }
        }
        // The label is always "On". The event does not say which listing type was turned off.
        analytics.trackEvent("Filter", action, "On", clickStream)
    }

    /**
     * Writes the search type into the custom variable slot given by SEARCH_TYPE's googleIndex.
     * Only that slot is touched.
     */
    fun setSearchTypeCustomDimension(searchType: String) {
        analytics.setCustomVariable(CustomVariable.SEARCH_TYPE.googleIndex, searchType)
    }

    /**
     * Sends one price-filter event. The action comes from the option, the label from the min/max
     * range and the lane from the filter, and the filter-changed notification follows. With a null
     * filter the event goes out without a lane.
     */
    fun trackFilterPriceChange(
        context: Context,
        priceFilterOption: REUIPriceFilterOption,
        minValue: Int,
        maxValue: Int,
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean,
        showInBottomSheet: Boolean
    ) {
        // RENT_PRICE maps to "Rent" and MONTHLY_PRICE to the monthly trait. Every other option,
        // including future ones, falls to the generic price action.
        val action =
            when (priceFilterOption) {
                REUIPriceFilterOption.RENT_PRICE -> "Rent"
                REUIPriceFilterOption.MONTHLY_PRICE -> RealEstateAnalyticsTraits.EVENT_MONTHLY
                else -> RealEstateAnalyticsTraits.EVENT_PRICE
            }

        val clickStream = if (filter != null) {
            // Only the monthly option counts as an affordability edit. The rent and list-price
            // options both report the price-range trigger.
            val trigger = if (priceFilterOption == REUIPriceFilterOption.MONTHLY_PRICE) {
                FilterTriggerInfo.EDIT_FILTER_SELECT_AFFORDABILITY_FILTER
            } else {
                FilterTriggerInfo.EDIT_FILTER_PRICE_RANGE
            }
            getNewLaneForSearchFilterChange(trigger, filter, isForSavedSearch, showInBottomSheet)
        } else null

        analytics.trackEvent(
            "Filter", action,
            getPriceRangeLabel(
                priceFilterOption === REUIPriceFilterOption.RENT_PRICE,
                minValue, maxValue, context
            ),
            clickStream
        )
        apptentiveEventTracker.trackFilterChanged(context)
    }

    /**
     * Sends nothing when filter is null. Otherwise the trigger and the label both come from the
     * filter's monthly-mortgage flag at call time. For example, a true flag sends
     * EDIT_FILTER_TOGGLE_MONTHLY_PRICE with label "Monthly Cost", and a false flag sends
     * EDIT_FILTER_TOGGLE_LIST_PRICE with "List Price".
     */
    fun trackFilterMonthlyCostToggle(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(
                if (filter.isUsingMonthlyMortgageFilter)
                    FilterTriggerInfo.EDIT_FILTER_TOGGLE_MONTHLY_PRICE
                else
                    FilterTriggerInfo.EDIT_FILTER_TOGGLE_LIST_PRICE,
                filter,
                isForSavedSearch,
                showInBottomSheet
            )
            analytics.trackEvent(
                "Filter",
                "Toggle - Monthly Cost",
                if (filter.isUsingMonthlyMortgageFilter)
                    "Monthly Cost"
                else
                    "List Price",
                clickStream
            )
        }
    }

    /**
     * The down-payment text goes out as the event label exactly as passed. Nothing is sent when
     * filter is null.
     */
    fun trackFilterDownPaymentChange(downPayment: String, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(
                FilterTriggerInfo.EDIT_FILTER_AFFORDABILITY_FILTER_DOWN_PAYMENT,
                filter,
                isForSavedSearch,
                showInBottomSheet
            )
            analytics.trackEvent("Filter", "Monthly Cost - Down Payment", downPayment, clickStream)
        }
    }

    /**
     * Unlike the down-payment method, this sends only the lane, with no category/action/label
     * triple. The credit score value is not part of the call, so any value must come from the
     * filter block inside the lane.
     */
    fun trackFilterCreditScoreChange(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(
                FilterTriggerInfo.EDIT_FILTER_AFFORDABILITY_FILTER_CREDIT_SCORE,
                filter,
                isForSavedSearch,
                showInBottomSheet
            )

            // The lane comes back nullable from the helper, so the event is skipped if no lane was
            // built.
            if (clickStream != null) {
                analytics.trackEvent(clickStream)
            }
        }
    }

    /**
     * Lane-only event for a loan-term edit. It follows the same pattern as the credit-score method
     * and sends nothing for a null filter.
     */
    fun trackFilterLoanTermChange(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(
                FilterTriggerInfo.EDIT_FILTER_AFFORDABILITY_FILTER_LOAN_TERM,
                filter,
                isForSavedSearch,
                showInBottomSheet
            )

            if (clickStream != null) {
                analytics.trackEvent(clickStream)
            }
        }
    }

    /**
     * Lane-only event for an interest-rate edit. A null filter sends nothing.
     */
    fun trackFilterInterestRateChange(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(
                FilterTriggerInfo.EDIT_FILTER_AFFORDABILITY_FILTER_INTEREST_RATE,
                filter,
                isForSavedSearch,
                showInBottomSheet
            )
            if (clickStream != null) {
                analytics.trackEvent(clickStream)
            }
        }
    }

    /**
     * Reports that the buying-power entry on the search filters was shown. It goes only to the
     * buying-power ingress, not to the main analytics interface. A new GetClickstreamBAUseCase is
     * created for each call, and the ingress source is always SEARCH.
     */
    fun trackBuyAbilityImpression(isBuyAbilityEnrolled: Boolean) {
        buyingPowerAnalyticsIngress.impression(
            BuyabilityAnalyticsEvent.Impression(
                BuyingPowerEnvelopeInfo.BP_DETAILS_INFO_MESSAGE,
                BuyingPowerClickstreamTriggerInfo.BP_SEARCH_INGRESS_VIEW,
                BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
                GetClickstreamBAUseCase().getBuyingPowerBlock(
                    isBuyAbilityEnrolled = isBuyAbilityEnrolled,
                    buyingPowerIngressSource = BuyingPowerIngressSource.SEARCH.value,
                ),
            ),
        )
    }

    /**
     * The filter is not checked for null here. It is passed as is into the helper, which builds a
     * lane whenever the trigger is non-null.
     */
    fun trackFilterBuyabilityNavigationClick(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_BUYABILITY_MODULE,
            filter,
            isForSavedSearch,
            showInBottomSheet
        )
        if (clickStream != null) {
            analytics.trackEvent(clickStream)
        }
    }

    /**
     * Sends two events for one click: a filter clickstream lane to analytics, then a buying-power
     * interaction impression. The pair of triggers is chosen from max and from the filter's
     * monthly-mortgage flag.
     */
    fun trackFilterBuyAbilityClicked(
        max: Boolean,
        filter: HomeSearchFilter,
    ) {
        // Four cases: max with list price, max with monthly, target with list price, and target
        // with monthly. For example, max=false with isUsingMonthlyMortgageFilter=true falls
        // through to the last branch, giving CLICK_TARGET_MONTHLY_BUYABILITY_FILTER and
        // BP_SEARCH_FILTERS_TARGET_MONTHLY_INTERACTION.
        val (triggerInfo, buyinPowerTrigger) =
                if (max && !filter.isUsingMonthlyMortgageFilter) {
                    FilterTriggerInfo.CLICK_MAX_BUYABILITY_FILTER to BuyingPowerClickstreamTriggerInfo.BP_SEARCH_FILTERS_MAX_LIST_INTERACTION
                } else if (max) {
                    FilterTriggerInfo.CLICK_MAX_MONTHLY_BUYABILITY_FILTER to BuyingPowerClickstreamTriggerInfo.BP_SEARCH_FILTERS_MAX_MONTHLY_INTERACTION
                } else if (!filter.isUsingMonthlyMortgageFilter) {
                    FilterTriggerInfo.CLICK_TARGET_BUYABILITY_FILTER to BuyingPowerClickstreamTriggerInfo.BP_SEARCH_FILTERS_TARGET_LIST_INTERACTION
                } else {
                    FilterTriggerInfo.CLICK_TARGET_MONTHLY_BUYABILITY_FILTER to BuyingPowerClickstreamTriggerInfo.BP_SEARCH_FILTERS_TARGET_MONTHLY_INTERACTION
                }

        // This lane does not use getNewLaneForSearchFilterChange. It has its own envelope and the
        // search-home semantic block, builds the filter block with SearchFilterInfo instead of
        // SearchFilterInfoUtil, and carries no saved-search or buying-power block.
        val filterLane = ClickstreamUtil.getNewLane(
            envelopeInfo = FilterEnvelopeInfo.CLICK_BUYABILITY_FILTER.block,
            clickstreamTriggerInfo = triggerInfo.getBlock(),
            semanticInfo = SemanticInfo.SEARCH_HOME.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter),
        )

        analytics.trackEvent(
            filterLane,
        )

        // Enrollment is passed as true regardless of state, unlike trackBuyAbilityImpression,
        // which takes it as a parameter.
        buyingPowerAnalyticsIngress.impression(
            BuyabilityAnalyticsEvent.Impression(
                BuyingPowerEnvelopeInfo.BP_INTERACTION,
                buyinPowerTrigger,
                BuyingPowerSemanticInfo.BP_INTERACTION,
                GetClickstreamBAUseCase().getBuyingPowerBlock(
                    isBuyAbilityEnrolled = true,
                    buyingPowerIngressSource = BuyingPowerIngressSource.SEARCH.value,
                ),
            ),
        )
    }

    /**
     * Sends only the triple, with the HOA value as the label; a null value goes out as a null
     * label. No lane is built.
     */
    fun trackHoaFeeSet(hoaFeeValue: String?) {
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_HOA_FEES_FILTER_UPDATED,
            hoaFeeValue
        )
    }

    /**
     * Triple-only event with an "On"/"Off" label and no lane.
     */
    fun trackFilterIncludeNoHoaInfoClick(filterOn: Boolean) {
        analytics.trackEvent(
            "Filter",
            "Include homes without HOA fee info",
            if (filterOn) "On" else "Off"
        )
    }

    /**
     * Builds a readable bedroom-range label, then sends it with an optional lane and notifies the
     * filter-changed tracker. The value -1 stands for no bound and 0 for studio.
     */
    fun trackFilterBedsCount(
        minBeds: Int,
        maxBeds: Int,
        context: Context?,
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean,
        showInBottomSheet: Boolean
    ) {
        // Built in two steps: first the minimum (or "Any"/"Studio"), then a "+" or "-max" suffix.
        var bedsLabel = ""
        // For example, minBeds=0 gives "Studio", minBeds=3 gives "3", and -1 gives "Any".
        when (minBeds) {
            -1 -> bedsLabel += "Any"
            0 -> bedsLabel += "Studio"
            else -> bedsLabel += minBeds
        }

        // When the minimum is "Any" the maximum is ignored entirely, so min -1 with max 4 is still
        // just "Any".
        if (minBeds != -1) {
            // An open maximum adds "+": min 2 with max -1 gives "2+", and min 0 with max -1 gives
            // "Studio+".
            if (maxBeds == -1) {
                bedsLabel += "+"
            } else if (minBeds < maxBeds) {
                val s = "$bedsLabel-$maxBeds"
                bedsLabel = s
            }
        }

        // Without a filter the event still goes out, only without a lane.
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_BEDROOMS, filter, isForSavedSearch, showInBottomSheet)
            else null
        
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.EVENT_BEDS,
            bedsLabel,
            clickStream
        )
        // The notification is sent whether or not a lane was built.
        apptentiveEventTracker.trackFilterChanged(context)
    }

    /**
     * The label comes from getLabelForBathCount. For example, 1.5 gives "1.5+", 3.0 gives "3+" and
     * 0.0 gives "Any". The event is followed by the filter-changed notification.
     */
    fun trackFilterBathsCount(baths: Float, context: Context?, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_BATHROOMS, filter, isForSavedSearch, showInBottomSheet)
            else null
        
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.EVENT_BATHS,
            getLabelForBathCount(baths),
            clickStream
        )
        apptentiveEventTracker.trackFilterChanged(context)
    }

    /**
     * filter is non-null here. selected is read from the filter's home-type state at call time, so
     * the "On"/"Off" wording reports what the filter holds when the method runs.
     */
    fun trackFilterHomeTypeClick(homeType: HomeType, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val homeTypeFilter = filter.homeTypeFilter
        // One lookup serves every branch below; only the wording and the trigger differ per home
        // type.
        val selected = homeTypeFilter.getHomeType(homeType)
        var action: String? = null
        var triggerInfo: FilterTriggerInfo? = null

        // Each handled type sets both a label text and a trigger. A new HomeType value would have
        // to be added here for the when to stay exhaustive.
        when (homeType) {
            HomeType.SINGLE_FAMILY -> {
                action = if (selected) "Houses - On" else "Houses - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_HOUSE
            }
            HomeType.TOWNHOUSE -> {
                action = if (selected) "Townhomes - On" else "Townhomes - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_TOWNHOUSE
            }
            HomeType.APARTMENT -> {
                action = if (selected) "Apartments - On" else "Apartments - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_APARTMENT
            }
            HomeType.MULTI_FAMILY -> {
                action = if (selected) "Multifamily - On" else "Multifamily - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_MULTIFAMILY
            }
            HomeType.LOT_LAND -> {
                action = if (selected) "Lots/Land - On" else "Lots/Land - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_LOTS_LAND
            }
            HomeType.CONDO_COOP -> {
                action = if (selected) "Condos/Co-ops - On" else "Condos/Co-ops - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_CONDO_COOP
            }
            HomeType.MANUFACTURED -> {
                action = if (selected) "Manufactured - On" else "Manufactured - Off"
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_MANUFACTURED
            }
            // OTHER leaves both action and trigger null, so the event below goes out with a null
            // label and no lane.
            HomeType.OTHER -> {
            }
        }

        // A null trigger is short-circuited here, although the helper would also return null for
        // it.
        val clickStream = if (triggerInfo != null) getNewLaneForSearchFilterChange(triggerInfo, filter, isForSavedSearch, showInBottomSheet) else null

        // The action is the fixed "Home Type" and the per-type text becomes the label, for example
        // "Townhomes - On".
        analytics.trackEvent(
            "Filter", "Home Type", action, clickStream
        )
    }

    /**
     * Lane-only event for selecting every home type. It sends no triple and needs a non-null
     * filter.
     */
    fun trackFilterAnyHomeTypeClick(filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_HOME_TYPE_ALL, filter, isForSavedSearch, showInBottomSheet)

        if (clickStream != null) {
            analytics.trackEvent(clickStream)
        }
    }

    /**
     * Triple-only event with the same "Home Type" action and Multifamily labels as
     * trackFilterHomeTypeClick, but with no lane.
     */
    fun trackFilterMultiFamilyClick(filterOn: Boolean) {
        analytics.trackEvent(
            "Filter", "Home Type", if (filterOn) "Multifamily - On" else "Multifamily - Off"
        )
    }

    /**
     * The label joins the two range ends with " - " using their string forms. For example, 1000
     * and 2500 give "1000 - 2500".
     */
    fun trackSquareFeetSelected(filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_SQUARE_FEET, filter, isForSavedSearch, showInBottomSheet)
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_SQUARE_FEET,
            filter.squareFeetRange.min.toString() + " - " + filter.squareFeetRange.max.toString(),
            clickStream
        )
    }

    /**
     * Same label pattern as square feet, applied to the lot-size range.
     */
    fun trackLotSizeSelected(filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_LOT_SIZE, filter, isForSavedSearch, showInBottomSheet)
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_LOT_SIZE,
            filter.lotSizeRange.min.toString() + " - " + filter.lotSizeRange.max.toString(),
            clickStream
        )
    }

    /**
     * Same label pattern, applied to the year-built range; for example, 1990 and 2010 give "1990 -
     * 2010".
     */
    fun trackFilterYearBuiltInput(filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_YEAR_BUILT, filter, isForSavedSearch, showInBottomSheet)
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_YEAR_BUILT,
            filter.yearBuiltRange.min.toString() + " - " + filter.yearBuiltRange.max.toString(),
            clickStream
        )
    }

    /**
     * Only two rental space-type updates are recognised. Any other toggle type is logged by class
     * name and the method returns without sending anything.
     */
    fun trackFilterSpaceClick(filter: HomeSearchFilter, isForSavedSearch: Boolean, toggleUpdate: HomesFilterUpdate.HomesFilterToggleUpdate) {
        val trigger: FilterTriggerInfo?
        if (toggleUpdate is EntirePlace) {
            trigger = FilterTriggerInfo.EDIT_FILTER_SPACE_TYPE_ENTIRE_PLACE
        } else if (toggleUpdate is AnySpaceType) {
            trigger = FilterTriggerInfo.EDIT_FILTER_SPACE_TYPE_ALL
        } else {
            logger.error("Unsupported Space HomesFilterToggleUpdate type: " + toggleUpdate.javaClass.simpleName)
            return
        }

        // Space-type edits always report showInBottomSheet as false.
        val clickStream = getNewLaneForSearchFilterChange(trigger, filter, isForSavedSearch, false)

        if (clickStream != null) {
            analytics.trackEvent(clickStream)
        }
    }

    /**
     * The lane is built only with a non-null filter. The triple is sent either way, with
     * bottom-sheet context fixed to false.
     */
    fun trackFilterMustHaveAcClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_HAS_AC, filter, isForSavedSearch, false)
            else null
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_HAS_AC, if (filterOn) "On" else "Off",
            clickStream
        )
    }

    fun trackFilterMustHavePoolClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        // The nullable filter goes straight into the helper without a null check, unlike the AC
        // method above.
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_HAS_POOL, filter, isForSavedSearch, false)
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_HAS_POOL, if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * The label comes from getLabelForCount, so 1 to 5 print as digits and every other count,
     * including 0 and 6, prints as "Any".
     */
    fun trackFilterParkingSpotsCount(count: Int) {
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_PARKING_SPOTS,
            getLabelForCount(count)
        )
    }

    /**
     * Garage toggle. It uses the same pattern as the pool method, passing the nullable filter
     * straight through.
     */
    fun trackFilterHasGarageClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_HAS_GARAGE, filter, isForSavedSearch, false)
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_HAS_GARAGE, if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Its label is lowercase "on"/"off", unlike the capitalised labels in the other toggle events.
     */
    fun trackSingleStoryFilterSet(isChecked: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_SINGLE_STORY_ONLY, filter, isForSavedSearch, false)
            else null
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_SINGLE_STORY_FILTER_UPDATED,
            if (isChecked) "on" else "off",
            clickStream
        )
    }

    /**
     * The option code is turned into a label by getLabelForBasementOptions: 1, 2 or 3 map to named
     * traits and any other value maps to "Any".
     */
    fun trackFilterBasementOptions(option: Int) {
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_HAS_BASEMENT,
            getLabelForBasementOptions(option)
        )
    }

    /**
     * The label joins the filter's keywords with ", ", so an empty list gives an empty label.
     */
    fun trackFilterKeywordsInput(filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_KEY_WORDS, filter, isForSavedSearch, false)
        analytics.trackEvent(
            "Filter", "Keywords",
            java.lang.String.join(", ", filter.keywords),
            clickStream
        )
    }

    /**
     * The trigger depends on isMLS. This event is filed under the "Search" category with a "Switch
     * Toggle View" action, unlike the "Filter" events around it.
     */
    fun trackMlsListingTypeChange(isMLS: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(
                    if (isMLS) FilterTriggerInfo.EDIT_FILTER_BY_AGENT_LISTING_TYPE else FilterTriggerInfo.EDIT_FILTER_OTHER_LISTING_TYPE,
                    filter, isForSavedSearch, false)
            else null
        analytics.trackEvent(
            "Search", "Switch Toggle View", if (isMLS) "MLS" else "Non-MLS",
            clickStream
        )
    }

    /**
     * Listing-type toggles from here on share one shape: a fixed trigger, a fixed action name, an
     * "On"/"Off" label and a non-null filter.
     */
    fun trackByOwnerClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_BY_OWNER, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "For Sale by Owner",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * By-agent toggle with the same shape as the by-owner one; only the trigger and action text
     * differ.
     */
    fun trackByAgentClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_BY_AGENT, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "For Sale by Agent",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * New-construction toggle; showInBottomSheet is forwarded.
     */
    fun trackNewConstructionClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_NEW_CONSTRUCTION, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "New Construction",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Foreclosure toggle. It is separate from the Foreclosed and Pre-foreclosure toggles below,
     * each with its own trigger.
     */
    fun trackForeclosureClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_FORECLOSURE, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "Foreclosure",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Auction toggle; showInBottomSheet is forwarded.
     */
    fun trackAuctionClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_AUCTIONS, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "Auction",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Foreclosed toggle, with the action "Foreclosed".
     */
    fun trackForeclosedClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_FORECLOSED, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "Foreclosed",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Pre-foreclosure toggle, with the action "Pre-foreclosure".
     */
    fun trackPreforeclosureClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_PREFORECLOSURE, filter, isForSavedSearch, showInBottomSheet
        )
        analytics.trackEvent(
            "Filter", "Pre-foreclosure",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Coming-soon toggle. Bottom-sheet context is fixed to false, and the action is written as one
     * word, "ComingSoon".
     */
    fun trackComingSoonClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_COMING_SOON, filter, isForSavedSearch, false
        )
        analytics.trackEvent(
            "Filter", "ComingSoon",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Triple-only event with no lane.
     */
    fun trackPriceReductionOnlyToggle(filterOn: Boolean) {
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_PRICE_REDUCTIONS_ONLY,
            if (filterOn) "On" else "Off"
        )
    }

    /**
     * Accepting-backup-offers toggle with bottom-sheet context fixed to false.
     */
    fun trackAboClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_ACCEPTING_BACKUP_OFFERS, filter, isForSavedSearch, false
        )
        analytics.trackEvent(
            "Filter", "Accepting Backup Offers",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Pending toggle, using the pending/under-contract trigger and the action "Pending".
     */
    fun trackPendingClicked(filterOn: Boolean, filter: HomeSearchFilter, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_LISTING_TYPE_PENDING_UNDER_CONTRACT, filter, isForSavedSearch, false
        )
        analytics.trackEvent(
            "Filter", "Pending",
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Filed under the "ExposedFilter" category rather than "Filter", with no lane.
     */
    fun trackOpenHousesOnlyToggle(filterOn: Boolean) {
        analytics.trackEvent(
            "ExposedFilter",
            RealEstateAnalyticsTraits.ACTION_OPEN_HOUSES_ONLY,
            if (filterOn) "On" else "Off"
        )
    }

    /**
     * Lane-only event with both the saved-search and bottom-sheet flags fixed to false. let skips
     * the call when no lane was built.
     */
    fun trackShowcaseOnlyToggle(filter: HomeSearchFilter?) =
        getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_SHOWCASE_ONLY, filter, false, false
        )?.let { analytics.trackEvent(it) }

    /**
     * The nullable filter goes straight to the helper, and bottom-sheet context is false.
     */
    fun track3DHomesOnlyToggle(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_3D_TOUR_ONLY, filter, isForSavedSearch, false)
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_3D_HOMES,
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * The label is the filter's maximum-days value in string form.
     */
    fun trackDaysOnZillowSelected(filter: HomeSearchFilter, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(
            FilterTriggerInfo.EDIT_FILTER_DAYS_ON_ZILLOW,
            filter,
            isForSavedSearch,
            showInBottomSheet
        )
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_MAX_TIME_ON_ZILLOW,
            filter.maxDaysOnZillow.toString(),
            clickStream
        )
    }

    /**
     * Records only whether the commute address autocomplete returned results; no filter or lane is
     * involved.
     */
    fun trackCommuteFilterAutocomplete(resultsReturned: Boolean) {
        analytics.trackEvent(
            "Filter",
            "Commute-Autocomplete",
            if (resultsReturned)
                "results returned"
            else
                "no results returned"
        )
    }

    /**
     * Lane-only event for picking an autocomplete suggestion. Nothing is sent when filter is null.
     */
    fun trackCommuteFilterSelectAutocompleteAddress(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_COMMUTE_SELECT_AUTOCOMPLETE, filter, isForSavedSearch, showInBottomSheet)
            if (clickStream != null) {
                analytics.trackEvent(clickStream)
            }
        }
    }

    /**
     * Lane-only event for a manually searched commute address, with the same null handling as the
     * autocomplete method.
     */
    fun trackCommuteFilterManualSearchAddress(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        if (filter != null) {
            val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_COMMUTE_SELECT_ADDRESS, filter, isForSavedSearch, showInBottomSheet)
            if (clickStream != null) {
                analytics.trackEvent(clickStream)
            }
        }
    }

    /**
     * The label is "success" or "error", based only on the flag.
     */
    fun trackCommuteFilterPoi(resultsReturned: Boolean) {
        analytics.trackEvent(
            "Filter",
            "Commute-POI",
            if (resultsReturned) "success" else "error"
        )
    }

    /**
     * The label is the maximum commute time as text. It is null when the filter or its
     * maxCommuteTime is null; the event is still sent then, with a null label.
     */
    fun trackCommuteFilterMaxTravelTimeChange(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_COMMUTE_SELECT_MAX_TRAVEL_TIME, filter, isForSavedSearch, showInBottomSheet)
            else null
        // The safe call covers both a null filter and a null time. Once the check passes, the
        // compiler accepts filter as non-null in the next line.
        val maxCommuteTime = if (filter?.maxCommuteTime != null)
            filter.maxCommuteTime.toString()
        else null
        analytics.trackEvent(
            "Filter", "Commute-Max Travel Time",
            maxCommuteTime,
            clickStream
        )
    }

    /**
     * The label is the filter's time-of-day label, or null when either the filter or the time of
     * day is null.
     */
    fun trackCommuteFilterTimeOfDayChange(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_COMMUTE_SELECT_TIME_OF_DAY, filter, isForSavedSearch, showInBottomSheet)
            else null
        val timeOfDayLabel = filter?.commuteTimeOfDay?.label
        analytics.trackEvent(
            "Filter", "Commute-Time of Day",
            timeOfDayLabel,
            clickStream
        )
    }

    /**
     * Same pattern for the travel mode: its label, or null.
     */
    fun trackCommuteFilterTravelModeChange(filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_COMMUTE_SELECT_MODE, filter, isForSavedSearch, showInBottomSheet)
            else null
        val commuteTravelModeLabel = filter?.commuteTravelMode?.label
        analytics.trackEvent(
            "Filter", "Commute-Travel Mode",
            commuteTravelModeLabel,
            clickStream
        )
    }

    /**
     * Filed under the "Layers" category, like the other school events below.
     */
    fun trackShowSchoolsFilterToggle(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_SHOW_SCHOOL, filter, isForSavedSearch, showInBottomSheet)
            else null

        analytics.trackEvent(
            "Layers", "Schools", if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * The rating string is sent as given, including null.
     */
    fun trackSchoolsRatingFilterChange(rating: String?, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_SCHOOL_RATING, filter, isForSavedSearch, showInBottomSheet)
            else null
        analytics.trackEvent("Layers", "Schools:Ratings", rating, clickStream)
    }

    /**
     * Each school level maps to a trigger and a "Schools:" action. The when covers every level, so
     * both are always set before use.
     */
    fun trackSchoolsLevelFilterChange(
        schoolLevel: SchoolInfo.SchoolLevel, filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean
    ) {
        var triggerInfo: FilterTriggerInfo? = null
        var action: String
        when (schoolLevel) {
            SchoolInfo.SchoolLevel.ELEMENTARY -> {
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_ELEMENTARY_SCHOOL
                action = "Schools:Elementary"
            }
            SchoolInfo.SchoolLevel.MIDDLE -> {
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_MIDDLE_SCHOOL
                action = "Schools:Middle"
            }
            SchoolInfo.SchoolLevel.HIGH -> {
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_HIGH_SCHOOL
                action = "Schools:High"
            }
        }

        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(triggerInfo, filter, isForSavedSearch, showInBottomSheet)
            else null
        analytics.trackEvent("Layers", action, if (filterOn) "On" else "Off", clickStream)
    }

    /**
     * Mirrors the level method for public, private and charter school types.
     */
    fun trackSchoolsTypeFilterChange(
        schoolType: SchoolInfo.SchoolType, filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean
    ) {
        var triggerInfo: FilterTriggerInfo? = null
        var action: String
        when (schoolType) {
            SchoolInfo.SchoolType.PUBLIC -> {
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_PUBLIC_SCHOOL
                action = "Schools:Public"
            }
            SchoolInfo.SchoolType.PRIVATE -> {
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_PRIVATE_SCHOOL
                action = "Schools:Private"
            }
            SchoolInfo.SchoolType.CHARTER -> {
                triggerInfo = FilterTriggerInfo.EDIT_FILTER_CHARTER_SCHOOL
                action = "Schools:Charter"
            }
        }

        val clickStream = 
            if (filter != null)
                getNewLaneForSearchFilterChange(triggerInfo, filter, isForSavedSearch, showInBottomSheet)
            else null
        analytics.trackEvent("Layers", action, if (filterOn) "On" else "Off", clickStream)
    }

    /**
     * Triple-only "Layers" event with no lane.
     */
    fun trackIncludeSchoolsWithNoRatingClick(filterOn: Boolean) {
        analytics.trackEvent(
            "Layers", "Schools:showschoolswithnorating",
            if (filterOn) "On" else "Off"
        )
    }

    /**
     * All four view methods share the EDIT_FILTER_CHANGE_VIEW trigger through
     * getNewLaneForViewFilterChange. They differ only in the label text, such as "City - On".
     */
    fun trackFilterCityViewClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_VIEWS,
            if (filterOn) "City - On" else "City - Off",
            getNewLaneForViewFilterChange(filter, isForSavedSearch, showInBottomSheet)
        )
    }

    /**
     * Park view, labelled "Park - On" or "Park - Off".
     */
    fun trackFilterParkViewClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_VIEWS,
            if (filterOn) "Park - On" else "Park - Off",
            getNewLaneForViewFilterChange(filter, isForSavedSearch, showInBottomSheet)
        )
    }

    /**
     * Water view, labelled "Water - On" or "Water - Off".
     */
    fun trackFilterWaterViewClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_VIEWS,
            if (filterOn) "Water - On" else "Water - Off",
            getNewLaneForViewFilterChange(filter, isForSavedSearch, showInBottomSheet)
        )
    }

    /**
     * Mountain view, labelled "Mountain - On" or "Mountain - Off".
     */
    fun trackFilterMountainViewClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        analytics.trackEvent(
            "Filter",
            RealEstateAnalyticsTraits.ACTION_VIEWS,
            if (filterOn) "Mountain - On" else "Mountain - Off",
            getNewLaneForViewFilterChange(filter, isForSavedSearch, showInBottomSheet)
        )
    }

    /**
     * Waterfront uses its own trigger rather than the shared view trigger, and bottom-sheet
     * context is false.
     */
    fun trackFilterOnWaterfrontClick(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_ON_WATERFRONT, filter, isForSavedSearch, false)
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_WATERFRONT,
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Uses the same HIDE_55 trigger as the EXCLUDE case in trackSeniorCommunitiesFilterChanged.
     */
    fun trackFilter55Toggle(filterOn: Boolean, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val clickStream = getNewLaneForSearchFilterChange(FilterTriggerInfo.EDIT_FILTER_HIDE_55_COMMUNITIES, filter, isForSavedSearch, showInBottomSheet)
        analytics.trackEvent(
            "Filter", RealEstateAnalyticsTraits.ACTION_FILTER_55_ONLY,
            if (filterOn) "On" else "Off",
            clickStream
        )
    }

    /**
     * Lane-only event whose trigger follows the chosen senior-community option. The when over the
     * three enum values is exhaustive, so a trigger is always chosen.
     */
    fun trackSeniorCommunitiesFilterChanged(seniorCommunityType: HomeSearchFilter.SeniorCommunityType, filter: HomeSearchFilter?, isForSavedSearch: Boolean, showInBottomSheet: Boolean) {
        val trigger = when (seniorCommunityType) {
            HomeSearchFilter.SeniorCommunityType.INCLUDE -> FilterTriggerInfo.EDIT_FILTER_INCLUDE_55_COMMUNITIES
            HomeSearchFilter.SeniorCommunityType.EXCLUDE -> FilterTriggerInfo.EDIT_FILTER_HIDE_55_COMMUNITIES
            HomeSearchFilter.SeniorCommunityType.SHOW_ONLY -> FilterTriggerInfo.EDIT_FILTER_SHOW_ONLY_55_COMMUNITIES
        }
        val clickStream = getNewLaneForSearchFilterChange(trigger, filter, isForSavedSearch, showInBottomSheet)
        clickStream?.let {
            analytics.trackEvent(it)
        }
    }

    /**
     * Sends the "View Results" triple with a null label, then reports the page closing to the
     * second tracker, which receives the activity even when it is null.
     */
    fun trackViewResultsButtonClick(activity: Activity?) {
        analytics.trackEvent("Filter", "View Results", null)
        apptentiveEventTracker.trackCloseFiltersPage(activity)
    }

    /**
     * Attaches the price range as a custom variable, and passes the page path as the label and 0
     * as the value. It then records FILTER_CHANGED on the second tracker. A null price range is
     * still put into the map.
     */
    fun trackSaveFilterEvent(priceRange: String?) {
        val extraInfo = HashMap<CustomVariable, String?>()
        extraInfo[CustomVariable.PRICE_RANGE] = priceRange
        analytics.trackEvent("Filter", "Apply", "/Search/Filters", 0, extraInfo)
        urbanAirshipTracker.track(UrbanAirshipEvent.FILTER_CHANGED)
    }

    // SAVE SEARCH
    fun trackSaveCurrentSearchFilterBeginEvent(
        filter: HomeSearchFilter?,
        resultCount: Int?,
        totalRestrictedZpidCount: Int?
    ) {
        // Read once so that the school id and the map block come from the same container.
        val mappableItemContainer = homeUpdateManager.mappableItems
        val schoolId = SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)

        // Map visibility is passed as null here, and the result block comes from getSearchResult.
        // Unlike the change events, this lane also carries a saved-search block built from the
        // cached list.
        val filterLane = ClickstreamUtil.getNewLane(
            envelopeInfo = FilterEnvelopeInfo.SAVE_SEARCH_FROM_FILTER.block,
            clickstreamTriggerInfo = FilterTriggerInfo.SAVE_SEARCH_FROM_FILTER.getBlock(null),
            semanticInfo = SemanticInfo.SAVE_SEARCH.getBlock(),
            searchFilter = SearchFilterInfoUtil.getBlock(
                null, filter,
            ),
            searchMap = SearchMapInfo.getBlock(
                filter, null, null,
                mappableItemContainer, schoolId
            ),
            searchResult = getSearchResult(resultCount, totalRestrictedZpidCount),
            propertyInformation = null,
            propertyTags = null,
            savedSearch = SavedSearchInfo.getBlock(savedSearchManager.cachedSavedSearchList, null),
        )

        analytics.trackEvent("SavedSearch", "Button", "Save", filterLane)
    }

    /**
     * Ignores any caller filter and reads the current one from the SearchFilterManager singleton.
     * The lane has no map block, and both counts default to null, which makes getSearchResult fall
     * back to homeUpdateManager's counts.
     */
    fun trackEditSaveSearchCancelEvent(
        resultCount: Int? = null,
        totalRestrictedZpidCount: Int? = null
    ) {
        // getInstance() is called at event time, so the filter sent is whatever the singleton
        // holds then.
        val filter = SearchFilterManager.getInstance().filter

        val filterLane = ClickstreamUtil.getNewLane(
            envelopeInfo = FilterEnvelopeInfo.SAVE_SEARCH_ABANDON.block,
            clickstreamTriggerInfo = FilterTriggerInfo.SAVE_SEARCH_ABANDON.getBlock(),
            semanticInfo = SemanticInfo.SAVE_SEARCH_CANCEL.getBlock(),
            searchFilter = SearchFilterInfo.getBlock(filter, null),
            searchMap = null,
            searchResult = getSearchResult(resultCount, totalRestrictedZpidCount),
            propertyInformation = null,
            propertyTags = null,
            savedSearch = SavedSearchInfo.getBlock(savedSearchManager.cachedSavedSearchList, null),
        )

        analytics.trackEvent("SaveSearch", "SaveDialog:Cancel", null, filterLane)
    }

    /**
     * Maps a tooltip button id to a trigger and sends one lane-only event. Unknown ids are logged
     * and send nothing. The filter comes from the searchFilterManager argument, not the singleton.
     */
    fun trackFilterTooltipClicked(
        type: String, isMapVisible: Boolean, searchFilterManager: SearchFilterManagerInterface,
        resultCount: Int?, totalRestrictedZpidCount: Int?
    ) {
        val mappableItemContainer = homeUpdateManager.mappableItems
        var triggerInfo: FilterTriggerInfo? = null
        // The ids are compared by string equality with the values of HomesFilterMoreInfoClicked;
        // only three buttons are recognised.
        if (type == HomesFilterMoreInfoClicked.BUTTON_APARTMENT_COMMUNITY.value) {
            triggerInfo = FilterTriggerInfo.CLICK_FILTER_TOOLTIP_APARTMENT_COMMUNITY
        } else if (type == HomesFilterMoreInfoClicked.BUTTON_3D_ONLY.value) {
            triggerInfo = FilterTriggerInfo.CLICK_FILTER_TOOLTIP_3D_ONLY
        } else if (type == HomesFilterMoreInfoClicked.BUTTON_INCOME_RESTRICTED.value) {
            triggerInfo = FilterTriggerInfo.CLICK_FILTER_TOOLTIP_INCOME_RESTRICTED
        } else {
            logger.error("Unsupported FilterMoreInfoTriggerSource value: $type")
        }

        if (triggerInfo != null) {
            val trigger = triggerInfo.getBlock()

            // The null check on the trigger block guards its nullable return; no event is sent
            // when it is null.
            if (trigger != null) {
                val schoolId = SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)

                val clickStream = ClickstreamUtil.getNewLane(
                    envelopeInfo = FilterEnvelopeInfo.CLICK_FILTER_TOOLTIP.block,
                    clickstreamTriggerInfo = trigger,
                    semanticInfo = SemanticInfo.CLICKED_FILTER_TOOLTIP.getBlock(
                        listOf("change_search_filter")
                    ),
                    searchFilter = SearchFilterInfo.getBlock(searchFilterManager.filter, null),
                    searchMap = SearchMapInfo.getBlock(
                        searchFilterManager.filter,
                        null,
                        isMapVisible,
                        mappableItemContainer,
                        schoolId
                    ),
                    searchResult = getSearchResult(resultCount, totalRestrictedZpidCount)
                )

                analytics.trackEvent(clickStream)
            }
        }
    }

    /**
     * Builds the search-result block for save-search and tooltip events. Explicit counts win over
     * those cached on homeUpdateManager. For example, resultCount 40 gives 40, while a null
     * resultCount with a cached totalMatching of 120 gives 120.
     */
    private fun getSearchResult(resultCount: Int?, totalRestrictedZpidCount: Int?): SearchResult {
        val pageNum = homeUpdateManager.pageParams.pageNum
        val mappableItems = homeUpdateManager.mappableItems
        val serverSortOrder = SortOrderUtil.getServerSortOrder()
        val requestId = HomeUpdateManager.REQUEST_ID
        // Uses the singleton's filter, even when the calling event was built from a different
        // filter.
        val resultsCommingled = SearchFilterManager.getInstance().filter.resultsCommingled
        // If both the argument and the cached counts are null, the block receives null.
        val totalMatching = resultCount ?: homeUpdateManager.searchResultCounts?.totalMatching
        val totalRestrictedListing =
            totalRestrictedZpidCount ?: homeUpdateManager.searchResultCounts?.restrictedListingCount

        // Portrait is fixed to false and the advertising id to null, unlike the page-view path.
        return SearchResultInfo.getBlock(
            pageNum, mappableItems, serverSortOrder, false, null, requestId,
            resultsCommingled, totalMatching, totalRestrictedListing
        )
    }

    /**
     * Null filter gives null, and there is no lane for view events. Otherwise the lane carries the
     * shared change-view trigger.
     */
    private fun getNewLaneForViewFilterChange(
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean,
        showInBottomSheet: Boolean
    ): Clickstream? {
        return if (filter != null) {
            getNewLaneForSearchFilterChange(
                FilterTriggerInfo.EDIT_FILTER_CHANGE_VIEW,
                filter,
                isForSavedSearch,
                showInBottomSheet
            )
        } else {
            null
        }
    }

    /**
     * Builds "min-max" text where 0 on either side means unbounded. For example, 0 and 0 give
     * "Any", and a rental with 0 and 2000 gives "min-2000". For sales, a non-zero bound is passed
     * through CurrencyUtil.formatPriceRounded and the other side reads "min" or "max".
     */
    private fun getPriceRangeLabel(
        isForRental: Boolean,
        minValue: Int,
        maxValue: Int,
        context: Context
    ): String {
        val label: String
        // Only both bounds at 0 collapse to "Any". One open side keeps the dash form.
        if (minValue == 0 && maxValue == 0) {
            label = "Any"
        } else {
            // The formatter is created per call from the passed context, and only the non-rental
            // path uses it.
            val formatter = CurrencyUtil(context)
            label = (if (minValue == 0) "min" else
                (if (isForRental) minValue.toString() else formatter.formatPriceRounded(
                    minValue
                )))
                .toString() +
                    "-" +
                    (if (maxValue == 0) "max" else
                        (if (isForRental) maxValue.toString() else formatter.formatPriceRounded(
                            maxValue
                        )))
        }

        return label
    }

    /**
     * Codes 1, 2 and 3 select the basement traits; every other integer, including 0 and negatives,
     * gives "Any".
     */
    private fun getLabelForBasementOptions(basementOption: Int): String {
        val label: String
        label = when (basementOption) {
            1 -> RealEstateAnalyticsTraits.LABEL_HAS_BASEMENT
            2 -> RealEstateAnalyticsTraits.LABEL_FINISHED
            3 -> RealEstateAnalyticsTraits.LABEL_UNFINISHED
            else -> "Any"
        }
        return label
    }

    /**
     * Only 1 through 5 print as digits; 0, negatives and anything above 5 give "Any".
     */
    private fun getLabelForCount(number: Int): String {
        val label: String
        label =
            when (number) {
                1 -> "1"
                2 -> "2"
                3 -> "3"
                4 -> "4"
                5 -> "5"
                else -> "Any"
            }

        return label
    }

    /**
     * 1.5 is the only fractional value handled as is. Other values are truncated to Int and then
     * labelled by getLabelForCount, so 3.0 gives "3+".
     */
    private fun getLabelForBathCount(number: Float): String {
        var label: String = if (number == 1.5f) "1.5" else getLabelForCount(number.toInt())
        // The "+" suffix is added to every numeric label, and "Any" is left unchanged.
        label = if (label != "Any") "$label+" else label
        return label
    }

    /**
     * Central builder for filter-edit lanes. A null trigger returns null, and the caller then
     * sends no lane. The filter may be null and is handed to SearchFilterInfoUtil as is.
     */
    private fun getNewLaneForSearchFilterChange(
        triggerInfo: FilterTriggerInfo?,
        filter: HomeSearchFilter?,
        isForSavedSearch: Boolean,
        showInBottomSheet: Boolean = false
    ): Clickstream? {
        if (triggerInfo == null) {
            return null
        }
        // The same three semantic tags are sent for every filter edit, whether or not it belongs
        // to a saved search.
        val updates = mutableListOf(
            "updates",
            "saved_search",
            "search_filters"
        )

        // Every lane built here uses the edit-home-search-filters envelope, so change events
        // differ only in trigger, filter block and the optional saved-search block.
        return ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.EDIT_HOME_SEARCH_FILTERS.block,
            clickstreamTriggerInfo = triggerInfo.getBlock(
                null, null,
                if (isForSavedSearch) "updates"
                else {
                    // The saved-search context takes precedence. When both flags are true the
                    // context string is "updates", and "search_pill_bottom_sheet" appears only for
                    // non-saved-search edits. With both false the context is null.
                    if (showInBottomSheet) "search_pill_bottom_sheet"
                    else null
                },
            ),
            semanticInfo = SemanticInfo.CHANGE_SEARCH_FILTER.getBlock(updates),
            searchFilter = SearchFilterInfoUtil.getBlock(
                null,
                filter,
            ),
            searchMap = null,
            searchResult = null,
            propertyInformation = null,
            propertyTags = null,
            savedSearch = if (isForSavedSearch) SavedSearchInfo.getBlock(
                savedSearchManager.cachedSavedSearchList, null
            ) else null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Buyingpower.Builder().ingressSourceTxt(BuyingPowerIngressSource.SEARCH.value)
                .build(),
        )
    }
}
