package com.galvedex.android.tourmanagement.tmp

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * The tour management activity's state; its screens keep their own.
 */
sealed class ZgTourTmpState : GtaCoreMviState {
    object PreparedState : ZgTourTmpState()
}
