/*
 * Declares the telemetry feature key of the conversation actions, so that their requests are
 * reported through the shared telemetry interfaces under a single feature identifier.
 */
package com.galvedex.android.messaging.conversation.actions.impl.data.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

object ConversationActionsTelemetry {
    val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue = "conversationActions"
    }
}
