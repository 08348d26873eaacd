/*
 * Renders a commuter card's overflow button and the dropdown menu anchored to it, turning menu
 * picks into CommuterUIEvent values for the caller's eventHandler. The open state is hoisted: the
 * caller supplies expanded and must feed back whatever onExpansionStateChanged reports, or the
 * menu never opens or closes. Every item first asks for the menu to close, then emits one event
 * carrying the card's locationId. The menu has one row per CommuterDomainModeType entry, followed
 * by a change-destination row and a remove-destination row.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.hdp.commuter.domain.CommuterDomainModeType
import com.galvedex.android.hdp.commuter.ui.impl.R as CommuterR
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState
import com.galvedex.android.ui.base.extensions.toFragmentActivity

@Composable
fun CommuterDropDownMenu(
    commuterCardState: CommuterCardState,
    expanded: Boolean,
    onExpansionStateChanged: (Boolean) -> Unit,
    eventHandler: (CommuterUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
) {
    // Read here during composition because CompositionLocal values cannot be read inside the
    // non-composable onClick lambdas below; the change-destination row uses it later to reach the
    // hosting activity.
    val context = LocalContext.current
    // Clicking only requests expansion through the callback, so the icon never toggles the menu
    // itself.
    StyledBareIconButton(
        state = IconButtonState(R.drawable.ic_cn_more_filled),
        onClick = { onExpansionStateChanged(true) },
    )
    // Anchored to the surrounding Box at its top-start corner. The caller's modifier goes to the
    // Box, while the menu gets a fresh Modifier with only the neutral background. Dismissal by
    // tapping outside requests false.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onExpansionStateChanged(false) },
        modifier = Modifier
            .background(Constellation.color.bg.neutral),
    ) {
        // Rows follow the enum's declaration order and show the raw constant name rather than a
        // localized string. Picking the mode that is already current still emits
        // OnCommuterTypeUpdated.
        CommuterDomainModeType.entries.forEach { commuterDomainModeType ->
            StyledDropdownMenuItem(
                text = {
                    Text(
                        text = commuterDomainModeType.name,
                    )
                },
                onClick = {
                    onExpansionStateChanged(false)
                    eventHandler(
                        CommuterUIEvent.OnCommuterTypeUpdated(
                            locationId = commuterCardState.locationId,
                            commuterDomainModeType = commuterDomainModeType,
                        ),
                    )
                },
                leadingIcon = {
                    if (commuterDomainModeType == commuterCardState.commuterDomainModeType) {
                        // Shown only on the row equal to the card's current mode; every other row
                        // leaves its leading slot empty.
                        Icon(
                            painter = painterResource(R.drawable.ic_cn_checkmark_filled),
                            contentDescription = commuterDomainModeType.name,
                        )
                    }
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(commuterDomainModeType.iconResId),
                        contentDescription = commuterDomainModeType.name,
                    )
                },
            )
        }
        // The FragmentActivity conversion happens at click time from the captured context, and the
        // result is passed in the event along with the locationId.
        StyledDropdownMenuItem(
            text = {
                Text(
                    text = stringResource(CommuterR.string.change_destination),
                )
            },
            onClick = {
                onExpansionStateChanged(false)
                eventHandler(
                    CommuterUIEvent.OnLaunchQuerySheet(
                        activity = context.toFragmentActivity(),
                        locationId = commuterCardState.locationId,
                    ),
                )
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_cn_map_draw_outline),
                    contentDescription = stringResource(CommuterR.string.change_destination),
                    tint = Constellation.color.icon.neutral,
                )
            },
        )
        // Styled with the critical text and icon colours, and it only emits OnRemoveCommute for
        // this card's locationId.
        StyledDropdownMenuItem(
            text = {
                Text(
                    text = stringResource(CommuterR.string.remove_destination),
                    color = Constellation.color.text.action.critical.hero,
                )
            },
            onClick = {
                onExpansionStateChanged(false)
                eventHandler(
                    CommuterUIEvent.OnRemoveCommute(
                        locationId = commuterCardState.locationId,
                    ),
                )
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_cn_delete_outline),
                    contentDescription = stringResource(CommuterR.string.remove_destination),
                    tint = Constellation.color.icon.action.critical.hero,
                )
            },
        )
    }
}
