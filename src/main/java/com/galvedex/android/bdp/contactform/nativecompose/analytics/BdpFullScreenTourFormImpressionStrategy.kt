/*
 * Turns a full-screen tour form impression event into a clickstream record and hands it to the
 * analytics repository. The class is added to an app-scoped, string-keyed multibinding under
 * "FullScreenTourFormImpression", so code holding that map can pick it by key. Its track method
 * first filters the event by type. It then builds the envelope, trigger, semantic and schema
 * blocks in turn and passes them together as one ClickStreamModel.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import javax.inject.Inject
import dagger.multibindings.StringKey

@ContributesMultibinding(AppScope::class)
@StringKey("FullScreenTourFormImpression")
class BdpFullScreenTourFormImpressionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // An event of any other type ends the call silently, so a strategy picked under the wrong
        // key records nothing.
        val event = analyticsEvent as? RentalContactFormClickstreamEvent.FullScreenTourFormImpression ?: return
        val layer = EnvelopeBlock(
            "191",
            "1",
            "6929",
            "2"
        )
        // A null trigger location or object on the event becomes an empty string, while the
        // trigger source is a fixed value rather than one taken from the event.
        val trigger = TriggerBlock(
            triggerType = "impression",
            triggerLocation = event.triggerLocation.orEmpty(),
            triggerSource = "tour_request_form",
            triggerObject = event.triggerObject.orEmpty()
        )

        val semantic = SemanticBlock(
            "view_content",
            emptyList()
        )

        // Only the building info is attached here; unlike the submitted strategy, no contact
        // request form block is set.
        val schema = ContextualSchemaBlocks(
            buildingInfoLite = buildingInfoLite
        )

        with(analyticsRepository) {
            track(
                clickStreamModel = ClickStreamModel(
                    layer,
                    trigger,
                    semantic,
                    schema
                )
            )
        }
    }
}
