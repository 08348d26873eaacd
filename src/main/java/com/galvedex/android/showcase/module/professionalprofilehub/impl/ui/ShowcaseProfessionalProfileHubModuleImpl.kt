/*
 * Presents a professional profile module state as an HDP module. Its composable reads the modal
 * presenter and event scope from composition locals and builds the hub through the factory's
 * provider. It launches both display tracking and user actions in that event scope, routing them
 * back into factory callbacks. Identity rests on state alone, while outerState drives the rendered
 * hub and action handling.
 */
package com.galvedex.android.showcase.module.professionalprofilehub.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.modalsupport.LocalShowcaseModalPresenter
import com.galvedex.android.showcase.module.professionalprofilehub.ShowcaseProfessionalProfileModuleState

internal class ShowcaseProfessionalProfileHubModuleImpl internal constructor(
    internal val outerState: ShowcaseProfessionalProfileModuleState,
    private val state: ShowcaseProfessionalProfileModuleState,
    internal val factory: ShowcaseProfessionalProfileHubModuleFactoryImpl,
): HdpModuleType {
    /**
     * Taken from outerState rather than state, once at construction.
     */
    val professionalProfileHubState: ProfessionalProfileHubState = outerState.profileModuleState

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        callback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        val modalPresenter = LocalShowcaseModalPresenter.current
        val eventScope = LocalShowcaseEventHandlerScope.current

        factory.professionalProfileHubProvider.BuildProfessionalProfileHub(
            state=professionalProfileHubState,
            modifier = modifier.trackDisplay(
                Unit,
                eventScope.launch { factory.onProfileHubDisplayed() }
            ),
            onAction = eventScope.launch { action -> factory.onProfileHubAction(action, modalPresenter, outerState) },
        )
    }

    // Equality, hashing and text form depend on the module state only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowcaseProfessionalProfileHubModuleImpl) return false
        // outerState and factory are ignored, so instances built over equal state compare equal
        // even if they differ there.
        return state == other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "ShowcaseProfessionalProfileHubModuleImpl(state=$state)"
}
