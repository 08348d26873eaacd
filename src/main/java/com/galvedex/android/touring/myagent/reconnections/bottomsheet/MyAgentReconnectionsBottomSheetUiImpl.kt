/*
 * Provides the app-scoped MyAgentReconnectionBottomSheetUi, which draws the agent reconnection
 * bottom sheet. It passes the injected agent card UI, the contact form render data and the
 * dismiss, continue and request-new-agent callbacks to MyAgentReconnectionsBottomSheetView.
 */
package com.galvedex.android.touring.myagent.reconnections.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.agentcard.MyAgentCardUi
import com.galvedex.android.touring.myagent.reconnections.MyAgentReconnectionBottomSheetUi
import javax.inject.Inject

/**
 * Anvil binds this class to MyAgentReconnectionBottomSheetUi in AppScope, so callers get it
 * through that interface and never name the class.
 */
@ContributesBinding(scope = AppScope::class)
@SuppressLint("VisibleForTests")
class MyAgentReconnectionsBottomSheetUiImpl
@Inject constructor(
    private val agentCardUi: MyAgentCardUi
) : MyAgentReconnectionBottomSheetUi {
    @Composable
    override fun MyAgentReconnectionsBottomSheet(
        tourCfrd: TourContactFormRenderData,
        onDismissReconnectionBottomSheet: () -> Unit,
        onContinueClick: () -> Unit,
        onRequestNewAgentClick: () -> Unit,
        hideRequestNewAgent: Boolean,
        hideDescription: Boolean,
        hideContinue: Boolean,
        hidePoweredByZillowLogo: Boolean
    ) {
        MyAgentReconnectionsBottomSheetView(
            agentCardUi,
            tourCfrd,
            onDismissReconnectionBottomSheet = onDismissReconnectionBottomSheet,
            onContinueClick = onContinueClick,
            onRequestNewAgentClick = onRequestNewAgentClick,
            isReconnectionBottomSheetVisible = true
        )
    }
}
