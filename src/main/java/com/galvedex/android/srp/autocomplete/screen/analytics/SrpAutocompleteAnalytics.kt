/*
 * Turns search-autocomplete screen events into analytics events. Each public method wraps its
 * arguments in SrpAutocompleteEventParameters with a generic collection block and passes them to
 * the use case whose class is the key in the injected map. If a use case is not in the map, the
 * method does nothing and raises no error. Every method turns a null moduleRank into 0 before
 * building the block.
 */
package com.galvedex.android.srp.autocomplete.screen.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.srp.autocomplete.screen.analytics.usecases.SrpAutocompleteAnalyticsUseCase
import com.galvedex.android.srp.autocomplete.screen.analytics.usecases.SrpAutocompleteEventParameters
import com.galvedex.android.srp.autocomplete.screen.analytics.usecases.TrackJumpBackInImpressionUseCase
import com.galvedex.android.srp.autocomplete.screen.analytics.usecases.TrackJumpBackInSuggestionClickedUseCase
import com.galvedex.android.srp.autocomplete.screen.analytics.usecases.TrackSrpCollectionFeedbackDislikeOptionSubmittedUseCase
import com.galvedex.android.srp.autocomplete.screen.analytics.usecases.TrackSrpSearchSuggestionDeletedUseCase
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SrpAutocompleteAnalytics @Inject constructor(
    private val analyticsUseCases: @JvmSuppressWildcards Map<Class<out SrpAutocompleteAnalyticsUseCase>, SrpAutocompleteAnalyticsUseCase>,
) {
    /**
     * Only collectionTitle is required; every other field defaults to null.
     */
    fun trackSrpSearchSuggestionDeleted(
        collectionTitle: String?,
        collectionTypename: String? = null,
        moduleRank: Int? = null,
        tracingId: String? = null,
        itemsInCollection: List<Map<String, String>>? = null,
    ) {
        // The safe call makes this a silent no-op when no use case is bound for this key.
        analyticsUseCases[TrackSrpSearchSuggestionDeletedUseCase::class.java]?.trackEvent(
            SrpAutocompleteEventParameters(
                genericCollection = GenericCollectionInfo.getBlock(
                    collectionTypename = collectionTypename,
                    collectionTitle = collectionTitle,
                    moduleRank = moduleRank ?: 0,
                    tracingId = tracingId,
                    itemsInCollection = itemsInCollection
                )
            )
        )
    }

    /**
     * The only method here that sets index. It forwards the chosen dislike option's position as
     * the event index.
     */
    fun trackSrpCollectionFeedbackDislikeOptionSubmitted(
        selectedIndex: Int,
        collectionTitle: String?,
        collectionTypename: String? = null,
        moduleRank: Int? = null,
        tracingId: String? = null,
        itemsInCollection: List<Map<String, String>>? = null,
    ) {
        analyticsUseCases[TrackSrpCollectionFeedbackDislikeOptionSubmittedUseCase::class.java]?.trackEvent(
            SrpAutocompleteEventParameters(
                index = selectedIndex,
                genericCollection = GenericCollectionInfo.getBlock(
                    collectionTypename = collectionTypename,
                    collectionTitle = collectionTitle,
                    moduleRank = moduleRank ?: 0,
                    tracingId = tracingId,
                    itemsInCollection = itemsInCollection
                )
            )
        )
    }

    /**
     * Unlike the two methods above, collectionTypename and moduleRank have no defaults, so callers
     * must pass them, even if the value is null.
     */
    fun trackJumpBackInSuggestionClicked(
        collectionTitle: String?,
        collectionTypename: String?,
        moduleRank: Int?,
        tracingId: String? = null,
        itemsInCollection: List<Map<String, String>>? = null
    ) {
        analyticsUseCases[TrackJumpBackInSuggestionClickedUseCase::class.java]?.trackEvent(
            SrpAutocompleteEventParameters(
                genericCollection = GenericCollectionInfo.getBlock(
                    collectionTypename = collectionTypename,
                    collectionTitle = collectionTitle,
                    moduleRank = moduleRank ?: 0,
                    tracingId = tracingId,
                    itemsInCollection = itemsInCollection
                )
            )
        )
    }

    /**
     * Builds the same block as the click event; only the use-case key differs.
     */
    fun trackJumpBackInImpression(
        collectionTitle: String?,
        collectionTypename: String?,
        moduleRank: Int?,
        tracingId: String? = null,
        itemsInCollection: List<Map<String, String>>? = null
    ) {
        // The lookup uses the impression use case's class, so a wrong key would send this
        // impression to the click handler or to nothing.
        analyticsUseCases[TrackJumpBackInImpressionUseCase::class.java]?.trackEvent(
            SrpAutocompleteEventParameters(
                genericCollection = GenericCollectionInfo.getBlock(
                    collectionTypename = collectionTypename,
                    collectionTitle = collectionTitle,
                    moduleRank = moduleRank ?: 0,
                    tracingId = tracingId,
                    itemsInCollection = itemsInCollection
                )
            )
        )
    }
}
