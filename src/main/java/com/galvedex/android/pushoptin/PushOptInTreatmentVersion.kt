package com.galvedex.android.pushoptin

/**
 * The push opt-in treatment the user is in, stored by name in the treatment value store
 * (default "VERSION_OFF"); with VERSION_OFF the opt-in dialog draws nothing. VERSION_A is the
 * treatment whose texts carry the "_a" suffix.
 */
enum class PushOptInTreatmentVersion {
    VERSION_OFF,
    VERSION_A,
}
