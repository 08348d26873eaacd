package com.galvedex.android.messaging.impl.ui.screens.conversation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds which chip shows over the conversation list. A click on a shown chip scrolls to the newest
 * message through onScrollToLatest and hides the chip.
 */
class FastScrollChipStateProvider(private val onScrollToLatest: () -> Unit) {
    private val _state = MutableStateFlow<FastScrollChipState>(FastScrollChipState.Hidden)
    val state: StateFlow<FastScrollChipState> = _state.asStateFlow()

    fun fastScroll() {
        _state.value = FastScrollChipState.FastScroll { scrollToLatest() }
    }

    fun unreadMessages() {
        _state.value = FastScrollChipState.UnreadMessages { scrollToLatest() }
    }

    fun hide() {
        _state.value = FastScrollChipState.Hidden
    }

    private fun scrollToLatest() {
        onScrollToLatest()
        hide()
    }
}
