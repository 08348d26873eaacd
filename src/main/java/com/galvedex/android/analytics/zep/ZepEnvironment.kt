package com.galvedex.android.analytics.zep

/**
 * ZEP environment events are sent to
 */
enum class ZepEnvironment {
    DEV,
    STAGE,
    PRODUCTION
}
