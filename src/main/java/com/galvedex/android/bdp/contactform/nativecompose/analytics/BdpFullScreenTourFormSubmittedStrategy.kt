/*
 * Turns a full-screen tour form submission event into a clickstream record and sends it through
 * the analytics repository. The class is bound into the app-scoped, string-keyed multibinding
 * under "FullScreenTourFormSubmitted". Its track method filters the event by type, then assembles
 * the envelope, trigger, semantic and schema blocks into one ClickStreamModel. It follows the same
 * steps as the impression strategy, but it marks the trigger as an interaction and adds the
 * submitted form's title and submit id to the schema.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContactRequestFormLite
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
@StringKey("FullScreenTourFormSubmitted")
class BdpFullScreenTourFormSubmittedStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // An event of any other type returns without tracking anything.
        val event = analyticsEvent as? RentalContactFormClickstreamEvent.FullScreenTourFormSubmitted ?: return
        val layer = EnvelopeBlock(
            "191",
            "1",
            "6919",
            "2"
        )

        // Here all three trigger fields come from the event, and each null is mapped to an empty
        // string.
        val trigger = TriggerBlock(
            triggerType = "interaction",
            triggerLocation = event.triggerLocation.orEmpty(),
            triggerSource = event.triggerSource.orEmpty(),
            triggerObject = event.triggerObject.orEmpty()
        )
        val semantic = SemanticBlock(
            "request_contact_complete",
            emptyList()
        )

        val schema = ContextualSchemaBlocks(
            buildingInfoLite = buildingInfoLite,
            contactRequestFormLite = ContactRequestFormLite(
                titleTxt = event.titleTxt,
                rentalSubmitId = event.rentalSubmitId
            )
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
