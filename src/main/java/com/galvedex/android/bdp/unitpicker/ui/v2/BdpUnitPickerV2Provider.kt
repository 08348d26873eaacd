package com.galvedex.android.bdp.unitpicker.ui.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Provides Compose-based UI for unit picker.
 */
public interface BdpUnitPickerV2Provider {

    /**
     * Build unit picker UI with the given modifier and user event handler.
     *
     * @param modifier The modifier to apply to the root composable.
     * @param onUserEvent Callback function to handle user events.
     * @param onStringEvent Callback function to handle string events.
     */
    @Composable
    public fun BuildUnitPicker(
        modifier: Modifier,
        onUserEvent: (user: HdpUserEvent) -> Unit,
        onStringEvent: (event: String) -> Unit,
    )
}
