package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

/**
 * Where the feedback survey stands: still being answered, being sent, sent, or left by the user.
 */
enum class FeedbackCompletionState {
    INCOMPLETE,
    SAVING,
    COMPLETE,
    DISMISSED,
}
