package com.galvedex.android.leadintake.domain

/**
 * Which way a lead intake page's call to action moves the form: on to the next stage or back to
 * the previous one.
 */
enum class ActionType {
    NEXT,
    PREVIOUS
}
