/*
 * Keeps the PPC interstitial's content in a state flow. InitUi sets the content. Name and phone
 * edits change its user info and clear that field's error. Share and continue checks only the
 * prompted fields. Any event other than InitUi does nothing while the state is still
 * Uninitialized.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.bdp.ppcLink.ui.impl.event.PpcBottomSheetEvent
import com.galvedex.android.bdp.ppcLink.ui.impl.state.PpcBottomSheetContentState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tangle.viewmodel.VMInject

/**
 * Holds the PPC interstitial's input: the typed name and phone, and their errors. Share and
 * continue goes ahead only when every field the sheet prompts for is valid.
 */
class PpcBottomSheetViewModel @VMInject constructor(
    private val nameErrorBuilder: NameValidatorErrorBuilder,
    private val phoneErrorBuilder: PhoneValidatorErrorBuilder,
) : ViewModel() {

    /**
     * Starts as Uninitialized and only InitUi turns it into Content. A later InitUi replaces the
     * whole state, discarding typed text and errors.
     */
    private val _contentState = MutableStateFlow<PpcBottomSheetContentState>(PpcBottomSheetContentState.Uninitialized)
    val contentState: StateFlow<PpcBottomSheetContentState> = _contentState.asStateFlow()

    fun onEvent(event: PpcBottomSheetEvent) {
        when (event) {
            is PpcBottomSheetEvent.InitUi -> _contentState.value = PpcBottomSheetContentState.Content(event.state)
            is PpcBottomSheetEvent.OnNameChanged -> update { state ->
                state.copy(userInfoState = state.userInfoState.copy(name = event.name), nameError = null)
            }
            is PpcBottomSheetEvent.OnPhoneChanged -> update { state ->
                state.copy(userInfoState = state.userInfoState.copy(phoneNumber = event.phoneNumber), phoneError = null)
            }
            is PpcBottomSheetEvent.OnShareAndContinue -> {
                // A share before InitUi is dropped, and onValid is not called.
                val content = _contentState.value as? PpcBottomSheetContentState.Content ?: return
                // Validates the name and phone carried in the event, not those stored in the user
                // info. A field not prompted for gets no error.
                val nameError = if (content.state.promptForName) nameErrorBuilder.buildError(event.name) else null
                val phoneError = if (content.state.promptForPhone) phoneErrorBuilder.buildError(event.phoneNumber) else null
                // If both errors are null, onValid is called and the state is left as it is. For
                // example, with neither field prompted for, onValid always runs.
                if (nameError == null && phoneError == null) {
                    event.onValid()
                } else {
                    // On failure both errors are written together, so a field that now passes
                    // loses its old error. onValid is not called.
                    _contentState.value = PpcBottomSheetContentState.Content(
                        content.state.copy(nameError = nameError, phoneError = phoneError)
                    )
                }
            }
        }
    }

    /**
     * Applies transform to the current content and drops the change while the state is
     * Uninitialized.
     */
    private fun update(transform: (com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState) -> com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState) {
        val content = _contentState.value as? PpcBottomSheetContentState.Content ?: return
        _contentState.value = PpcBottomSheetContentState.Content(transform(content.state))
    }
}
