package com.galvedex.android.analytics.zep

/**
 * Interface for building ZEP events
 */
interface ZepEventBuilder
