/*
 * Renders a top-aligned, start-aligned column of feedback modules in list order, choosing a
 * composable for each module by its subtype. Property summaries appear only when they carry an
 * image URL, and headers are drawn as a touring header that shares the caller's icon state,
 * impression state and action callback.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.touring.compose.TouringHeader
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.TourFeedbackPropertyView
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackModule

@Composable
internal fun TourFeedbackModules(
    modifier: Modifier = Modifier,
    modules: List<FeedbackModule>,
    state: IconState? = null,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each module is emitted in list order, so an empty list gives an empty column. A header's
        // action callback can receive null, and the wrapper forwards only non-null actions to
        // onAction.
        modules.forEach { module ->
            when (module) {
                is FeedbackModule.PropertySummary -> {
                    // The summary is skipped entirely when imageUrl is null; when it is present,
                    // the whole module is passed to the view, not just the URL.
                    module.imageUrl?.let {
                        TourFeedbackPropertyView(module)
                    }
                }
                is FeedbackModule.Header -> TouringHeader(header = module.heading, dismissButton = state, headingStyle = Constellation.textStyle.headingXS,
                    impressionState = impressionState, onAction = { action -> action?.let(onAction) })
            }
        }
    }
}
