/*
 * Holds the feedback bottom sheet values for one collection as an immutable data class. Equality
 * covers only the constructor values, while the dismissed flag stays mutable.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

data class CollectionFeedbackState (
    val collectionId: String,
    val feedbackOptions: List<String>?,
    val likesCollection: Boolean? = null,
    val selectedReasonIndex: Int? = null,
    val timestamp: Long? = null,
    val step: Int = 0,
) : IBottomSheetState {
    // Kept outside the constructor so it takes no part in equals, hashCode, toString or copy
    override var isDismissed: Boolean = false
}
