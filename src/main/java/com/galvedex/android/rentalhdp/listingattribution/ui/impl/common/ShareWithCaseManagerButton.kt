/*
 * Shows a full-width filled button labelled with the share_with_case_manager string; each tap
 * sends the OnShareWithCaseManager event to the caller's eventHandler.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnShareWithCaseManager
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R

@Composable
internal fun ShareWithCaseManagerButton(eventHandler: (HdpUserEvent) -> Unit) {
    StyledFilledButton(
        state = ButtonState(stringResource(R.string.share_with_case_manager)),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // OnShareWithCaseManager is passed without arguments, so it carries no listing or user
        // data, and the caller's handler decides what happens next.
        eventHandler.invoke(OnShareWithCaseManager)
    }
}
