package com.galvedex.android.analytics.zep

/**
 * Factory interface for creating ZEP configurations
 */
interface ZepConfigurationFactory {
    
    /**
     * Create a ZepConfiguration with the provided parameters
     * Parameters typed as Any are cast to their concrete types by the implementation
     */
    fun createConfiguration(
        application: Any,
        environment: ZepEnvironment,
        anonymousId: String?,
        zuidId: String?,
        telemetry: Any,
        zepNetworkTelemetry: ZepNetworkTelemetry,
        useLifecycleObserver: Boolean
    ): ZepConfiguration
    
    /**
     * Create a ZepNetworkTelemetry implementation with the provided telemetry
     */
    fun createNetworkTelemetry(telemetry: Any): ZepNetworkTelemetry
}
