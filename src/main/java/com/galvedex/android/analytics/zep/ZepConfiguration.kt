package com.galvedex.android.analytics.zep

/**
 * Settings ZEP Analytics is configured with
 */
interface ZepConfiguration {
    val environment: ZepEnvironment
    val anonymousId: String?
    val zuidId: String?
    val useLifecycleObserver: Boolean
}
