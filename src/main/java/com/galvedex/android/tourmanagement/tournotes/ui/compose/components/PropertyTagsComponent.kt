/*
 * Renders a property-tags module as a column, with an optional bold heading above a horizontally
 * scrolling row of tag chips. Impressions are tracked at two levels, the whole column and the
 * heading, and both report into the same ImpressionState. The onAction callback goes unchanged to
 * both the heading text and the tag row.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.analytics.impressionTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesPropertyTagsModule

@Composable
fun PropertyTagsComponent(
    modifier: Modifier = Modifier,
    propertyTags: TourNotesPropertyTagsModule,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // If the metadata, events or impression event is missing, the chain yields null, and that null
    // is passed to impressionTracker as is.
    val impressionEvent = propertyTags.metadata?.events?.impressionEvent
    Column(
        modifier = modifier.impressionTracker(impressionEvent, impressionState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is composed only when its text is non-null; its own metadata supplies a
        // separate impression event from the module's.
        propertyTags.heading?.heading?.let { headingText ->
            val headingImpressionEvent = propertyTags.heading?.metadata?.events?.impressionEvent
            ZgIlluminateAnnotatedText(
                text = headingText,
                style = Constellation.textStyle.bodySmallBold,
                modifier = Modifier.impressionTracker(headingImpressionEvent, impressionState),
                onAction = onAction
            )
        }

        // The row is composed even without a heading, and its vertical padding uses the same
        // tighter spacing token that separates chips inside PropertyTagsRow.
        PropertyTagsRow(
            tags = propertyTags.tags,
            onAction = onAction,
            modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
        )
    }
}
