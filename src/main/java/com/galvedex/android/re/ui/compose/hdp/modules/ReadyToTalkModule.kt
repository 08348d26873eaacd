/*
 * Renders a phone-number footer module for the home details screen and turns a tap on its bubble
 * into an OnPhoneNumberClicked event sent through the caller's event handler. Each composition
 * reads the phone number from the held ReadyToTalkModuleState, so the number given to the footer
 * and the number carried by the event always come from the same field.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.contactform.impl.readytotalk.ReadyToTalkModuleState
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.form.hdp.contactagent.ReadyToTalkFooter

/**
 * The state defaults to a newly built ReadyToTalkModuleState, so only placement must be supplied
 * by callers.
 */
public class ReadyToTalkModule(
    private val state: ReadyToTalkModuleState = ReadyToTalkModuleState(),
    private val placement: TourFormPlacement,
): HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (eventData: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleSized: ((moduleHeight: Int, moduleWidth: Int) -> Unit)?,
        onModuleExpanded: (expandAtIndex: Int) -> Unit
    ) {
        ReadyToTalkFooter(
            phoneNumber = state.phoneNumber,
            touringEntry = placement,
            onBubbleClicked = {
                eventHandler(OnPhoneNumberClicked(state.phoneNumber))
            }
        )
    }
}
