/*
 * Holds a scroll target index and position, and animates the scroll by default.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

data class ScrollEvent(
    val index: Int,
    val position: ScrollPosition,
    private val type: ScrollType = ScrollType.Animate,
)
