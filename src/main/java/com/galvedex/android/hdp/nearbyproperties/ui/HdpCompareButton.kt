/*
 * Draws a bare styled text button whose label is the localized compare string, passing the
 * caller's modifier and click handler straight through.
 */
package com.galvedex.android.hdp.nearbyproperties.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.hdp.nearbyproperties.R

/**
 * The "Compare" text button shown beside a nearby-homes heading.
 */
@Composable
fun HdpCompareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the text is set on the button state, and the label is read from resources on each
    // composition.
    StyledBareButton(
        state = ButtonState(text = stringResource(R.string.compare)),
        modifier = modifier,
        onClick = onClick,
    )
}
