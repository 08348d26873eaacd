package com.galvedex.android.messaging.impl.ui.screens.conversation

/**
 * Whether a scroll is animated or jumps straight to its target.
 */
enum class ScrollType {
    Animate,
    Snap,
}
