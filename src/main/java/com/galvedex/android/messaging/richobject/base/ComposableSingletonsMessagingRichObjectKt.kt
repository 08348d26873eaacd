/*
 * Keeps two composable lambdas as fields of one object, so each is built once and reused. One
 * renders MessagingRichObjectBody with a fixed property model, a Loading UI state and an inert
 * impression state. The other renders LoadingMessagingRichObject.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.impression.ImpressionControl
import com.galvedex.android.messaging.richobject.featureflag.RichObjectsFeature
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.property.InitialPropertyRichObjectModel
import kotlinx.coroutines.flow.flowOf

internal object `ComposableSingletons$MessagingRichObjectKt` {
    init {
        // Class initialization and construction each log an entry.
        ReaperInternal.logMethodEntry(194938423001582648L)
        ReaperInternal.logMethodEntry(194938423001582648L)
    }

    /**
     * The impression state uses a visibility threshold of 0.5 and takes its duration and check
     * interval from RichObjectsFeature. Its send callback does nothing and isAppInForeground
     * returns false. flowOf with no arguments gives an empty flow, so no ImpressionControl is ever
     * emitted.
     */
    private val lambda930303953: @Composable () -> Unit = {
        MessagingRichObjectBody(
            model = InitialPropertyRichObjectModel(
                12345,
                false,
                fallback = null,
                analyticsData = MessagingRichObjectAnalyticsData("message-id"),
            ),
            uiState = MessagingRichObjectUIState.Loading,
            impressionState = RichObjectImpressionReadyState.Ready(
                state = RichObjectImpressionState(
                    impressionVisibilityThreshold = 0.5f,
                    impressionDurationThreshold = RichObjectsFeature.IMPRESSION_DURATION_THRESHOLD,
                    impressionCheckInterval = RichObjectsFeature.IMPRESSION_CHECK_INTERVAL,
                    sendImpressionEvent = {},
                    isAppInForeground = { false },
                ),
                impressions = flowOf<ImpressionControl>(),
            ),
        )
    }

    /**
     * Internal, unlike the private field above, so code elsewhere in the package can pass this
     * ready-made content.
     */
    internal val `lambda$1111946077`: @Composable () -> Unit = {
        LoadingMessagingRichObject()
    }
}
