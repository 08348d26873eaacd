/*
 * Drives navigation through the submit flow. The first PageViewIntent seeds the state, and each
 * later user event is turned into a route plus a flag for clearing the back stack. The state lives
 * in internalStateData and is copied to SavedStateHandle under "nsf_navigation_state" on every
 * update. The constructor reads that same key, so a rebuilt instance resumes where it left off.
 * Routes and activity launches go out as actions, not as state.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowErrorEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModuleEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute
import tangle.viewmodel.VMInject

/**
 * The initial state is whatever updateState last saved under this key, or a default
 * SubmitFlowNavState when nothing was saved.
 */
class SubmitFlowNavViewModel @VMInject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider
) : GtaCoreMviViewModel<SubmitFlowNavState, SubmitFlowNavAction, SubmitFlowNavIntent>(
    savedStateHandle.get<SubmitFlowNavState>("nsf_navigation_state") ?: SubmitFlowNavState()
) {

    override fun submitIntent(intent: SubmitFlowNavIntent) {
        when (intent) {
            is PageViewIntent -> initPageState(intent)
            is HandleUserEventIntent -> onUserEvent(intent)
        }
    }

    /**
     * Builds the new state from internalStateData's current value, so writes chain correctly. It
     * emits the result and also saves it so it can be restored; the result of tryEmit is ignored.
     */
    private fun updateState(newState: (SubmitFlowNavState) -> SubmitFlowNavState) {
        val updatedState = newState(internalStateData.value)
        internalStateData.tryEmit(updatedState)
        savedStateHandle["nsf_navigation_state"] = updatedState
    }

    private fun initPageState(intent: PageViewIntent) {
        // Only the first PageViewIntent seeds the state, so a restored or running flow is never
        // reset to the page's original input and modules.
        if (stateData.value.inputData != null) {
            return
        }
        updateState {
            SubmitFlowNavState(
                inputData = intent.inputData,
                moduleList = intent.moduleList
            )
        }
    }

    /**
     * Returns whether tryEmit accepted the action; onUserEvent discards this.
     */
    private fun navigateTo(toRoute: ZgFormSimpleNavComposeRoute, clearBackStack: Boolean): Boolean {
        return internalActionData.tryEmit(
            NavigateToRouteAction(
                toRoute = toRoute,
                clearBackStack = clearBackStack
            )
        )
    }

    private fun onUserEvent(intent: HandleUserEventIntent) {
        val inputData = stateData.value.inputData
        val propertyData = stateData.value.propertyData
        // A mutable copy, so appending or clearing modules only takes effect through updateState
        // below.
        val currentModuleList = stateData.value.moduleList.toMutableList()
        val navigateToRoute: ZgFormSimpleNavComposeRoute
        val clearBackStack: Boolean
        val newInputData: SubmitFlowInputData?
        val newPropertyData: SubmitFlowPropertyData?
        when (val event = intent.event) {
            is SubmitFlowNextModulesEvent -> {
                newInputData = event.inputData
                // New modules are appended and the route points at the first of them. For example,
                // 3 existing modules plus 2 new ones gives ModuleRoute(3). A required query or an
                // empty list goes to LoadingRoute instead.
                if (event.isQueryRequired.not() && event.modules.isNotEmpty()) {
                    val newModuleStartingIndex = currentModuleList.size
                    currentModuleList.addAll(event.modules)
                    navigateToRoute = ModuleRoute(newModuleStartingIndex)
                } else {
                    navigateToRoute = LoadingRoute
                }
                // Keeps the existing property data when the event carries none.
                newPropertyData = event.propertyData ?: propertyData
                clearBackStack = true
            }

            is SubmitFlowNextModuleEvent -> {
                newInputData = event.inputData
                // A new activity is launched without touching the state or emitting any
                // navigation.
                if (event.launchNewActivity) {
                    val intentToLaunch = submitFlowIntentProvider.getActivityIntent(newInputData)
                    internalActionData.tryEmit(
                        LaunchActivityAction(
                            intent = intentToLaunch
                        )
                    )
                    return
                }
                val currentModuleIndex = intent.currentModuleIndex
                val nextModuleIndex = currentModuleIndex + 1
                // With 3 modules and currentModuleIndex 1, this goes to ModuleRoute(2) and keeps
                // the back stack. At index 2 no module follows, so the list is cleared and the
                // flow returns to LoadingRoute with the back stack cleared.
                if (currentModuleList.getOrNull(nextModuleIndex) != null) {
                    navigateToRoute = ModuleRoute(nextModuleIndex)
                    clearBackStack = false
                } else {
                    currentModuleList.clear()
                    navigateToRoute = LoadingRoute
                    clearBackStack = true
                }
                newPropertyData = propertyData
            }

            is SubmitFlowErrorEvent -> {
                // Errors keep both data values and clear the back stack.
                navigateToRoute = ErrorRoute
                newInputData = inputData
                newPropertyData = propertyData
                clearBackStack = true
            }
        }

        // The state is written before navigating, so any module index in the route already exists
        // in the emitted list.
        updateState {
            it.copy(
                inputData = newInputData,
                propertyData = newPropertyData,
                moduleList = currentModuleList
            )
        }
        navigateTo(navigateToRoute, clearBackStack)
    }
}
