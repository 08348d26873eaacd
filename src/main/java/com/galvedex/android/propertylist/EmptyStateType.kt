package com.galvedex.android.propertylist

/**
 * Why the homes list is empty: the map is zoomed out too far, or nothing matches.
 */
enum class EmptyStateType {
    Default,
    ZoomedOut,
}
