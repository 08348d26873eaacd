package com.galvedex.android.imx.ui.screen

import androidx.compose.runtime.MutableState
import com.galvedex.android.imx.ui.event.InternalImxEvent

/**
 * The floor-plan footer's info button action: reports the disclaimer click and opens the
 * disclaimer sheet.
 */
internal class DisclaimerSheetOpener(
    private val onInternalImxEvent: (InternalImxEvent) -> Unit,
    private val showDisclaimerSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onInternalImxEvent(InternalImxEvent.OnFloorPlanTabDisclaimerClicked)
        showDisclaimerSheet.value = true
    }
}
