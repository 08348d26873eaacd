package com.galvedex.android.vow.impl.ui.navigation

/**
 * The destinations of the VOW flow's NavHost, one a step.
 */
sealed class VowFlowRoutes(val route: String) {
    data object UserNameVerification : VowFlowRoutes("vow_user_name_verification")

    data object AttestationVerification : VowFlowRoutes("vow_attestation_verification")
}
