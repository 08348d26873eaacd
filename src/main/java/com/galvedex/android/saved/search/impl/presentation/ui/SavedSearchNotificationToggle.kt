/*
 * Draws one notification-channel row of icon, message and switch, exposed to accessibility as a
 * single toggle; the caller owns the checked state and reacts in onToggle.
 */
package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch

@Composable
fun SavedSearchNotificationToggle(
    channel: Channel,
    checked: Boolean = false,
    onToggle: () -> Unit = {}
) {
    // Read here because stringResource is composable and cannot run inside the semantics lambda.
    val contentDesc = stringResource(channel.contentDesc)
    Row(
        modifier = Modifier.padding(
            vertical = Constellation.size.spacing.tighter,
        ).semantics {
            contentDescription = contentDesc
            // True becomes On and false becomes Off, so the row's state is announced with its
            // description.
            toggleableState = ToggleableState(checked)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No description here, as the row's semantics already name the channel.
        Image(
            painter = painterResource(channel.iconRes),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.spacing.loose),
            colorFilter = ColorFilter.tint(Constellation.color.icon.neutral)
        )
        Spacer(Modifier.width(Constellation.size.spacing.default))

        Text(
            text = stringResource(channel.messageRes),
            style = Constellation.textStyle.body
        )

        // Takes all leftover width, pinning the switch to the row's end.
        Spacer(Modifier.weight(1f))

        // The switch's new value is ignored, so the caller must flip checked itself; with the
        // defaults the switch stays off.
        StyledSwitch(
            checked = checked,
            onCheckedChange = { onToggle.invoke() }
        )

    }
}
