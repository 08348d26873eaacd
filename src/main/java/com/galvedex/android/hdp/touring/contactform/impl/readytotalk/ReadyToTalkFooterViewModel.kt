package com.galvedex.android.hdp.touring.contactform.impl.readytotalk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callano.android.touring.form.di.InlineModuleRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Whether the ready-to-talk footer shows: it starts visible and follows what the inline module
 * repository emits (the contact form hides it once a message was sent).
 */
data class ReadyToTalkFooterState(
    val isVisible: Boolean = true,
)

class ReadyToTalkFooterViewModel(
    inlineModuleRepo: InlineModuleRepo,
) : ViewModel() {

    private val internalStateData = MutableStateFlow(ReadyToTalkFooterState())

    val stateData: StateFlow<ReadyToTalkFooterState> = internalStateData.asStateFlow()

    init {
        // The collection stops when viewModelScope is cancelled as the view model is cleared.
        viewModelScope.launch {
            inlineModuleRepo.isReadyToTalkVisible().collect { isVisible ->
                internalStateData.value = ReadyToTalkFooterState(isVisible = isVisible)
            }
        }
    }
}
