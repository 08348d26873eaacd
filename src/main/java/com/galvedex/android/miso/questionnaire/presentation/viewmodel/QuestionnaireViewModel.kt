/*
 * Keeps questionnaire screen state and forwards events from the UI into a shared flow on the view
 * model's coroutine scope.
 */
package com.galvedex.android.miso.questionnaire.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QuestionnaireViewModel() : ViewModel() {
    /**
     * Created with no replay or buffer, so an event emitted while no collector is subscribed is
     * dropped.
     */
    private var _viewEvents: MutableSharedFlow<QuestionnaireViewEvent> = MutableSharedFlow()
    fun sendEvent(event: QuestionnaireViewEvent) {
        // Lets callers that cannot suspend use the suspending emit.
        viewModelScope.launch {
            _viewEvents.emit(event)
        }
    }

    lateinit var viewState: StateFlow<QuestionnaireViewState>
        private set
    lateinit var navigationState: StateFlow<QuestionnaireNavigationEvent>
        private set
}
