package com.galvedex.android.showcase.module.toolbar.impl.state

/**
 * Whose profile a showcase toolbar shows: a listing agent's or a builder's.
 */
enum class ProfileType {
    AGENT,
    BUILDER,
}
