/*
 * Records which dislike reason a user picked. trackEvent turns the zero-based index in the
 * parameters into one of three trigger entries. A private helper pairs that trigger block with the
 * fixed COLLECTION_FEEDBACK_DISLIKE_REASON envelope and semantic blocks and sends the payload
 * through the injected analytics interface. Anvil contributes the class to an app-scoped
 * multibinding tagged with its own class. No state is held between calls.
 */
package com.galvedex.android.srp.autocomplete.screen.analytics.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteEnvelopeInfo
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteSemanticInfo
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteTriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import javax.inject.Inject

/**
 * A use case that defines tracking behavior for when a user selects an option for why they
 * dislike a particular suggestion in SRP Autocomplete
 */
@ContributesMultibinding(scope = AppScope::class)
@SrpAutocompleteAnalyticsUseCaseKey(TrackSrpCollectionFeedbackDislikeOptionSubmittedUseCase::class)
public class TrackSrpCollectionFeedbackDislikeOptionSubmittedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) : SrpAutocompleteAnalyticsUseCase {
    override fun trackEvent(eventParameters: SrpAutocompleteEventParameters) {
        // Index 0, 1 and 2 map to reasons 1, 2 and 3, so index 1 selects
        // COLLECTION_FEEDBACK_DISLIKE_REASON_2. A null index, a negative one, or 3 and above
        // returns early, so no event is sent at all.
        val trigger = when (eventParameters.index) {
            0 -> SrpAutocompleteTriggerInfo.COLLECTION_FEEDBACK_DISLIKE_REASON_1
            1 -> SrpAutocompleteTriggerInfo.COLLECTION_FEEDBACK_DISLIKE_REASON_2
            2 -> SrpAutocompleteTriggerInfo.COLLECTION_FEEDBACK_DISLIKE_REASON_3
            else -> return
        }
        trackJbiRecentSearchClicked(
            clickstreamTrigger = SrpAutocompleteTriggerInfo.getBlock(trigger),
            genericCollection = eventParameters.genericCollection,
        )
    }

    private fun trackJbiRecentSearchClicked(
        clickstreamTrigger: ClickstreamTrigger,
        genericCollection: GenericCollection?,
    ) {
        // Only the trigger changes with the chosen reason; the envelope and semantic blocks are
        // the same for all three.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = SrpAutocompleteEnvelopeInfo.COLLECTION_FEEDBACK_DISLIKE_REASON.block,
            clickstreamTriggerInfo = clickstreamTrigger,
            semanticInfo = SrpAutocompleteSemanticInfo.getBlock(SrpAutocompleteSemanticInfo.COLLECTION_FEEDBACK_DISLIKE_REASON),
            genericCollection = genericCollection,
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
