package com.galvedex.android.messaging.media.data.upload

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

/**
 * The feature type media messaging's upload requests are reported under.
 */
internal object MediaMessagingTelemetry {
    val featureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue = "mediaMessaging"
    }
}
