/*
 * Defines the learn-more page's only state, a loading state with no data.
 */
package com.callano.android.touring.form.instantbook.learnmore

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormInstantBookLearnMoreState: GtaCoreMviState {
    object LoadingState: ZgTourFormInstantBookLearnMoreState()
}
