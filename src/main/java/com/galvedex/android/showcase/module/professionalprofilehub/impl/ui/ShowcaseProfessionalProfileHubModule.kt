/*
 * Renders the professional profile hub inside the HDP bottom sheet and translates its events into
 * Showcase events. A contact tap forwards OnContactAgentClicked. A hub tap flips a saveable flag
 * that shows the profile sheet and then forwards OnHubClicked. Phone clicks are dropped. A display
 * tracker on the hub's modifier forwards each reported duration as OnHubDisplayed, and the event
 * handler applies the threshold. The hub state and the sheet launch state both come from the
 * module state given at construction.
 */
package com.galvedex.android.showcase.module.professionalprofilehub.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubProvider
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider
import com.galvedex.android.showcase.module.professionalprofilehub.ShowcaseProfessionalProfileModuleState
import com.galvedex.android.showcase.module.professionalprofilehub.event.ShowcaseProfessionalProfileHubEvent

class ShowcaseProfessionalProfileHubModule(
    private val state: ShowcaseProfessionalProfileModuleState,
    private val professionalProfileHubProvider: ProfessionalProfileHubProvider,
    private val showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider
) : HdpModuleType {
    /**
     * Read from the state once, when the module is constructed.
     */
    val professionalProfileHubState: ProfessionalProfileHubState = state.professionalProfileHubState

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // rememberSaveable keeps the sheet flag across recompositions and saved-state restores.
        // Opening and dismissing both flip it, so a tap followed by a dismiss leaves it false
        // again.
        var isSheetShown by rememberSaveable { mutableStateOf(false) }
        if (isSheetShown) {
            // Composed only while the flag is true. Its onDismiss flips the flag from true to
            // false, which drops the sheet on the next recomposition.
            showcaseProfessionalProfileSheetProvider.BuildProfessionalProfileSheet(
                state.professionalProfileSheetLaunchState,
                Modifier,
                eventHandler,
                onDismiss = {
                    isSheetShown = !isSheetShown
                },
            )
        }
        // The tracker's callback value is passed through unchanged as the display duration, and
        // the handler decides whether it is long enough to report.
        val professionalProfileHubModifier = modifier.trackDisplay(Unit, true) {
            eventHandler.invoke(ShowcaseProfessionalProfileHubEvent.OnHubDisplayed(it))
        }
        professionalProfileHubProvider.BuildProfessionalProfileHub(
            professionalProfileHubState,
            modifier = professionalProfileHubModifier,
            eventHandler = { event ->
                when (event) {
                    ProfessionalProfileHubEvent.OnContactCtaClicked -> eventHandler.invoke(
                        ShowcaseProfessionalProfileHubEvent.OnContactAgentClicked
                    )
                    ProfessionalProfileHubEvent.OnHubClicked -> {
                        // This toggles rather than sets, so a hub tap while the sheet is already
                        // open would close it, and OnHubClicked is still forwarded either way.
                        isSheetShown = !isSheetShown
                        eventHandler.invoke(
                            ShowcaseProfessionalProfileHubEvent.OnHubClicked
                        )
                    }
                    // The hub's phone clicks are not passed on here; the contact form's agent
                    // header is where they open the dialer.
                    is ProfessionalProfileHubEvent.OnPhoneClicked -> Unit
                }
            },
        )
    }

}
