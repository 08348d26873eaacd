/*
 * Tracks a per-upload error state, keyed by MediaUploadKey, in one shared map flow and hands the
 * UI a StateHolder of callbacks. getUiState seeds a Pending entry and returns a flow of that key's
 * entry. onAction marks the entry Working, asks MediaStateManager to remove media, then marks it
 * Done. onReset deletes the entry. All three share the map, so a reset during a running action
 * drops the entry and the later Done update is skipped.
 */
package com.galvedex.android.messaging.media.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.model.MediaErrorAction
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.presentation.ui.mediaerror.MediaErrorButtonStateProvider
import com.galvedex.android.messaging.media.presentation.ui.mediaerror.SelectedErrorButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class MediaUploadErrorViewModel @VMInject constructor(
    private val mediaStateManager: MediaStateManager,
    private val buttonStateProvider: MediaErrorButtonStateProvider,
) : ViewModel() {

    /**
     * Shared by every key; updates replace the whole map instead of mutating it in place.
     */
    private val uiStateMap = MutableStateFlow<Map<MediaUploadKey, StateWrapper>>(emptyMap())

    internal val stateHolder = StateHolder(
        getUiState = { key, isSender, uploadFailures, mediaErrorAttempts ->
            val buttons = buttonStateProvider.getButtonState(
                isSender,
                uploadFailures,
                mediaErrorAttempts,
            )
            val state = StateWrapper(
                state = UiState.Pending,
                buttons = buttons,
            )
            // Register a pending entry only the first time this key is requested
            if (uiStateMap.value[key] == null) {
                uiStateMap.value = uiStateMap.value.toMutableMap().apply {
                    put(key, state)
                }
            }
            uiStateMap.mapNotNull { it[key]?.copy(buttons = buttons) }
                .stateInDefault(viewModelScope, state)
        },
        onAction = ::handleAction,
        onReset = ::reset,
    )

    private fun handleAction(
        id: MediaUploadKey,
        action: MediaErrorAction,
    ) {
        // Working is set synchronously, before the coroutine starts, so the UI switches state at
        // once; the selected button is always NONE here.
        updateWrapper(id) { wrapper ->
            wrapper.copy(state = UiState.Working(SelectedErrorButton.NONE))
        }
        viewModelScope.launch {
            mediaStateManager.updateMedia(
                when (action) {
                    MediaErrorAction.RemoveNonRetryable -> MediaUpdateAction.RemoveNonRetryable(id)
                    MediaErrorAction.Delete,
                    MediaErrorAction.RemoveAllMedia,
                    -> MediaUpdateAction.RemoveAll(id)
                },
            )
            // Runs only after updateMedia returns. If the key was reset in the meantime, no entry
            // exists and Done is not stored.
            updateWrapper(id) { wrapper ->
                wrapper.copy(state = UiState.Done(action))
            }
        }
    }

    private fun reset(id: MediaUploadKey) {
        // Returning null removes the key, so the next getUiState call seeds a fresh Pending entry.
        updateWrapper(id) { null }
    }

    // Drops the entry when it is missing or the transform yields null
    private fun updateWrapper(
        id: MediaUploadKey,
        transform: (StateWrapper) -> StateWrapper?,
    ) = uiStateMap.update { map ->
        map[id]?.let(transform)?.let { newWrapper -> map + (id to newWrapper) } ?: (map - id)
    }

    /**
     * Callback bundle passed to the UI. getUiState takes the key, isSender, uploadFailures and
     * mediaErrorAttempts, in that order.
     */
    internal data class StateHolder(
        val getUiState: (
            MediaUploadKey,
            Boolean,
            Int,
            Int,
        ) -> StateFlow<StateWrapper>,
        val onAction: (
            MediaUploadKey,
            MediaErrorAction,
        ) -> Unit,
        val onReset: (MediaUploadKey) -> Unit,
    )

    internal interface UiState {
        data object Pending : UiState
        data class Working(
            val selectedButton: SelectedErrorButton,
        ) : UiState

        data class Done(
            val action: MediaErrorAction,
        ) : UiState
    }

    /**
     * Pairs the progress state with the buttons computed for the latest getUiState inputs.
     */
    internal data class StateWrapper(
        val state: UiState,
        val buttons: MediaErrorButtonStateProvider.ErrorButtonState,
    )
}
