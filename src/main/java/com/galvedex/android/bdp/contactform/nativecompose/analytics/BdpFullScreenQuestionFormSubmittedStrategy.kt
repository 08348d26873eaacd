/*
 * Converts a full-screen question-form submission into a clickstream record and passes it to the
 * AnalyticsRepository. The class is bound into the app-scope string-keyed map of
 * BdpAnalyticsStrategy and is reached by that key. Its track method receives the event plus the
 * building information.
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

/**
 * The record built here matches the apply-form submission record in every field except the third
 * envelope value. The two classes differ only in that value and in the event type they match.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("FullScreenQuestionFormSubmitted")
public class BdpFullScreenQuestionFormSubmittedStrategy @Inject constructor(
  private val analyticsRepository: AnalyticsRepository,
) : BdpAnalyticsStrategy {
    public override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // The when has a single branch and no else, so other event types are ignored without any
        // record.
        when (val event = analyticsEvent) {
            is RentalContactFormClickstreamEvent.FullScreenQuestionFormSubmitted -> {
                // orEmpty turns a null trigger location, source or object into an empty string.
                // The event's titleTxt and rentalSubmitId are passed straight into
                // ContactRequestFormLite next to the building.
                analyticsRepository.track(
                    ClickStreamModel(
                        EnvelopeBlock("191", "1", "6921", "2"),
                        TriggerBlock(
                            "interaction",
                            event.triggerLocation.orEmpty(),
                            event.triggerSource.orEmpty(),
                            event.triggerObject.orEmpty(),
                        ),
                        SemanticBlock(
                            "request_contact_complete",
                            listOf(),
                        ),
                        ContextualSchemaBlocks(
                            buildingInfoLite = buildingInfoLite,
                            contactRequestFormLite = ContactRequestFormLite(
                                titleTxt = event.titleTxt,
                                rentalSubmitId = event.rentalSubmitId,
                            ),
                        ),
                    ),
                )
            }
        }
    }
}
