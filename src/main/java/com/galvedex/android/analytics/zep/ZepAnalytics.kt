package com.galvedex.android.analytics.zep

/**
 * Interface for ZEP Analytics operations
 */
interface ZepAnalytics {
    
    /**
     * Configure ZEP Analytics with the provided configuration
     */
    fun configure(config: ZepConfiguration)
}
