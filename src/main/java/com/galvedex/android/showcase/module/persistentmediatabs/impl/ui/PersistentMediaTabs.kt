/*
 * Draws a strip of media destination pills in Compose. PersistentMediaTabs lays the pills out in a
 * horizontally scrollable row, switches between start-aligned and centered layouts by window
 * width, and reports display impressions through onEvent. For each tab it renders a MediaPill. The
 * callback it gives each pill ignores whatever event the pill passes and emits its own
 * OnMediaTabClicked for that tab's destination and location. MediaPill draws one capsule with an
 * icon and label and calls its onEvent when tapped.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.premiumlistings.ui.bouncyEntrance
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Destination
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.ImageTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.MediaTabLocation
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEvent

private val DEFAULT_CHIPS = listOf(
    MediaTab("Photos", Destination.Photos, emptyList(), ImageTileState(null)),
    MediaTab("3D Home", Destination.Pano, emptyList(), ImageTileState(null)),
    MediaTab("SkyTour", Destination.SkyTour, emptyList(), ImageTileState(null)),
    MediaTab("Virtual staging", Destination.VirtualStaging, emptyList(), ImageTileState(null)),
    MediaTab("Floor plan", Destination.FloorPlan, emptyList(), ImageTileState(null)),
    MediaTab("Map", Destination.Map, emptyList(), ImageTileState(null)),
)

/**
 * Persistent media tabs strip.
 * Renders a horizontally-scrollable row of media pills (Photos, 3D Home,
 * etc.).
 *
 * @param tabs
 *   The media tabs to be rendered.
 * @param mediaTabLocation
 *   The location where the media tabs are being rendered.
 * @param onEvent
 *   Lambda to handle the events emitted by the strip (chip taps and
 *   display impressions).
 */
@Composable
fun PersistentMediaTabs(
    tabs: List<MediaTab>,
    mediaTabLocation: MediaTabLocation,
    modifier: Modifier = Modifier,
    onEvent: (PersistentMediaTabsEvent) -> Unit = {},
) {
    // When no window size class is provided, the safe-call yields null, the comparison is false,
    // and the strip uses the wide layout (full width, centered).
    val isCompact = LocalSafeM3WindowSizeClass.current?.widthSizeClass == WindowWidthSizeClass.Compact
    // The test tag includes the location name, so strips at different locations get distinct tags.
    // trackDisplay keys on the tabs and location pair. Its callback is remembered on onEvent,
    // location and isCompact, so a width change rebuilds it. The callback reports !isCompact,
    // which is true for wide windows and for an unknown size class.
    Row(
        modifier = modifier
            .testTag("PERSISTENT_MEDIA_TABS_${mediaTabLocation.name}")
            .horizontalScroll(rememberScrollState())
            .bouncyEntrance("PersistentMediaTabs")
            .trackDisplay(
                tabs to mediaTabLocation,
                true,
                remember(onEvent, mediaTabLocation, isCompact) {
                    { displayTime: Long ->
                        onEvent(PersistentMediaTabsEvent.OnMediaTabsDisplayed(displayTime, mediaTabLocation, !isCompact))
                    }
                },
            )
            .then(
                if (isCompact) {
                    // Compact windows keep pills start-aligned and inset only the leading edge, so
                    // the first pill does not touch the screen edge while the rest scroll off the
                    // end.
                    Modifier.padding(
                        start = Constellation.size.spacing.tight,
                    )
                } else {
                    // Wide layouts request full width so that the Center arrangement below has
                    // room to center the pills.
                    Modifier.fillMaxWidth()
                },
            ),
        horizontalArrangement = if (isCompact) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One pill is added per tab in list order. An empty list still produces an empty, tracked
        // row. Every pill, including the last, gets trailing spacing.
        for (tab in tabs) {
            // The remembered lambda is rebuilt only when onEvent, the tab or the location changes.
            MediaPill(
                tab = tab,
                mediaTabLocation = mediaTabLocation,
                modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
                onEvent = remember(onEvent, tab, mediaTabLocation) {
                    { onEvent(PersistentMediaTabsEvent.OnMediaTabClicked(tab.destination, mediaTabLocation)) }
                },
            )
        }
    }
}

/**
 * Semi-transparent media pill. One pill = one destination
 * button (Photos, Pano, Map, etc.).
 *
 * @param tab
 *   The tab to be rendered.
 * @param mediaTabLocation
 *   The location where the tab is being rendered.
 * @param onEvent
 *   Lambda to handle the events emitted by the tab.
 */
@Composable
fun MediaPill(
    tab: MediaTab,
    mediaTabLocation: MediaTabLocation,
    modifier: Modifier = Modifier,
    onEvent: (PersistentMediaTabsEvent) -> Unit = {},
) {
    // The same capsule shape is used for both clip and border, so the fill and the outline follow
    // one rounded edge.
    val capsule = Constellation.size.shape.capsule
    // Modifier order matters here. Clipping comes before background, so the half-transparent fill
    // stays inside the capsule. The click target spans the bordered pill. Padding comes last, so
    // it insets the icon and label without shrinking the tap area.
    Row(
        modifier = modifier
            .testTag("MEDIA_PILL_${tab.destination.name}_${mediaTabLocation.name}")
            // Height is fixed to sm dimension; width is hugging.
            .height(Constellation.size.dimension.obj.sm)
            .clip(capsule)
            .background(Constellation.color.bg.transparentImpactFixed.copy(alpha = 0.5f))
            .border(BorderStroke(Constellation.size.border.default, Constellation.color.border.mutedAlt), capsule)
            .clickable { onEvent(PersistentMediaTabsEvent.OnMediaTabClicked(tab.destination, mediaTabLocation)) }
            .padding(
                horizontal = Constellation.size.spacing.tight,
                vertical = Constellation.size.spacing.tightest,
            ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon comes from the destination's resource and uses the tab label as its
        // accessibility description.
        Icon(
            painter = painterResource(id = tab.destination.iconResId),
            contentDescription = tab.label,
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
            // Fixed on-hero tint, independent of theme.
            tint = Constellation.color.text.onHero.neutralFixed,
        )
        // The label is limited to one line, so a long label such as "Virtual staging" never wraps
        // and grows the fixed-height pill. The text shares the icon's fixed tint.
        Text(
            text = tab.label,
            modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
            color = Constellation.color.text.onHero.neutralFixed,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold,
        )
    }
}
