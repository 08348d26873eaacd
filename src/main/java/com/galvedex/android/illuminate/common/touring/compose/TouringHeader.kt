/*
 * Draws a touring header as a column: a full-width row holding an optional heading and an optional
 * dismiss icon button, with an optional subheading below it. The heading and subheading send their
 * text actions through the same onAction callback. When an impression state is passed in, the
 * caller's modifier is wrapped in an impression tracker keyed on the header's interaction event,
 * and that event is reported once the header is seen.
 */
package com.galvedex.android.illuminate.common.touring.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.getKey
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState

/**
 * Every part is optional, so with no heading, subheading or dismiss button the column stays empty
 * but still carries the modifier and any impression tracking.
 */
@Composable
fun TouringHeader(
    modifier: Modifier = Modifier,
    header: TouringHeaderModule,
    dismissButton: IconState? = null,
    headingStyle: TextStyle = Constellation.textStyle.headingXS,
    subheadingStyle: TextStyle = Constellation.textStyle.body,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>?,
    onAction: (ZgIlluminateHubNavAction?) -> Unit
) {

    // Impressions are only tracked when an impression state is supplied
    val contentModifier = if (impressionState != null) {
        // The key is computed from the nullable event chain, and the impression callback reports
        // only when metadata, events and interactionEvent are all non-null.
        modifier.impressionTracker(
            key = header.metadata?.events?.interactionEvent.getKey(),
            state = impressionState,
            onImpression = { header.metadata?.events?.interactionEvent?.let { impressionState.onImpression(it) } }
        )
    } else modifier

    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the heading and the dismiss button at opposite ends of the row when
        // both are present.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            header.heading?.let {
                // Each element gets its own test tag so UI tests can find the heading, dismiss
                // button and subheading separately.
                ZgIlluminateAnnotatedText(
                    modifier = Modifier.testTag("TOURING_HEADER_TEST_TAG:HEADING"),
                    text = it,
                    style = headingStyle,
                    onAction = onAction
                )
            }

            dismissButton?.let {
                // The click handler, icon resource, content description and tint all come from the
                // same IconState.
                IconButton(
                    onClick = dismissButton.onClick,
                    modifier = Modifier.testTag("TOURING_HEADER_TEST_TAG:DISMISS"),
                    content = {
                        Icon(
                            painter = painterResource(dismissButton.icon.imageResource.id),
                            contentDescription = stringResource(dismissButton.icon.imageResource.description),
                            tint = dismissButton.tintColor()
                        )
                    }
                )
            }
        }

        // The subheading is drawn even without a heading, and the column's spacing keeps it
        // spacingXSmall below the row.
        header.subheading?.let {
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag("TOURING_HEADER_TEST_TAG:SUBHEADING"),
                text = it,
                style = subheadingStyle,
                onAction = onAction
            )
        }
    }
}
