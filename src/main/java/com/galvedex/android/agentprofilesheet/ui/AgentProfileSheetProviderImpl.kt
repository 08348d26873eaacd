/*
 * Renders the agent profile sheet for a listing. It gets a view model, collects its sheet state,
 * starts a fetch keyed on zpid and demo name, and draws the sheet with the injected shape. Both
 * orientation branches pass identical arguments.
 */
package com.galvedex.android.agentprofilesheet.ui

import android.content.res.Configuration
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.viewmodel.AgentProfileSheetViewModel
import com.galvedex.android.anvil.AppScope
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil binds this class as the AgentProfileSheetProvider in AppScope.
 */
@ContributesBinding(AppScope::class)
class AgentProfileSheetProviderImpl(
    private val sheetShape: @Composable () -> Shape = { BottomSheetDefaults.ExpandedShape },
) : AgentProfileSheetProvider {
    @Composable
    override fun BuildAgentProfileSheet(
        zpid: Int?,
        modifier: Modifier,
        eventHandler: (AgentProfileSheetEvent) -> Unit,
        onDismiss: () -> Unit,
        showcaseDemoName: String?,
    ) {
        // The view model is reused across recompositions, so fetched state survives them.
        val viewModel = tangleViewModel<AgentProfileSheetViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and each emission recomposes the
        // sheet.
        val agentProfileSheetState by viewModel.agentProfileSheetState.collectAsStateWithLifecycle()

        // If this is a demo of a showcase, execute code to fetch demo data
        LaunchedEffect(zpid, showcaseDemoName) {
            // A non-null demo name wins and zpid is ignored; a change to either key cancels and
            // restarts the fetch.
            if (showcaseDemoName != null) {
                viewModel.fetchDemoAgentProfileSheetData(showcaseDemoName)
            } else {
                viewModel.fetchAgentProfileSheetData(zpid)
            }
        }

        // Any orientation other than portrait, including undefined, takes the else branch.
        when (LocalConfiguration.current.orientation) {
            // Portrait orientation
            Configuration.ORIENTATION_PORTRAIT -> {
                AgentProfileSheet(
                    modifier = modifier,
                    agentProfileSheetState = agentProfileSheetState,
                    shape = sheetShape(),
                    eventHandler = eventHandler,
                    onDismiss = onDismiss,
                )
            }
            // Landscape orientation
            else -> {
                AgentProfileSheet(
                    modifier = modifier,
                    agentProfileSheetState = agentProfileSheetState,
                    shape = sheetShape(),
                    eventHandler = eventHandler,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
