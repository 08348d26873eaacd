/*
 * Loading screen states: still loading, or an error whose flag tells whether reloading is offered.
 */
package com.callano.android.touring.form.loading

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormLoadingState : GtaCoreMviState {
    object LoadingState : ZgTourFormLoadingState()
    data class ErrorState(
        val isReloadAllowed: Boolean
    ) : ZgTourFormLoadingState()
}
