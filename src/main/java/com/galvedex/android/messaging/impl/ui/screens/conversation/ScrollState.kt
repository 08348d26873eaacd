package com.galvedex.android.messaging.impl.ui.screens.conversation

/**
 * Where the conversation list is scrolled to; Uninitialized until the list first reports.
 */
enum class ScrollState {
    Uninitialized,
    Top,
    Middle,
    Bottom,
}
