/*
 * Stacks the notification toggles: the email row always, and a divider followed by the push row
 * only when showPushToggle is true. All checked values and callbacks pass straight through from
 * the caller, so the column keeps no state of its own.
 */
package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun SavedSearchToggles(
    modifier: Modifier,
    showPushToggle: Boolean,
    emailChecked: Boolean,
    onEmailNotificationsToggled: () -> Unit,
    pushChecked: Boolean,
    onPushNotificationsToggled: () -> Unit,
) {
    // Read during composition so the layout lambda below can convert it with roundToPx.
    val looser = Constellation.size.spacing.looser
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Email toggle
        SavedSearchNotificationToggle(
            channel = Channel.EMAIL,
            checked = emailChecked,
            onToggle = onEmailNotificationsToggled
        )

        // Push toggle and divider
        if (showPushToggle) {
            // Lets the divider extend past the column's max width by the looser spacing
            HorizontalLineDivider(
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(
                        constraints.copy(maxWidth = constraints.maxWidth + looser.roundToPx())
                    )
                    // Reports the widened width rather than the incoming maximum; for example, if
                    // the divider fills a 300px maxWidth and looser rounds to 16px, it measures
                    // and reports 316px.
                    layout(placeable.width, placeable.height) {
                        // Uses place rather than placeRelative, so the origin is not mirrored in
                        // right-to-left layouts.
                        placeable.place(0, 0)
                    }
                }
            )

            SavedSearchNotificationToggle(
                channel = Channel.PUSH,
                checked = pushChecked,
                onToggle = onPushNotificationsToggled

            )
        }
    }
}
