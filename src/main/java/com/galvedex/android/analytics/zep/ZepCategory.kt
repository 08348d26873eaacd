package com.galvedex.android.analytics.zep

/**
 * Category of a ZEP event
 */
enum class ZepCategory {
    SCROLL,
    INTERACTION,
    VIEW,
    IMPRESSION
}
