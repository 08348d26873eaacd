/*
 * Adapts a fixed BdpUnitPickerState to the BdpUnitPickerProvider contract. Its composable hands
 * that state to the BdpUnitPicker composable along with the caller's modifier, event handler and
 * click callback.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProvider
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.BdpUnitPicker
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Being a data class, two providers holding equal states compare equal.
 */
data class BdpUnitPickerProviderImpl(
    private val bdpUnitPickerState: BdpUnitPickerState,
) : BdpUnitPickerProvider {
    @Composable
    override fun BuildUnitPicker(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
        onUnitClick: (queryParams: String) -> Unit,
    ) {
        // onUnitClick is passed on as onUnitUrlClick and receives the query-parameter string.
        BdpUnitPicker(
            state = bdpUnitPickerState,
            modifier = modifier,
            eventHandler = eventHandler,
            onUnitUrlClick = onUnitClick,
        )
    }
}
