package com.galvedex.android.copilot.voyager.telemetry

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Ids that tie the copilot's requests together: the id the service gave the last submitted prompt,
 * and the correlation id sent with each prompt (one per app run).
 */
@Singleton
class VoyagerTelemetry @Inject constructor() {
    @Volatile
    var promptId: String? = null

    val promptCorrelationId: String = UUID.randomUUID().toString()
}
