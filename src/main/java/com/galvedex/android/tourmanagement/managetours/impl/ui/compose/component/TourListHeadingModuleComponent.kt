/*
 * Renders a tour-list heading module as a column with an optional heading and an optional
 * subheading, each drawn as annotated text whose actions go to onAction. One shared base
 * composable does the layout and impression tracking. Two wrappers fix its text styles, spacing
 * and alignment: a start-aligned section heading and a centered variant for the empty list.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.getKey
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.logic.ImpressionResult
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem

/**
 * Callers pick the styles, spacing and alignment, and alignment defaults to start. When both
 * heading and subheading are null the column is still composed, so impression tracking still runs.
 */
@Composable
internal fun TourListHeadingModuleBaseComponent(
    modifier: Modifier = Modifier,
    headingModule: TourListItem.TourListHeadingModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    headingStyle: TextStyle,
    subheadingStyle: TextStyle,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // The safe-call chain yields null when the module has no metadata, no events or no impression
    // event.
    val impressionEvent = headingModule.metadata?.events?.impressionEvent
    // This key, derived from the event, is what the tracker is keyed on.
    val normalizedImpressionEvent = impressionEvent.getKey()
    // Asked of the state on every recomposition. The remembered onImpression callback below stays
    // the same instance until impressionState or impressionEvent changes, and it does nothing when
    // the event is null.
    val shouldTrack = impressionState.shouldTrack(impressionEvent)

    // Reports the heading's impression event once it has been seen
    Column(
        modifier = modifier.impressionTracker(
            key = normalizedImpressionEvent,
            state = impressionState,
            shouldTrack = shouldTrack,
            onImpression = remember(impressionState, impressionEvent) {
                { _: ImpressionResult.Impressed -> impressionEvent?.let { impressionState.onImpression(it) } }
            },
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The heading is drawn only when present, and its test tag lets tests find it apart from
        // the subheading.
        headingModule.heading?.let {
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag(TourListHeadingModuleTestTag.HEADING.tag),
                text = it,
                style = headingStyle,
                onAction = onAction,
            )
        }
        // The subheading is drawn only when present and gets its own tag. It is spaced from the
        // heading by the caller's vertical arrangement.
        headingModule.subheading?.let {
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag(TourListHeadingModuleTestTag.SUBHEADING.tag),
                text = it,
                style = subheadingStyle,
                onAction = onAction,
            )
        }
    }
}

/**
 * Section variant: small heading style, body text recolored to the secondary text color, default
 * spacing and start alignment.
 */
@Composable
internal fun TourListSectionHeadingModuleComponent(
    modifier: Modifier = Modifier,
    headingModule: TourListItem.TourListHeadingModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    TourListHeadingModuleBaseComponent(
        modifier = modifier,
        headingModule = headingModule,
        impressionState = impressionState,
        headingStyle = Constellation.textStyle.headingSmall,
        subheadingStyle = Constellation.textStyle.body.copy(color = ConstellationTheme.colors.textSecondary),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        onAction = onAction,
    )
}

/**
 * Empty-list variant: both text styles are centered and the column centers its children, with
 * tighter spacing than the section variant.
 */
@Composable
internal fun EmptyTourListHeadingModuleComponent(
    modifier: Modifier = Modifier,
    headingModule: TourListItem.TourListHeadingModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    TourListHeadingModuleBaseComponent(
        modifier = modifier,
        headingModule = headingModule,
        impressionState = impressionState,
        headingStyle = Constellation.textStyle.headingSmallAlt.copy(textAlign = TextAlign.Center),
        subheadingStyle = Constellation.textStyle.body.copy(textAlign = TextAlign.Center),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.CenterHorizontally,
        onAction = onAction,
    )
}
