/*
 * Names the two places the identity verification intro can lead: the review screen, which is told
 * whether the updated flow is enabled, or the terms.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

sealed class IdentityVerificationIntroDestination {
    data class ReviewScreen(
        val isIDVUpdatedFlowEnabled: Boolean
    ) : IdentityVerificationIntroDestination()

    data object Terms : IdentityVerificationIntroDestination()
}
