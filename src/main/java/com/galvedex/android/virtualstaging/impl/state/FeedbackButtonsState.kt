/*
 * Holds whether feedback can still be chosen and which button is chosen, with null meaning no
 * choice yet.
 */
package com.galvedex.android.virtualstaging.impl.state

data class FeedbackButtonsState(
    val canSelectFeedback: Boolean = true,
    val selectedButtonType: FeedbackButtonType? = null
) {
    // Not part of equals/hashCode/toString: always the same fixed order
    val buttonTypes = listOf(FeedbackButtonType.DISLIKE, FeedbackButtonType.LIKE)
}
