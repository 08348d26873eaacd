/*
 * Builds the overflow menu for a hidden-home card: a styled dropdown with a single unhide entry,
 * drawn as an icon with a label. The caller controls visibility through expanded and
 * onDismissRequest. Choosing the entry runs the unhide callback and then the dismiss callback.
 */
package com.galvedex.android.hiddenhomes.compose.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem

@Composable
internal fun HiddenHomesListItemDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onUnhideClicked: () -> Unit,
) {
    StyledDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
    ) {
        // Dismiss runs after unhide so that the caller can reset its expanded flag once the action
        // has been sent; without that call, nothing in this click closes the menu.
        DropdownMenuItemWithIcon(
            onClick = {
                onUnhideClicked()
                onDismissRequest()
            },
            iconRes = R.drawable.ic_cn_hide_outline,
            textRes = com.galvedex.android.ui.base.resources.R.string.master_unhide_home,
        )
    }
}

/**
 * Shared row helper that resolves the string and drawable resource ids during composition. It
 * sizes the icon to the medium icon dimension and gives it no content description, since the text
 * already labels the row.
 */
@Composable
fun DropdownMenuItemWithIcon(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
) {
    StyledDropdownMenuItem(
        text = stringResource(id = textRes),
        onClick = onClick,
        leadingIcon = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
            )
        }
    )
}
