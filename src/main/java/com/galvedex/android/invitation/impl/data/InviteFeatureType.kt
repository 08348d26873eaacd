package com.galvedex.android.invitation.impl.data

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

/**
 * Feature tag of the requests made by [InviteZgGraphService].
 */
internal object InviteFeatureType : ZgIlluminateTelemetryFeatureType {
    override val rawValue: String = "invite"
}
