/*
 * Holds the selected date and time for the call-scheduler input screen and turns each screen
 * action into a state update or a one-shot navigation effect. Init, date and time actions rewrite
 * the selection in the view state. Submit looks up the selected time's value in the loaded data
 * and publishes it as an effect. The screen should call onResetEffect after it handles an effect,
 * because the effect stays in place until then.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.state.CallSchedulerInputCollectionAction
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.state.CallSchedulerInputCollectionEffect
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.state.CallSchedulerInputCollectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallSchedulerInputCollectionViewModel : ViewModel() {
    private val _viewState = MutableStateFlow(CallSchedulerInputCollectionState())
    val viewState: StateFlow<CallSchedulerInputCollectionState>
        get() = _viewState.asStateFlow()

    /**
     * Null means there is no pending effect. A StateFlow skips a value equal to the current one,
     * so an equal effect published again before a reset does not notify collectors.
     */
    private val _effect = MutableStateFlow<CallSchedulerInputCollectionEffect?>(null)
    val effect = _effect.asStateFlow()

    fun onEvent(event: CallSchedulerInputCollectionAction) {
        when (event) {
            is CallSchedulerInputCollectionAction.OnDateSelected -> {
                // Choosing a date resets the time to that date's first slot, or to null when the
                // date has no slots.
                _viewState.update { curState ->
                    curState.copy(
                        selectedDate = event.date,
                        selectedTime = event.date.timeSlotButtons.firstOrNull(),
                    )
                }
            }

            is CallSchedulerInputCollectionAction.OnTimeSelected -> {
                _viewState.update { curState -> curState.copy(selectedTime = event.time) }
            }

            is CallSchedulerInputCollectionAction.OnInit -> {
                // Init picks the first day and that day's first slot. An empty dayTimeSlots list
                // leaves both selections null.
                _viewState.update { curState ->
                    curState.copy(
                        selectedDate = event.data.dayTimeSlots.firstOrNull(),
                        selectedTime = event.data.dayTimeSlots.firstOrNull()?.timeSlotButtons?.firstOrNull(),
                        data = event.data,
                    )
                }
            }

            CallSchedulerInputCollectionAction.OnSubmit -> {
                viewModelScope.launch {
                    _effect.emit(CallSchedulerInputCollectionEffect.NavigateToNextScreen(getSelectedDateTime()))
                }
            }
        }
    }

    fun onResetEffect() {
        _effect.value = null
    }

    /**
     * Matches the selected time button's id against the ids in timeData and returns the value of
     * the first match. For example, selected id "b" with timeData [("a", x), ("b", y)] returns y.
     * It returns an empty string when no time is selected, no data is loaded, or no id matches.
     */
    private fun getSelectedDateTime(): String {
        val timeItemId = _viewState.value.selectedTime?.id

        val timeItem = _viewState.value.data?.timeData?.firstOrNull { timeItemId == it.id }

        return timeItem?.value ?: ""
    }
}
