/*
 * Records a clickstream impression when the full-screen ask-a-question form is shown. It builds
 * the record from the event and the building and passes it to the AnalyticsRepository. The class
 * joins the app-scope map of BdpAnalyticsStrategy bindings under its string key, which is how
 * callers reach it.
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

@ContributesMultibinding(scope = AppScope::class)
@StringKey("FullScreenQuestionFormImpression")
public class BdpFullScreenQuestionFormImpressionStrategy @Inject constructor(
  private val analyticsRepository: AnalyticsRepository,
) : BdpAnalyticsStrategy {
    public override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // Any event other than FullScreenQuestionFormImpression falls through the when unmatched,
        // so no record is sent.
        when (val event = analyticsEvent) {
            is RentalContactFormClickstreamEvent.FullScreenQuestionFormImpression -> {
                // Unlike the submission strategies, this one does not read the event's
                // triggerSource and uses the fixed ask_a_question_form instead. The trigger type
                // is impression, with view_content semantics. The contextual blocks carry only the
                // building, with no contact form data. A null location or object becomes an empty
                // string.
                analyticsRepository.track(
                    ClickStreamModel(
                        EnvelopeBlock("191", "1", "6925", "2"),
                        TriggerBlock(
                            "impression",
                            event.triggerLocation.orEmpty(),
                            "ask_a_question_form",
                            event.triggerObject.orEmpty(),
                        ),
                        SemanticBlock(
                            "view_content",
                            listOf(),
                        ),
                        ContextualSchemaBlocks(buildingInfoLite = buildingInfoLite),
                    ),
                )
            }
        }
    }
}
