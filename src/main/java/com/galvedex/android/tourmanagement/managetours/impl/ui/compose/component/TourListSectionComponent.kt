/*
 * Renders one tour list section as a top-aligned, start-aligned column holding an optional heading
 * followed by an optional call-to-action module. Both children receive the same impression state
 * and action callback, so impressions and navigation actions from either child go through the
 * caller's handlers. When both fields are null, the column is empty.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem

@Composable
internal fun TourListSectionComponent(
    modifier: Modifier = Modifier,
    section: TourListItem.TourListSectionModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // The caller's modifier sizes and positions only this column; each child starts from a fresh
    // Modifier carrying just its test tag.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null heading renders nothing.
        section.heading?.let { heading ->
            TourListSectionHeadingModuleComponent(
                modifier = Modifier.testTag(TourListSectionTestTag.Heading.tag),
                headingModule = heading,
                impressionState = impressionState,
                onAction = onAction,
            )
        }
        // The spacer is emitted only with the CTA, so a section without one has no trailing gap; a
        // CTA without a heading still gets the leading gap.
        section.ctaModule?.let { ctaModule ->
            Spacer(modifier = Modifier.padding(Constellation.size.spacing.tighter))
            ManageTourListCtaModuleComponent(
                modifier = Modifier.testTag(TourListSectionTestTag.CTA.tag),
                module = ctaModule,
                impressionState = impressionState,
                onAction = onAction,
            )
        }
    }
}
