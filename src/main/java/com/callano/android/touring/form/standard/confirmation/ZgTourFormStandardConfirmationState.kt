/*
 * The confirmation screen's states: loading until the page is prepared, then the tour type text
 * and the tour time to show.
 */
package com.callano.android.touring.form.standard.confirmation

import androidx.annotation.StringRes
import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormStandardConfirmationState : GtaCoreMviState {
    object LoadingState : ZgTourFormStandardConfirmationState()

    data class PreparedState(
        @StringRes val tourTypeStrId: Int,
        val tourTime: String
    ) : ZgTourFormStandardConfirmationState()
}
