package com.galvedex.android.virtualstaging.impl.event

/**
 * The user actions on a staged photo that are reported: rendering it and rating it; each is
 * reported by its constant name in lower case.
 */
enum class ClickActionType {
    GENERATE,
    REGENERATE,
    LIKE,
    DISLIKE,
    ;

    val eventName: String
        get() = name.lowercase()
}
