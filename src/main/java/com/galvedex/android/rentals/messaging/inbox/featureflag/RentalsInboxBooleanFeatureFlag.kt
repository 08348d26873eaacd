package com.galvedex.android.rentals.messaging.inbox.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the rentals inbox, known to the platform by their constant names.
 */
enum class RentalsInboxBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ZILLOW_ANDROID_INBOX_IA_RENTALS_PASS_EMPTY_STATE("ZILLOW_ANDROID_INBOX_IA_RENTALS_PASS_EMPTY_STATE"),
}
