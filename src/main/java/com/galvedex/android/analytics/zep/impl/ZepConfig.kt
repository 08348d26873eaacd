package com.galvedex.android.analytics.zep.impl

import android.app.Application

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.zep.ZepConfiguration
import com.galvedex.android.analytics.zep.ZepEnvironment
import com.galvedex.android.analytics.zep.ZepNetworkTelemetry

/**
 * Implementation of ZepConfiguration
 */
class ZepConfig(
    val application: Application,
    override val environment: ZepEnvironment,
    override val anonymousId: String?,
    override val zuidId: String?,
    val telemetry: Telemetry,
    val zepNetworkTelemetry: ZepNetworkTelemetry,
    override val useLifecycleObserver: Boolean
) : ZepConfiguration
