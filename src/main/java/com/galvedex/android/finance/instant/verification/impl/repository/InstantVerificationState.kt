/*
 * A repository result: either the screen to show or an error.
 */
package com.galvedex.android.finance.instant.verification.impl.repository

import com.galvedex.android.finance.instant.verification.impl.model.ActiveScreen

sealed interface InstantVerificationState {
    data class Success(
        val page: ActiveScreen,
    ) : InstantVerificationState

    /**
     * The cause defaults to null when none is known.
     */
    data class Error(
        val throwable: Throwable? = null,
    ) : InstantVerificationState
}
