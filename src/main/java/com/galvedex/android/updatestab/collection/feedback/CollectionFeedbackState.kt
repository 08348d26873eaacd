/*
 * Holds the state of a collection feedback bottom sheet, with a mutable dismissed flag alongside
 * its constructor values.
 */
package com.galvedex.android.updatestab.collection.feedback

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

data class CollectionFeedbackState(
    val collectionId: String,
    val feedbackOptions: List<String>?,
    val likesCollection: Boolean? = null,
    val selectedReasonIndex: Int? = null,
    val timestamp: Long? = null,
    val step: Int = 0,
    val scrollIndex: Int? = null,
    val scrollOffset: Int? = null
) : IBottomSheetState {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy() resets it to
     * false.
     */
    override var isDismissed: Boolean = false
}
