package com.galvedex.android.touring.myagent.reconnections

import androidx.compose.runtime.Composable
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * Renders the sheet that asks whether to go on with the user's agent or request a new one.
 */
interface MyAgentReconnectionBottomSheetUi {
    @Composable
    fun MyAgentReconnectionsBottomSheet(
        tourCfrd: TourContactFormRenderData,
        onDismissReconnectionBottomSheet: () -> Unit,
        onContinueClick: () -> Unit,
        onRequestNewAgentClick: () -> Unit,
        hideRequestNewAgent: Boolean,
        hideDescription: Boolean,
        hideContinue: Boolean,
        hidePoweredByZillowLogo: Boolean
    )
}
