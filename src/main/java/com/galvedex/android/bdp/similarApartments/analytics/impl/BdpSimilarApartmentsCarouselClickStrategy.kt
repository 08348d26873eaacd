/*
 * Turns a similar-apartments carousel click into one click-stream record and hands it to the
 * analytics repository. Because the strategy is bound into an app-scope multibinding set, track
 * may be given any HDP analytics event, but it acts only on SimilarApartmentsCarouselClick. For a
 * matching click it builds semantic, envelope, trigger and contextual blocks, bundles them into a
 * ClickStreamModel and sends it, keeping no state between calls.
 */
package com.galvedex.android.bdp.similarapartments.analytics.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.bdp.similarapartments.analytics.event.SimilarApartmentsCarouselClick
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import javax.inject.Inject

/**
 * Analytics strategy for when a user clicks on an apartment from the
 * similar apartments carousel.
 */
@ContributesMultibinding(scope = AppScope::class)
class BdpSimilarApartmentsCarouselClickStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {

    @Suppress("DuplicatedCode")
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite
    ) {
        // The as? cast yields null for every other event type, which ends the call here with
        // nothing tracked.
        val clickEvent = analyticsEvent as? SimilarApartmentsCarouselClick ?: return

        // semantic
        val semanticBlock = SemanticBlock("click_similar_apartment_carousel", emptyList())

        // envelope
        val envelopeBlock = EnvelopeBlock("125", "1", "7536", "1")

        // trigger
        val triggerLocation = clickEvent.triggerLocation
        val triggerObject = clickEvent.triggerObject
        val triggerSource = clickEvent.triggerSource
        // The trigger type is always interaction. The other three values come from the click event
        // unchanged; note that the constructor takes source before object, the reverse of the
        // order they are read above.
        val triggerBlock = TriggerBlock("interaction", triggerLocation, triggerSource, triggerObject)

        // contextual
        val contextualBlock = ContextualSchemaBlocks(buildingInfoLite = buildingInfoLite)

        // click stream
        val clickStreamModel = ClickStreamModel(envelopeBlock, triggerBlock, semanticBlock, contextualBlock)

        // Exactly one record is sent per matching call, so repeated clicks each produce their own
        // record.
        analyticsRepository.track(clickStreamModel)
    }
}
