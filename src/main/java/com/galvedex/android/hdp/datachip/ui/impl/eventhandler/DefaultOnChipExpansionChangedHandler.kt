/*
 * Turns a bottom-sheet expansion event from the data chip into a click-stream analytics record.
 * handle keeps only OnChipExpansionChanged events and acts only when a home map item exists and
 * the sheet is EXPANDED. trackAnalyticsEvent then builds a ClickStreamModel from fixed envelope,
 * trigger and semantic blocks plus the resolved property information, and hands it to
 * AnalyticsRepository. Anvil contributes the handler to a multibinding in the compose view-model
 * scope, so it receives events alongside the other handlers there.
 */
package com.galvedex.android.hdp.datachip.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.hdp.analytics.AnalyticsDataResolver
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import javax.inject.Inject

/**
 * The default handler for [OnChipExpansionChanged]
 * Passes the trigger to [AnalyticsRepository] for publishing of UI interaction events
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnChipExpansionChangedHandler @Inject constructor(
    private val mappableItemRepository: MappableItemRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val analyticsDataResolver: AnalyticsDataResolver,
) : DefaultHdpUserEventHandler {

    /**
     * Events of any other type are ignored: the safe cast yields null and the let block is
     * skipped.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnChipExpansionChanged)?.let {
            // Both conditions must hold, so any other expansion behavior, or a missing home map
            // item, sends nothing.
            if (mappableItemRepository.homeMapItem != null
                && (it.behavior == BottomSheetExpansionBehavior.EXPANDED)
            ) {
                trackAnalyticsEvent(it.referralUrl)
            }
        }
    }

    /**
     * referralUrl may be null and is placed into the trigger block unchanged.
     */
    private fun trackAnalyticsEvent(referralUrl: String?) {
        val analyticsData = analyticsDataResolver.resolveAnalyticsData()
        // When the resolver returns null, no event is built or tracked and no error is raised.
        if (analyticsData != null) {
            // All envelope, trigger and semantic values are constants. Only the referral URL and
            // the property information vary between events.
            val clickStreamModel = ClickStreamModel(
                EnvelopeBlock("4", "1", "2832", "1"),
                TriggerBlock(
                    "interaction",
                    "home_details",
                    "chip_tap_or_swipe",
                    "property_details_component|data_view",
                    referralUrl
                ),
                SemanticBlock(
                    "view_dataview",
                    listOf("hdp_dataview")
                ),
                ContextualSchemaBlocks(
                    analyticsData.propertyInformationLite
                )
            )
            analyticsRepository.track(clickStreamModel)
        }
    }
}
