package com.galvedex.android.bdp.unitpicker.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the building's unit picker. A tapped unit's zpid goes to onUdpZpidUpdate.
 */
interface BdpUnitPickerProvider {

    @Composable
    fun BuildUnitPicker(
        modifier: Modifier,
        onUserEvent: (HdpUserEvent) -> Unit,
        onUdpZpidUpdate: (String) -> Unit,
    )
}
