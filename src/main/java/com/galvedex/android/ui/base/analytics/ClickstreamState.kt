package com.galvedex.android.ui.base.analytics

/**
 * Which lanes an event or page view goes out on: the legacy fields only (no Clickstream), the new
 * lane only (a Clickstream and no legacy fields), or both (dual tagged).
 */
enum class ClickstreamState {
    LEGACY,
    NEW_LANE,
    DUAL_TAG,
}
