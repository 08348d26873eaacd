/*
 * Builds ZepConfig and ZepNetworkTelemetryImpl from parameters typed Any, casting them to
 * Application and Telemetry. Anvil binds this class as the ZepConfigurationFactory in AppScope.
 */
package com.galvedex.android.analytics.zep.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.zep.ZepConfiguration
import com.galvedex.android.analytics.zep.ZepConfigurationFactory
import com.galvedex.android.analytics.zep.ZepEnvironment
import com.galvedex.android.analytics.zep.ZepNetworkTelemetry
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZepConfigurationFactoryImpl @Inject constructor() : ZepConfigurationFactory {
    
    override fun createConfiguration(
        application: Any,
        environment: ZepEnvironment,
        anonymousId: String?,
        zuidId: String?,
        telemetry: Any,
        zepNetworkTelemetry: ZepNetworkTelemetry,
        useLifecycleObserver: Boolean
    ): ZepConfiguration {
        // The as-casts throw ClassCastException when application is not an Application or
        // telemetry is not a Telemetry; all other parameters pass through unchanged.
        return ZepConfig(
            application = application as Application,
            environment = environment,
            anonymousId = anonymousId,
            zuidId = zuidId,
            telemetry = telemetry as Telemetry,
            zepNetworkTelemetry = zepNetworkTelemetry,
            useLifecycleObserver = useLifecycleObserver
        )
    }
    
    override fun createNetworkTelemetry(telemetry: Any): ZepNetworkTelemetry {
        // Uses the same cast, and each call builds a new instance.
        return ZepNetworkTelemetryImpl(telemetry as Telemetry)
    }
}
