/*
 * Defines a closed set of actions for the empty identity-review content, so a when over them can
 * be exhaustive without an else branch.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfo

sealed class IdentityReviewEmptyContentScreenAction {
    class Edit protected constructor() : IdentityReviewEmptyContentScreenAction() {
        val screen: IdentityVerificationInfoScreen
            get() = throw NullPointerException()
    }

    /**
     * ssn may be null, and dob is carried as a Long rather than a date object.
     */
    data class Next(val info: IDVInfo, val ssn: String?, val dob: Long) :
        IdentityReviewEmptyContentScreenAction()

    data class SaveExit(val info: IDVInfo) : IdentityReviewEmptyContentScreenAction()

    object PopBack : IdentityReviewEmptyContentScreenAction()

    data object Exit : IdentityReviewEmptyContentScreenAction()
}
