package com.galvedex.android.virtualstaging.impl.event

/**
 * The user actions on a staged photo that are reported: rendering it and rating it.
 */
enum class ClickActionType {
    GENERATE,
    REGENERATE,
    LIKE,
    DISLIKE,
}
