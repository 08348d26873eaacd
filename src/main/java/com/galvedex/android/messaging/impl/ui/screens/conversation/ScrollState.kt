package com.galvedex.android.messaging.impl.ui.screens.conversation

/**
 * Where the conversation list is scrolled to; Uninitialized until the list first reports.
 */
enum class ScrollState {
    Uninitialized,
    Top,
    Middle,
    Bottom,
    ;

    /** True while the newest messages (the visual bottom of the reversed list) are showing. */
    val isAnchored: Boolean
        get() = this == Bottom
}
