/*
 * Draws one row of the account menu from an AccountScreenMenuItemState: a leading tinted icon,
 * then a box that overlays the label, a trailing chevron and a bottom divider. Only the state's
 * icon resource, icon description and text are read here, so click handling has to come in through
 * the caller's modifier. Sizes come from the feature's own dimens for the icon padding and from
 * the shared spacing dimens for everything else.
 */
package com.galvedex.android.features.zillow.account.screen.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.features.zillow.account.screen.impl.state.AccountScreenMenuItemState

private val previewState =
    AccountScreenMenuItemState(
        iconId = R.drawable.ic_cn_settings_filled,
        iconContentDescription = null,
        text = "App settings",
        onClick = AccountScreenUserEvent.OpenUserSettings,
    )

@Composable
fun AccountScreenMenuItem(
    state: AccountScreenMenuItemState,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the leading icon pinned to the row's top, while its vertical padding
    // lowers it to line up with the centred label.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifiers apply from the outside in, so the two paddings surround a spacing_medium icon.
        // The icon's footprint is its size plus the start padding and the spacing_small end gap.
        Icon(
            painter = painterResource(id = state.iconId),
            contentDescription = state.iconContentDescription,
            modifier =
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(id = com.galvedex.android.features.zillow.account.screen.impl.R.dimen.account_screen_menu_item_icon_padding_vertical),
                    )
                    .padding(
                        start = dimensionResource(id = com.galvedex.android.features.zillow.account.screen.impl.R.dimen.account_screen_menu_item_icon_padding_start),
                        end = dimensionResource(id = R.dimen.spacing_small),
                    )
                    .size(dimensionResource(id = R.dimen.spacing_medium)),
            tint = Constellation.color.icon.subtle,
        )
        // The box fills the width the row has left after the icon. Its children are placed
        // independently by align and share the same area, so the text and chevron are centred
        // vertically and the divider rests on the bottom edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = state.text,
                style = Constellation.textStyle.body,
                modifier = Modifier.align(alignment = Alignment.CenterStart),
            )
            // The end padding comes before the size, so the chevron keeps spacing_large clear of
            // the right edge. A null description leaves it out of accessibility output.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_chevron_right_filled),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .padding(
                            end = dimensionResource(id = R.dimen.spacing_large),
                        )
                        .size(dimensionResource(id = R.dimen.spacing_small)),
                tint = ConstellationTheme.colors.brandPrimary,
            )
            // The divider starts at the box's left edge, so the line runs under the text but not
            // under the leading icon.
            HorizontalLineDivider(
                modifier =
                    Modifier
                        .align(alignment = Alignment.BottomStart)
                        .fillMaxWidth(),
            )
        }
    }
}
