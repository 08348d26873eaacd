/*
 * Picks the label from the hidden unit count, then draws a full-width outlined button that only
 * forwards taps to onClick. Whether a tap expands or collapses the section is decided by the
 * caller, not here.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreUnitsState
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton

/**
 * The button under a section of the unit list: "Show N more" while units are hidden, "Show less"
 * once the section is expanded.
 */
@Composable
fun BdpShowMoreUnitsButton(
    state: BdpShowMoreUnitsState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero is the one value that gives the show-less label; any other count goes to the plural
    // resource.
    val text = if (state.hiddenUnitCount == 0) {
        stringResource(R.string.bdp_unit_picker_show_less)
    } else {
        // The count goes in twice: once to choose the plural form and once as the format argument,
        // so 3 hidden units selects the form for 3 and puts 3 into the text.
        pluralStringResource(
            R.plurals.bdp_unit_picker_show_more_units,
            state.hiddenUnitCount,
            state.hiddenUnitCount,
        )
    }
    StyledOutlinedButton(
        state = ButtonState(text = text),
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
