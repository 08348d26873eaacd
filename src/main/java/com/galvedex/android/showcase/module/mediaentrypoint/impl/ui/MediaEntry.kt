/*
 * Shows media entry points as a horizontally scrolling row of fixed-size tiles. Each tile stacks a
 * background from MediaEntryTileBackground and a title label pinned to its bottom. Taps are
 * forwarded to the caller's eventHandler as ShowcaseEvent values.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.R
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryPoint
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryState

@Composable
public fun MediaEntry(
    state: MediaEntryState,
    modifier: Modifier = Modifier,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // The caller's modifier is chained after the row's own width, background and test tag, so it
    // adds to those settings rather than replacing them.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Constellation.color.bg.softest)
            .testTag("MEDIA_ENTRY_STATE_TEST_TAG")
            .then(modifier),
        contentPadding = PaddingValues(
            horizontal = Constellation.size.spacing.tighter,
            vertical = Constellation.size.spacing.default,
        ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        // Lazy lists reject duplicate keys, so two entry points with the same titleResId would
        // make the row fail.
        items(
            state.entryPoints,
            key = { entryPoint -> entryPoint.titleResId },
        ) { point ->
            val roomViewDescription =
                stringResource(R.string.media_entry_room_view_description)
            // The tile is clipped before its background and border are drawn, so both follow the
            // rounded corners. The border colour is the neutral border at 12% alpha.
            Box(
                Modifier
                    .width(width = mediaEntryWidth())
                    .height(height = mediaEntryHeight())
                    .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                    .background(Constellation.color.bg.neutral)
                    .border(
                        width = Constellation.size.border.default,
                        color = Constellation.color.border.neutral.copy(
                            alpha = 0.12f,
                        ),
                        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                    )
                    .clickable(
                        role = Role.Button,
                        onClickLabel = roomViewDescription,
                    ) {
                        // An entry point with a null onClickEvent still shows as a clickable
                        // button, but tapping it sends no event.
                        point.onClickEvent?.let(eventHandler)
                    },
            ) {
                // Children of the Box are drawn in order, so the tile background sits under the
                // label declared after it.
                MediaEntryTileBackground(
                    entryPoint = point,
                    eventHandler = eventHandler,
                )

                MediaEntryTextLabel(
                    point,
                    Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

/**
 * The tile width is fixed at 160 dp and does not depend on the screen size.
 */
@Composable
private fun mediaEntryWidth() = Dp(160f)

/**
 * The tile height is fixed at 80 dp, which gives every tile a 2:1 width-to-height ratio.
 */
@Composable
private fun mediaEntryHeight() = Dp(80f)

@Composable
private fun MediaEntryTextLabel(
    point: MediaEntryPoint,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the vertical padding, so the tinted strip also covers the
    // padding. With fillMaxWidth the strip spans the full tile width.
    Text(
        text = stringResource(point.titleResId),
        modifier = modifier
            .background(semitransparentBackground())
            .padding(vertical = Constellation.size.spacing.tightest)
            .fillMaxWidth(),
        color = Constellation.color.text.onHero.neutralFixed,
        textAlign = TextAlign.Center,
        style = Constellation.textStyle.bodyXS,
    )
}
