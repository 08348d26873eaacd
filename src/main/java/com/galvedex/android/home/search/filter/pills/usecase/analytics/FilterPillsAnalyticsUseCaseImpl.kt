/*
 * Turns filter-pill interactions into clickstream events. Each method reads the active pills from
 * SearchFilterPillsRepository and turns them into generic-collection items through
 * GenericCollectionItemBuilder. It pairs them with a block describing the current search filter
 * from SearchFilterManagerInterface and builds one event with ClickstreamUtil.getNewLane, which
 * goes to the analytics interface's trackEvent. When there are no matching pills, no event is
 * built. Only the single-pill view method writes back to the repository, after its event is sent.
 */
package com.galvedex.android.home.search.filter.pills.usecase.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamEnvelope
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamSemantic
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamTrigger
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamTriggerLocations
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsGenericCollectionItemTypes
import com.galvedex.android.home.search.filter.pills.analytics.GenericCollectionItemBuilder
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

/**
 * Anvil binds this class as the FilterPillsAnalyticsUseCase for AppScope, so anything injecting
 * the interface gets this implementation.
 */
@ContributesBinding(AppScope::class)
class FilterPillsAnalyticsUseCaseImpl @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
    private val genericCollectionItemBuilder: GenericCollectionItemBuilder,
    private val searchFilterManager: SearchFilterManagerInterface
) : FilterPillsAnalyticsUseCase {
    override fun trackFilterPillSetViewed(triggerLocation: FilterPillsClickstreamTriggerLocations) {
        // Each item's index is the entry's position in the map's iteration order, not a stored
        // index: with three active pills the items get 0, 1 and 2.
        val activeFilterPills = searchFilterPillsRepository.activeFilterPills.entries.mapIndexed {
                index, filterPillSearch ->
            genericCollectionItemBuilder.getItemForActiveRefinement(index, filterPillSearch.value)
        }

        // Here the filter block is built before the emptiness check; every method passes null as
        // its second argument.
        val searchFilter = SearchFilterInfo.getBlock(searchFilterManager.filter, null)

        // With no active pills no event is sent, so a set view is only recorded when at least one
        // pill exists.
        if (activeFilterPills.isNotEmpty()) {
            ClickstreamUtil.getNewLane(
                envelopeInfo = FilterPillsClickstreamEnvelope.FILTER_PILL_SET_VIEW.getEnvelope(),
                clickstreamTriggerInfo = FilterPillsClickstreamTrigger.SEARCH_FILTER_PILLS_VIEW.getTrigger(
                    triggerLocation.triggerLocationNm
                ),
                semanticInfo = FilterPillsClickstreamSemantic.VIEW_FILTER_PILLS.getSemantic(),
                searchFilter = searchFilter,
                genericCollection = GenericCollectionInfo.getBlock(activeFilterPills)
            ).also { zillowAnalyticsInterface.trackEvent(it) }
        }
    }

    override fun trackFilterPillViewed(
        id: String,
        triggerLocation: FilterPillsClickstreamTriggerLocations
    ) {
        // Uses the index the repository stores with the pill rather than a position computed here;
        // an id the repository does not return yields null.
        val activeFilterPill = searchFilterPillsRepository.getActiveFilterPillWithId(id)?.let {
            genericCollectionItemBuilder.getItemForActiveRefinement(it.index, it.value)
        }

        if (activeFilterPill != null) {
            val searchFilter = SearchFilterInfo.getBlock(searchFilterManager.filter, null)

            ClickstreamUtil.getNewLane(
                envelopeInfo = FilterPillsClickstreamEnvelope.FILTER_PILL_VIEW.getEnvelope(),
                clickstreamTriggerInfo = FilterPillsClickstreamTrigger.SEARCH_FILTER_PILLS_VIEW.getTrigger(
                    triggerLocation.triggerLocationNm
                ),
                semanticInfo = FilterPillsClickstreamSemantic.VIEW_FILTER_PILLS.getSemantic(),
                searchFilter = searchFilter,
                genericCollection = GenericCollectionInfo.getBlock(listOf(activeFilterPill))
            ).also { zillowAnalyticsInterface.trackEvent(it) }

            // The repository is told the pill was viewed only after its event is sent, and never
            // for an id it did not return.
            searchFilterPillsRepository.viewedFilterPill(id)
        }
    }

    override fun trackFilterPillRemoved(
        id: String,
        triggerLocation: FilterPillsClickstreamTriggerLocations
    ) {
        // The item is tagged REMOVED, but the lookup still goes through the active pills, so this
        // must run while the repository still returns the pill for this id, or no event is sent.
        val removedFilterPill = searchFilterPillsRepository.getActiveFilterPillWithId(id)?.let {
            genericCollectionItemBuilder.getItemForActiveRefinement(
                it.index,
                it.value,
                FilterPillsGenericCollectionItemTypes.REMOVED
            )
        }

        if (removedFilterPill != null) {
            val searchFilter = SearchFilterInfo.getBlock(searchFilterManager.filter, null)

            ClickstreamUtil.getNewLane(
                envelopeInfo = FilterPillsClickstreamEnvelope.FILTER_PILL_REMOVED.getEnvelope(),
                clickstreamTriggerInfo = FilterPillsClickstreamTrigger.SEARCH_FILTER_PILL_REMOVED.getTrigger(
                    triggerLocation.triggerLocationNm
                ),
                semanticInfo = FilterPillsClickstreamSemantic.FILTER_PILL_REMOVED.getSemantic(),
                searchFilter = searchFilter,
                genericCollection = GenericCollectionInfo.getBlock(listOf(removedFilterPill))
            ).also { zillowAnalyticsInterface.trackEvent(it) }
        }
    }

    /**
     * Builds the same item list as the set-view method but sends it under the scroll envelope,
     * trigger and semantic, and skips the event when no pill is active.
     */
    override fun trackFilterPillsScrolled(triggerLocation: FilterPillsClickstreamTriggerLocations) {
        val activeFilterPills = searchFilterPillsRepository.activeFilterPills.entries.mapIndexed {
                index, filterPillSearch ->
            genericCollectionItemBuilder.getItemForActiveRefinement(index, filterPillSearch.value)
        }

        if (activeFilterPills.isNotEmpty()) {
            val searchFilter = SearchFilterInfo.getBlock(searchFilterManager.filter, null)

            ClickstreamUtil.getNewLane(
                envelopeInfo = FilterPillsClickstreamEnvelope.FILTER_PILLS_SCROLLED.getEnvelope(),
                clickstreamTriggerInfo = FilterPillsClickstreamTrigger.SEARCH_FILTER_PILL_SCROLLED.getTrigger(
                    triggerLocation.triggerLocationNm
                ),
                semanticInfo = FilterPillsClickstreamSemantic.FILTER_PILL_SCROLLED.getSemantic(),
                searchFilter = searchFilter,
                genericCollection = GenericCollectionInfo.getBlock(activeFilterPills)
            ).also { zillowAnalyticsInterface.trackEvent(it) }
        }
    }
}
