package com.galvedex.android.messaging.impl.ui.screens.conversation

/**
 * Which edge of the viewport the scroll target item is brought to.
 */
enum class ScrollPosition {
    Start,
    End,
}
