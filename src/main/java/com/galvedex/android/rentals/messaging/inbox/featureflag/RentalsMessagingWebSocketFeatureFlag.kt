package com.galvedex.android.rentals.messaging.inbox.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Whether rentals messaging takes live updates over the web socket, known to the platform by its
 * constant name.
 */
enum class RentalsMessagingWebSocketFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ZILLOW_ANDROID_RENTALS_MESSAGING_WEBSOCKETS("ZILLOW_ANDROID_RENTALS_MESSAGING_WEBSOCKETS"),
}
