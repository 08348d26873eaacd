/*
 * Models each state the identity-verification intro screen can be in, as a closed set so a `when`
 * over it must handle every case. Most states carry no data. ReVerify carries a flag, and Content
 * carries a destination plus section progress.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

sealed class IdentityVerificationIntroScreenState {
    data object Init : IdentityVerificationIntroScreenState()

    data object Loading : IdentityVerificationIntroScreenState()

    data object Error : IdentityVerificationIntroScreenState()

    data object SkipVerification : IdentityVerificationIntroScreenState()

    data object LockedOut24Hr : IdentityVerificationIntroScreenState()

    data object LockedOut30Temporary : IdentityVerificationIntroScreenState()

    data object LimitedOrNoCreditHistory : IdentityVerificationIntroScreenState()

    data object FrozenAccount : IdentityVerificationIntroScreenState()

    data object ReVerifyWithTerms : IdentityVerificationIntroScreenState()

    /**
     * The flag is the only data this state holds, so callers branch on it after matching ReVerify.
     */
    data class ReVerify(val isIDVUpdatedFlowEnabled: Boolean) : IdentityVerificationIntroScreenState()

    /**
     * This is the only state that pairs a destination with progress for the section.
     */
    data class Content(
        val destination: IdentityVerificationIntroDestination,
        val sectionProgressState: SectionProgressState,
    ) : IdentityVerificationIntroScreenState()
}
