package com.galvedex.android.feedback.buttons.model

/**
 * The feedback button the user last tapped.
 */
enum class FeedbackSelection {
    LIKE,
    DISLIKE,
}
