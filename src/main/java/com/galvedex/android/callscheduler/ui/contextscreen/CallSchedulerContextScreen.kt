/*
 * Builds a Compose screen from a CallSchedulerState.ContextScreen that shows a header image, a
 * markdown title and markdown bullet points in a scrollable area, then an optional bordered notice
 * and a full-width button below it. The screen keeps no state of its own: all content comes from
 * the state, and the only output is the button click. On click it first passes
 * navAction.analyticsEvent (which may be null) to onAnalyticsEvent, which does nothing by default.
 * It then sends a new CallSchedulerEvent.LoadingAvailableTimes through onEvent, so analytics
 * always fires before the event.
 */
package com.galvedex.android.callscheduler.ui.contextscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.components.labels.ZhlMarkDownText

/**
 * A reusable context screen without Scaffold for Call Scheduler Tours with:
 * - Top image loaded from a URL
 * - A title
 * - A list of bullet points
 * - A notice
 * - A CTA button
 * 
 * @param modifier Modifier for the whole screen
 * @param state ContextScreen containing all content
 * @param onEvent Callback when the button is clicked
 * @param onAnalyticsEvent Callback for the button's analytics event
 */
@Suppress("LongMethod")
@Composable
fun CallSchedulerContextScreen(
    modifier: Modifier = Modifier,
    state: CallSchedulerState.ContextScreen,
    onEvent: (CallSchedulerEvent) -> Unit,
    onAnalyticsEvent: (CallSchedulerAnalyticsEvent?) -> Unit = {},
) {
    // The inner column has weight 1f, so it gets the height left after the notice and button are
    // measured and scrolls within it. This keeps the button at the bottom instead of pushing it
    // off screen when the bullets are long.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable content wrapped in a Column with weight
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Head Image
            AsyncImage(
                model = state.headImageUrl,
                contentDescription = state.title,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(state.imageResId),
                fallback = painterResource(state.imageResId),
                contentScale = ContentScale.FillWidth
            )
            // The image above uses state.imageResId both as error (the URL load fails) and as
            // fallback (headImageUrl is null), so a local image is shown either way.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
            // Title
            ZhlMarkDownText(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
                text = state.title,
                style = Constellation.textStyle.headingSmall
            )

            // Bullet Points
            state.items.forEach { point ->
                BulletPointItem(point)
                // A spacer follows every bullet, including the last one, so the scrolling content
                // always ends with default spacing. An empty items list shows only the image and
                // title.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            }
        }

        // This spacer is outside the scroll area, so the gap above the notice or button stays
        // fixed while the content scrolls.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

        // Notice with border and icon
        if (!state.notice.isNullOrEmpty() && state.noticeIcon != null) {
            // The row appears only when notice is non-empty and noticeIcon is non-null, so a
            // notice without an icon is hidden. The null check also lets noticeIcon.icon be read
            // below without !!. The icon's description is a fixed string resource, not the notice
            // text. The text's weight 1f makes it wrap in the width left beside the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = Constellation.size.border.default,
                        color = Constellation.color.border.muted,
                        shape = RoundedCornerShape(Constellation.size.spacing.tighter)
                    )
                    .padding(Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top
            ) {
                // Icon
                Image(
                    painter = painterResource(state.noticeIcon.icon),
                    contentDescription = stringResource(R.string.cbs_block),
                    colorFilter = ColorFilter.tint(Constellation.color.icon.neutral)
                )

                // Notice text
                Text(
                    text = state.notice,
                    style = Constellation.textStyle.bodyXS,
                    modifier = Modifier.weight(1f)
                )
            }

            // This spacer is inside the if, so the extra gap before the button exists only when
            // the notice is shown.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        }

        // CTA Button Section - positioned at bottom
        StyledFilledButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonState(state.navAction.text),
            onClick = {
                onAnalyticsEvent(state.navAction.analyticsEvent)
                onEvent(CallSchedulerEvent.LoadingAvailableTimes())
            }
        )
    }
}

/**
 * Renders one bullet string at full width; this code draws no bullet mark itself, so any list
 * marker must come from the markdown text.
 */
@Composable
private fun BulletPointItem(
    point: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The point is passed to markdown rendering as body text; the gaps between items come from
        // the caller's spacers, not from this item.
        ZhlMarkDownText(
            text = point,
            style = Constellation.textStyle.body
        )
    }
}
