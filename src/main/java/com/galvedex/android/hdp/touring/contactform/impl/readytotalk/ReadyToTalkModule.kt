/*
 * Wraps a ready-to-talk state and its tour form placement as an HDP module that renders a footer
 * showing the state's phone number.
 */
package com.galvedex.android.hdp.touring.contactform.impl.readytotalk

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.models.form.TourFormPlacement

data class ReadyToTalkModule(
    private val state: ReadyToTalkModuleState,
    private val placement: TourFormPlacement,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onScrolled: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only eventHandler is used from the module callbacks; a click emits OnPhoneNumberClicked
        // carrying the same number the footer displays.
        ReadyToTalkFooter(
            phoneNumber = state.phoneNumber,
            placement = placement,
            onClick = {
                eventHandler(OnPhoneNumberClicked(phone = state.phoneNumber))
            }
        )
    }
}
