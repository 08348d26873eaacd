/*
 * Drives a multi-stage lead intake form. UI events arrive at onEvent, which does one of three
 * things: fetches the first screen, saves the current stage through the repository, or forwards
 * form edits to the current Coordinator. Each repository result replaces the stored coordinator
 * and republishes its formView and stage id in viewState. On failure the coordinator is cleared,
 * the form view is dropped, and the state keeps the stage being saved, with error set. saveForm
 * reads the stage from viewState, so that value must match the stage the loaded coordinator
 * belongs to.
 */
package com.galvedex.android.leadintake.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.leadintake.domain.ZhlFormStageId
import com.galvedex.android.leadintake.domain.ZhlLeadIntakeRepository
import com.galvedex.android.leadintake.domain.mutation.ZhlLeadIntakeMutationData
import com.galvedex.android.leadintake.domain.query.ZhlLeadIntakeQueryData
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEffect
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEvent
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeState
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZhlLeadIntakeViewModel(
    private val repository: ZhlLeadIntakeRepository
): ViewModel() {

    private val _viewState = MutableStateFlow(ZhlLeadIntakeState())
    val viewState: StateFlow<ZhlLeadIntakeState> = _viewState.asStateFlow()

    private val _effect = MutableStateFlow<ZhlLeadIntakeEffect?>(null)
    val effect: StateFlow<ZhlLeadIntakeEffect?> = _effect.asStateFlow()

    /**
     * Holds the form logic for the current stage. It is replaced after every successful fetch or
     * save and set to null after a failure.
     */
    private val coordinator = MutableStateFlow<Coordinator?>(null)

    fun onEvent(event: BoltronEvent) {
        when (event) {
            ZhlLeadIntakeEvent.InitialLoad -> startLoadingLeadIntake()
            is ZhlLeadIntakeEvent.OnPageCtaButtonClick -> {
                when (event.actionType) {
                    ActionType.NEXT -> saveForm(event.actionType)
                    ActionType.PREVIOUS -> saveForm(event.actionType)
                }
            }

            is FormViewEvent -> {
                // With no coordinator loaded, the event is ignored and the update below sets
                // formView to null.
                coordinator.value?.handleFormViewEvent(event)

                // Copying formView after handling lets viewState reflect whatever form view the
                // coordinator holds once the event is applied.
                _viewState.update { currentState ->
                    currentState.copy(
                        formView = coordinator.value?.formView,
                    )
                }
            }
        }
    }

    private fun startLoadingLeadIntake() {
        viewModelScope.launch {
            val result = repository.fetch(ZhlLeadIntakeQueryData.ContextScreen)
            updateViewStateWithResult(null, result)
        }
    }

    private fun saveForm(actionType: ActionType) {
        val currentFormStageId = _viewState.value.formStageId
        val dataStoreData = coordinator.value?.dataStoreData
        // CONTEXT_SCREEN sends settings without the action type. LEAD_FORM sends the coordinator's
        // stored data, or an empty map when no coordinator is loaded. FINAL has nothing to save,
        // so no request starts.
        val data = when (currentFormStageId) {
            ZhlFormStageId.CONTEXT_SCREEN -> ZhlLeadIntakeMutationData.ContextSettings()
            ZhlFormStageId.LEAD_FORM -> ZhlLeadIntakeMutationData.LeadForm(actionType = actionType, data = dataStoreData ?: mapOf())
            ZhlFormStageId.LEAD_CREATE_WAIT -> ZhlLeadIntakeMutationData.LeadCreateWait(actionType = actionType)
            ZhlFormStageId.FINAL -> return
        }

        viewModelScope.launch {
            val result = repository.save(data)
            // The stage captured before launching is passed along, so a failed save falls back to
            // the stage that was being saved.
            updateViewStateWithResult(currentFormStageId, result)
        }
    }

    /**
     * The initial load passes null as currentStage, so a failed fetch leaves the state on
     * CONTEXT_SCREEN with error true.
     */
    private fun updateViewStateWithResult(currentStage: ZhlFormStageId?, result: Result<Pair<ZhlFormStageId?, Coordinator?>?>) {
        if (result.isSuccess) {
            val data = result.getOrNull()
            // A success carrying a null pair or null stage falls back to CONTEXT_SCREEN. For
            // example, Result.success(null) restarts at the context screen with no coordinator and
            // no form view.
            val nextStage = data?.first ?: ZhlFormStageId.CONTEXT_SCREEN
            val coord = data?.second
            coordinator.value = coord
            _viewState.update { currentState ->
                currentState.copy(
                    formView = coord?.formView,
                    formStageId = nextStage,
                    error = false,
                )
            }
        } else {
            coordinator.value = null
            _viewState.update { currentState ->
                currentState.copy(
                    formView = null,
                    formStageId = currentStage ?: ZhlFormStageId.CONTEXT_SCREEN,
                    error = true
                )
            }
        }
    }

}
