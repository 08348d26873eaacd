/*
 * Records a suggestion deletion. trackEvent forwards only the genericCollection to a private
 * helper, which builds one clickstream payload from the COLLECTION_FEEDBACK_THUMBS_DOWN envelope,
 * trigger and semantic entries. The helper sends that payload through the injected analytics
 * interface. Anvil contributes the class to an app-scoped multibinding tagged with its own class.
 * Each call sends one event and nothing is stored.
 */
package com.galvedex.android.srp.autocomplete.screen.analytics.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteEnvelopeInfo
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteSemanticInfo
import com.galvedex.android.srp.autocomplete.screen.analytics.datablock.SrpAutocompleteTriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import javax.inject.Inject

/**
 * A use case that defines tracking behavior for when a user deletes a suggestion from
 * SRP autocomplete
 */
@ContributesMultibinding(scope = AppScope::class)
@SrpAutocompleteAnalyticsUseCaseKey(TrackSrpSearchSuggestionDeletedUseCase::class)
public class TrackSrpSearchSuggestionDeletedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) : SrpAutocompleteAnalyticsUseCase {
    override fun trackEvent(eventParameters: SrpAutocompleteEventParameters) {
        // The index field is not read, so callers need not set it, and a null collection is passed
        // through as is.
        trackSrpSearchSuggestionDeleted(eventParameters.genericCollection)
    }

    private fun trackSrpSearchSuggestionDeleted(
        genericCollection: GenericCollection?,
    ) {
        // All three blocks come from entries with the same name, COLLECTION_FEEDBACK_THUMBS_DOWN,
        // in the envelope, trigger and semantic info types.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = SrpAutocompleteEnvelopeInfo.COLLECTION_FEEDBACK_THUMBS_DOWN.block,
            clickstreamTriggerInfo = SrpAutocompleteTriggerInfo.getBlock(SrpAutocompleteTriggerInfo.COLLECTION_FEEDBACK_THUMBS_DOWN),
            semanticInfo = SrpAutocompleteSemanticInfo.getBlock(SrpAutocompleteSemanticInfo.COLLECTION_FEEDBACK_THUMBS_DOWN),
            genericCollection = genericCollection,
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
