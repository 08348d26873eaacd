package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What the identity detail form reports back: one field took a new value. */
sealed class ReviewEmptyStateAction {
    data class OnFieldUpdate(val type: ReviewEmptyStateFieldType, val value: String) : ReviewEmptyStateAction()
}
